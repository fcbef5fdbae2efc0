/*
 * Produces KnowledgePresenter instances for Dagger. On each get() call, one DataManager is pulled
 * from the provider for the constructor, and the new object then goes through member injection. No
 * presenter is cached, so callers receive a distinct instance per call.
 */
package app.presenter.knowledge;

import com.org.kexun.presenter.knowledge.KnowledgePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KnowledgePresenterFactory implements Factory<KnowledgePresenter> {
  private final MembersInjector<KnowledgePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public KnowledgePresenterFactory(MembersInjector<KnowledgePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KnowledgePresenter get() {
    KnowledgePresenter instance = new KnowledgePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, but exposed under the Factory type.
   */
  public static Factory<KnowledgePresenter> create(MembersInjector<KnowledgePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new KnowledgePresenterFactory(membersInjector, dataManagerProvider);
  }
}
