/*
 * Constructs PatentSearchPresenter instances for dependency injection. get() obtains a DataManager
 * from its provider and uses it as the sole constructor argument. It then passes the new presenter
 * through the members injector, returning a fresh object on every call.
 */
package app.presenter.home;

import app.presenter.home.PatentSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatentSearchPresenterFactory implements Factory<PatentSearchPresenter> {
  private final MembersInjector<PatentSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PatentSearchPresenterFactory(MembersInjector<PatentSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PatentSearchPresenter get() {
    PatentSearchPresenter instance = new PatentSearchPresenter(dataManagerProvider.get());
    // This is placed after construction because the injector fills members of an existing object,
    // not constructor arguments.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PatentSearchPresenter> create(MembersInjector<PatentSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PatentSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
