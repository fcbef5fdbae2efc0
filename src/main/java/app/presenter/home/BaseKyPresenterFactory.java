/*
 * Provides BaseKyPresenter objects: get() creates a presenter around the DataManager the provider
 * currently yields, then injects its members before returning it.
 */
package app.presenter.home;

import app.presenter.home.BaseKyPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseKyPresenterFactory implements Factory<BaseKyPresenter> {
  private final MembersInjector<BaseKyPresenter> membersInjector;

  /**
   * Resolved inside get(), not in the constructor, so building the factory does not fetch a
   * DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public BaseKyPresenterFactory(MembersInjector<BaseKyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BaseKyPresenter get() {
    BaseKyPresenter instance = new BaseKyPresenter(dataManagerProvider.get());
    // Runs on the finished instance, after constructor injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseKyPresenter> create(MembersInjector<BaseKyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BaseKyPresenterFactory(membersInjector, dataManagerProvider);
  }
}
