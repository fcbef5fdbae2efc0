/*
 * Builds ServiceProductPresenter objects for dependency injection. get() obtains a DataManager
 * through its provider, uses it to construct the presenter and then runs the members injector on
 * the result. Each call returns a separate presenter, and create just returns a new factory.
 */
package app.presenter.home;

import app.presenter.home.ServiceProductPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProductPresenterFactory implements Factory<ServiceProductPresenter> {
  private final MembersInjector<ServiceProductPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ServiceProductPresenterFactory(MembersInjector<ServiceProductPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServiceProductPresenter get() {
    ServiceProductPresenter instance = new ServiceProductPresenter(dataManagerProvider.get());
    // Member injection happens after construction and cannot feed values into the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServiceProductPresenter> create(MembersInjector<ServiceProductPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ServiceProductPresenterFactory(membersInjector, dataManagerProvider);
  }
}
