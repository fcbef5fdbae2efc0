/*
 * Builds AwardsDePresenter instances on demand: each get() obtains a DataManager, passes it to a
 * new presenter and then completes member injection.
 */
package app.presenter.home;

import com.org.kexun.presenter.home.AwardsDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AwardsDetailPresenterFactory implements Factory<AwardsDePresenter> {
  private final MembersInjector<AwardsDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AwardsDetailPresenterFactory(MembersInjector<AwardsDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AwardsDePresenter get() {
    // No caching happens here; two get() calls yield two separate presenters.
    AwardsDePresenter instance = new AwardsDePresenter(dataManagerProvider.get());
    // Must follow construction, since it writes into the object the constructor produced.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AwardsDePresenter> create(MembersInjector<AwardsDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AwardsDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
