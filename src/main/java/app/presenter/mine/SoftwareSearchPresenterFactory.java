/*
 * Gives Dagger SoftwareSearchPresenter objects. get() takes a DataManager from dataManagerProvider
 * for the constructor, then runs membersInjector on the new presenter, returning a separate
 * instance on every call.
 */
package app.presenter.mine;

import app.presenter.mine.SoftwareSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoftwareSearchPresenterFactory implements Factory<SoftwareSearchPresenter> {
  private final MembersInjector<SoftwareSearchPresenter> membersInjector;

  /**
   * Held as a Provider so the DataManager lookup happens inside get() each time.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SoftwareSearchPresenterFactory(MembersInjector<SoftwareSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SoftwareSearchPresenter get() {
    SoftwareSearchPresenter instance = new SoftwareSearchPresenter(dataManagerProvider.get());
    // Must follow construction, since injection operates on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoftwareSearchPresenter> create(MembersInjector<SoftwareSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SoftwareSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
