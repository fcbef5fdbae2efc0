/*
 * Supplies AcademicSearchPresenter instances for injection: each get() wraps a DataManager from
 * the provider into a new presenter and then runs member injection on it.
 */
package app.presenter.home;

import app.presenter.home.AcademicSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcademicSearchPresenterFactory implements Factory<AcademicSearchPresenter> {
  private final MembersInjector<AcademicSearchPresenter> membersInjector;

  /**
   * The provider is queried on each get(), so whatever it returns at that moment is what the
   * presenter receives.
   */
  private final Provider<DataManager> dataManagerProvider;

  public AcademicSearchPresenterFactory(MembersInjector<AcademicSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AcademicSearchPresenter get() {
    AcademicSearchPresenter instance = new AcademicSearchPresenter(dataManagerProvider.get());
    // Member injection comes second, after the constructor has already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AcademicSearchPresenter> create(MembersInjector<AcademicSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AcademicSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
