/*
 * Creates DataSetDePresenter instances on demand. Each get() takes a DataManager from the
 * provider, hands it to the presenter's constructor, and then lets the members injector set the
 * remaining fields. create only calls the constructor with both dependencies, and no instance is
 * ever cached.
 */
package app.presenter.scademic;

import app.presenter.scademic.DataSetDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSetDePresenterFactory implements Factory<DataSetDePresenter> {
  private final MembersInjector<DataSetDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataSetDePresenterFactory(MembersInjector<DataSetDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataSetDePresenter get() {
    DataSetDePresenter instance = new DataSetDePresenter(dataManagerProvider.get());
    // Because this runs after the constructor, any field injected here is still null while the
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataSetDePresenter> create(MembersInjector<DataSetDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataSetDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
