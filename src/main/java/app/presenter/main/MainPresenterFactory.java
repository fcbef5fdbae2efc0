/*
 * Creates MainPresenter, imported from app.di.factories.primary, whenever Dagger calls get(). The
 * provider supplies the DataManager argument, and the members injector completes the object
 * afterwards.
 */
package app.presenter.main;

import app.di.factories.primary.MainPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  /**
   * Consulted once per get(); the factory never stores a DataManager itself.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(dataManagerProvider.get());
    // Order matters here: constructor arguments come first, then field and method injection on the
    // finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(membersInjector, dataManagerProvider);
  }
}
