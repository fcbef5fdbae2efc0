/*
 * Produces InnovationCommunitySubscribePresenter instances on demand. get() obtains a DataManager
 * from the provider, constructs a fresh InnovationCommunitySubscribePresenter with it, and applies
 * field injection through the members injector before returning it. Since no instance is cached,
 * every call creates a new presenter. create merely wraps both dependencies in a new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunitySubscribePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunitySubscribePresenterFactory implements Factory<InnovationCommunitySubscribePresenter> {
  private final MembersInjector<InnovationCommunitySubscribePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunitySubscribePresenterFactory(MembersInjector<InnovationCommunitySubscribePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunitySubscribePresenter get() {
    InnovationCommunitySubscribePresenter instance = new InnovationCommunitySubscribePresenter(dataManagerProvider.get());
    // This call happens after construction, so injected fields must not be used from within the
    // InnovationCommunitySubscribePresenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunitySubscribePresenter> create(MembersInjector<InnovationCommunitySubscribePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunitySubscribePresenterFactory(membersInjector, dataManagerProvider);
  }
}
