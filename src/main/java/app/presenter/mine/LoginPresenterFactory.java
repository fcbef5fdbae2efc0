/*
 * Gives Dagger a LoginPresenter on each get() call, constructed with a DataManager from the
 * provider and completed by the members injector.
 */
package app.presenter.mine;

import app.presenter.mine.LoginPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(dataManagerProvider.get());
    // This needs the constructed object, hence its place after the new expression; without it,
    // injected members stay unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static way to build this factory.
   */
  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
