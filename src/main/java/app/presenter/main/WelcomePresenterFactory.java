/*
 * Hands out WelcomePresenter objects, also from app.di.factories.primary, to Dagger. Each get()
 * builds one with a DataManager from the provider and runs the members injector over it before
 * returning.
 */
package app.presenter.main;

import app.di.factories.primary.WelcomePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenterFactory(MembersInjector<WelcomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new presenter per call. The factory's only state is its two final collaborators, set
   * once in the constructor.
   */
  @Override
  public WelcomePresenter get() {
    WelcomePresenter instance = new WelcomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
