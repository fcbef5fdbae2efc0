/*
 * Creates a CgPresenter on every get(): the DataManager comes from the provider at call time and
 * member injection finishes the object.
 */
package app.presenter.home;

import app.presenter.home.CgPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CgPresenterFactory implements Factory<CgPresenter> {
  private final MembersInjector<CgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CgPresenterFactory(MembersInjector<CgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CgPresenter get() {
    CgPresenter instance = new CgPresenter(dataManagerProvider.get());
    // Order matters: injection needs the constructed instance, so it cannot precede the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CgPresenter> create(MembersInjector<CgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Static helper that returns a new factory for the two given dependencies.
    return new CgPresenterFactory(membersInjector, dataManagerProvider);
  }
}
