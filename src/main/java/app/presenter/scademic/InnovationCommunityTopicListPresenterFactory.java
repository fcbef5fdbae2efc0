/*
 * Creates InnovationCommunityTopicListPresenter instances. get() builds a fresh
 * InnovationCommunityTopicListPresenter from the provider's DataManager, applies the members
 * injector to it, and returns it. No presenter is kept between calls, so each call returns a
 * separate object. create is a static wrapper that constructs the factory from the same two
 * dependencies.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunityTopicListPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunityTopicListPresenterFactory implements Factory<InnovationCommunityTopicListPresenter> {
  private final MembersInjector<InnovationCommunityTopicListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunityTopicListPresenterFactory(MembersInjector<InnovationCommunityTopicListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunityTopicListPresenter get() {
    InnovationCommunityTopicListPresenter instance = new InnovationCommunityTopicListPresenter(dataManagerProvider.get());
    // Field injection runs only after the constructor has returned, so the
    // InnovationCommunityTopicListPresenter constructor sees every injected field unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunityTopicListPresenter> create(MembersInjector<InnovationCommunityTopicListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunityTopicListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
