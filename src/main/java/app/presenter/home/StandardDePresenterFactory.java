/*
 * Creates StandardDePresenter instances for dependency injection. get() asks its provider for a
 * DataManager, constructs the presenter with it and then passes the object through the members
 * injector. Nothing is retained, so every call yields a new presenter.
 */
package app.presenter.home;

import app.presenter.home.StandardDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandardDePresenterFactory implements Factory<StandardDePresenter> {
  private final MembersInjector<StandardDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public StandardDePresenterFactory(MembersInjector<StandardDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StandardDePresenter get() {
    StandardDePresenter instance = new StandardDePresenter(dataManagerProvider.get());
    // This is the second step of injection, applied to the already constructed presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StandardDePresenter> create(MembersInjector<StandardDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new StandardDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
