/*
 * Makes BusinessPresenter instances: constructor injection with a DataManager from the provider,
 * followed by member injection, repeated afresh on each get() call.
 */
package app.presenter.home;

import app.presenter.home.BusinessPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BusinessPresenterFactory implements Factory<BusinessPresenter> {
  private final MembersInjector<BusinessPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BusinessPresenterFactory(MembersInjector<BusinessPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BusinessPresenter get() {
    // A new presenter per call; this class keeps no reference to the instances it hands out.
    BusinessPresenter instance = new BusinessPresenter(dataManagerProvider.get());
    // Done after the constructor, so injected fields are unset while it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusinessPresenter> create(MembersInjector<BusinessPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BusinessPresenterFactory(membersInjector, dataManagerProvider);
  }
}
