/*
 * Provides MinePresenter instances. Each get() call builds a new MinePresenter from the
 * DataManager the provider returns, then runs the members injector on it before handing it back.
 * The static create method only wraps its two arguments in a new factory.
 */
package app.presenter.mine;

import app.presenter.mine.MinePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UserInfoPresenterFactory(MembersInjector<MinePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(dataManagerProvider.get());
    // Injection runs after construction, so the constructor cannot use any injected fields because
    // they are still unset at that point.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new UserInfoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
