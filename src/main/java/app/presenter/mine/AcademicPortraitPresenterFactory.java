/*
 * Builds AcademicPortraitPresenter for the dependency graph. The constructor argument used here, a
 * DataManager, comes from dataManagerProvider at the moment get() runs. The membersInjector then
 * fills whatever the presenter declares for injection.
 */
package app.presenter.mine;

import app.presenter.mine.AcademicPortraitPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcademicPortraitPresenterFactory implements Factory<AcademicPortraitPresenter> {
  private final MembersInjector<AcademicPortraitPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AcademicPortraitPresenterFactory(MembersInjector<AcademicPortraitPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AcademicPortraitPresenter get() {
    AcademicPortraitPresenter instance = new AcademicPortraitPresenter(dataManagerProvider.get());
    // This must come after construction, because the injector writes into the given instance and
    // cannot create it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AcademicPortraitPresenter> create(MembersInjector<AcademicPortraitPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AcademicPortraitPresenterFactory(membersInjector, dataManagerProvider);
  }
}
