/*
 * Creates KnowledgeFragmentPresenter objects in two steps per get(): constructor injection with a
 * DataManager from the provider, then member injection on the finished object.
 */
package app.presenter.common;

import app.di.injectors.legacy.KnowledgeFragmentPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KnowledgeFragmentPresenterFactory implements Factory<KnowledgeFragmentPresenter> {
  private final MembersInjector<KnowledgeFragmentPresenter> membersInjector;

  /**
   * Held as a provider rather than a DataManager, so the value is fetched at each get(), not when
   * the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public KnowledgeFragmentPresenterFactory(MembersInjector<KnowledgeFragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KnowledgeFragmentPresenter get() {
    KnowledgeFragmentPresenter instance = new KnowledgeFragmentPresenter(dataManagerProvider.get());
    // Runs after the constructor returns; anything the constructor reads must come from the
    // DataManager argument, not injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KnowledgeFragmentPresenter> create(MembersInjector<KnowledgeFragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new KnowledgeFragmentPresenterFactory(membersInjector, dataManagerProvider);
  }
}
