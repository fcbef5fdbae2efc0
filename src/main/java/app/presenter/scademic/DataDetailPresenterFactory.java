/*
 * Supplies DataDetailPresenter objects. get() asks the provider for a DataManager, constructs the
 * presenter with it, applies field injection, and returns the result, so each call yields a
 * distinct presenter. Whether the DataManager is shared between calls depends only on how the
 * provider is scoped.
 */
package app.presenter.scademic;

import app.presenter.scademic.DataDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataDetailPresenterFactory implements Factory<DataDetailPresenter> {
  private final MembersInjector<DataDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataDetailPresenterFactory(MembersInjector<DataDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataDetailPresenter get() {
    DataDetailPresenter instance = new DataDetailPresenter(dataManagerProvider.get());
    // This comes after construction, so injected fields are unavailable inside the
    // DataDetailPresenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataDetailPresenter> create(MembersInjector<DataDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
