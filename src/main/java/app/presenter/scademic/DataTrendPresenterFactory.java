/*
 * Yields a fresh DataTrendPresenter on each get() call. The presenter receives the provider's
 * DataManager through its constructor, and the members injector then fills its other fields before
 * the presenter is returned. create is a static wrapper around the constructor that takes the same
 * two arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.DataTrendPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataTrendPresenterFactory implements Factory<DataTrendPresenter> {
  private final MembersInjector<DataTrendPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataTrendPresenterFactory(MembersInjector<DataTrendPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataTrendPresenter get() {
    DataTrendPresenter instance = new DataTrendPresenter(dataManagerProvider.get());
    // Fields are injected only after construction, so they stay unset for the whole of the
    // constructor body.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataTrendPresenter> create(MembersInjector<DataTrendPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataTrendPresenterFactory(membersInjector, dataManagerProvider);
  }
}
