/*
 * Builds a HomePresenter per get() call from the DataManager the provider returns, then fills its
 * injectable members.
 */
package app.presenter.home;

import app.presenter.home.HomePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  /**
   * A provider, not a DataManager, so the lookup is deferred until get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(dataManagerProvider.get());
    // Comes after construction, so the constructor sees only its DataManager argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
