/*
 * Supplies InnovationCommunityTopicAddPresenter objects. Each get() call constructs a new
 * InnovationCommunityTopicAddPresenter around the DataManager that the provider returns, then runs
 * the members injector on it before returning it. The factory stores only the two dependencies and
 * never an instance. create exists only to build the factory from those same arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunityTopicAddPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunityTopicAddPresenterFactory implements Factory<InnovationCommunityTopicAddPresenter> {
  private final MembersInjector<InnovationCommunityTopicAddPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunityTopicAddPresenterFactory(MembersInjector<InnovationCommunityTopicAddPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunityTopicAddPresenter get() {
    InnovationCommunityTopicAddPresenter instance = new InnovationCommunityTopicAddPresenter(dataManagerProvider.get());
    // Injected fields are set only here, after the constructor, so the
    // InnovationCommunityTopicAddPresenter constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunityTopicAddPresenter> create(MembersInjector<InnovationCommunityTopicAddPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunityTopicAddPresenterFactory(membersInjector, dataManagerProvider);
  }
}
