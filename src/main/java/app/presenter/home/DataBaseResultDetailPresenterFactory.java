/*
 * Creates DataBaseResultDetailPresenter instances: get() passes the provider's DataManager to the
 * constructor, then lets the members injector set the remaining dependencies, one new presenter
 * per call.
 */
package app.presenter.home;

import app.presenter.home.DataBaseResultDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataBaseResultDetailPresenterFactory implements Factory<DataBaseResultDetailPresenter> {
  private final MembersInjector<DataBaseResultDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataBaseResultDetailPresenterFactory(MembersInjector<DataBaseResultDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataBaseResultDetailPresenter get() {
    // The DataManager is requested here at each call, so its provider decides whether presenters
    // share the same one.
    DataBaseResultDetailPresenter instance = new DataBaseResultDetailPresenter(dataManagerProvider.get());
    // Runs second, on the already-constructed presenter, so the constructor cannot see these
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataBaseResultDetailPresenter> create(MembersInjector<DataBaseResultDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataBaseResultDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
