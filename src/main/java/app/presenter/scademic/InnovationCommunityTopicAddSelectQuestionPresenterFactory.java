/*
 * Supplies InnovationCommunityTopicAddSelectQuestionPresenter objects. get() takes a DataManager
 * from the provider, constructs a new InnovationCommunityTopicAddSelectQuestionPresenter with it,
 * and runs field injection on it before returning it. Each call therefore yields a separate
 * presenter, since the factory caches nothing. create only wraps the members injector and the
 * DataManager provider in a new factory instance.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunityTopicAddSelectQuestionPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunityTopicAddSelectQuestionPresenterFactory implements Factory<InnovationCommunityTopicAddSelectQuestionPresenter> {
  private final MembersInjector<InnovationCommunityTopicAddSelectQuestionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunityTopicAddSelectQuestionPresenterFactory(MembersInjector<InnovationCommunityTopicAddSelectQuestionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunityTopicAddSelectQuestionPresenter get() {
    InnovationCommunityTopicAddSelectQuestionPresenter instance = new InnovationCommunityTopicAddSelectQuestionPresenter(dataManagerProvider.get());
    // Injection follows construction, so the InnovationCommunityTopicAddSelectQuestionPresenter
    // constructor must not use any injected field, because those fields remain unset until this
    // line runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunityTopicAddSelectQuestionPresenter> create(MembersInjector<InnovationCommunityTopicAddSelectQuestionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunityTopicAddSelectQuestionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
