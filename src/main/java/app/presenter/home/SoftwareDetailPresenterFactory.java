/*
 * Supplies SoftwareDePresenter, imported from com.org.kexun.presenter.home, to dependency
 * injection. get() resolves a DataManager, passes it to the constructor and then applies member
 * injection before returning the presenter. A new presenter is created on every call.
 */
package app.presenter.home;

import com.org.kexun.presenter.home.SoftwareDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoftwareDetailPresenterFactory implements Factory<SoftwareDePresenter> {
  private final MembersInjector<SoftwareDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SoftwareDetailPresenterFactory(MembersInjector<SoftwareDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SoftwareDePresenter get() {
    SoftwareDePresenter instance = new SoftwareDePresenter(dataManagerProvider.get());
    // This must follow construction; without it, the presenter would keep only what its
    // constructor set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoftwareDePresenter> create(MembersInjector<SoftwareDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SoftwareDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
