/*
 * Supplies DataSearchPresenter objects. get() constructs a new presenter around the DataManager
 * that the provider returns, passes it through the members injector, and returns it; nothing is
 * cached between calls. create is a static shortcut that builds the factory from the same two
 * arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.DataSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSearchPresenterFactory implements Factory<DataSearchPresenter> {
  private final MembersInjector<DataSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataSearchPresenterFactory(MembersInjector<DataSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataSearchPresenter get() {
    DataSearchPresenter instance = new DataSearchPresenter(dataManagerProvider.get());
    // Field injection happens only after the constructor has returned, so the constructor must not
    // depend on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataSearchPresenter> create(MembersInjector<DataSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
