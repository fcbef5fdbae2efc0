/*
 * Builds InnovationCommunityGroupAddedPresenter objects. get() fetches a DataManager from the
 * provider, constructs a new InnovationCommunityGroupAddedPresenter with it, and applies the
 * members injector before returning it. Nothing is cached, so two calls return two separate
 * presenters. create only wraps the members injector and provider in a new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunityGroupAddedPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunityGroupAddedPresenterFactory implements Factory<InnovationCommunityGroupAddedPresenter> {
  private final MembersInjector<InnovationCommunityGroupAddedPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunityGroupAddedPresenterFactory(MembersInjector<InnovationCommunityGroupAddedPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunityGroupAddedPresenter get() {
    InnovationCommunityGroupAddedPresenter instance = new InnovationCommunityGroupAddedPresenter(dataManagerProvider.get());
    // Injection follows construction, so the constructor of InnovationCommunityGroupAddedPresenter
    // cannot read any injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunityGroupAddedPresenter> create(MembersInjector<InnovationCommunityGroupAddedPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunityGroupAddedPresenterFactory(membersInjector, dataManagerProvider);
  }
}
