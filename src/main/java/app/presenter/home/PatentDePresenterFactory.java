/*
 * Hands dependency injection new PatentDePresenter objects. Each get() call resolves a DataManager
 * through its provider and passes it to the constructor. It then runs the members injector on the
 * result before returning it.
 */
package app.presenter.home;

import app.presenter.home.PatentDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatentDePresenterFactory implements Factory<PatentDePresenter> {
  private final MembersInjector<PatentDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PatentDePresenterFactory(MembersInjector<PatentDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PatentDePresenter get() {
    PatentDePresenter instance = new PatentDePresenter(dataManagerProvider.get());
    // Anything filled in here is absent while the constructor runs, since this call comes after
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PatentDePresenter> create(MembersInjector<PatentDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PatentDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
