/*
 * Provides InstitutionDetailAcademicPortraitPresenter objects: every get() pulls a DataManager
 * from the provider, constructs a fresh presenter with it and then completes member injection.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailAcademicPortraitPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailAcademicPortraitPresenterFactory implements Factory<InstitutionDetailAcademicPortraitPresenter> {
  private final MembersInjector<InstitutionDetailAcademicPortraitPresenter> membersInjector;

  /**
   * Queried at each get() call, so whatever the provider returns then is what the presenter
   * receives.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailAcademicPortraitPresenterFactory(MembersInjector<InstitutionDetailAcademicPortraitPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailAcademicPortraitPresenter get() {
    // Constructor injection comes first and supplies the only dependency the constructor itself
    // can use.
    InstitutionDetailAcademicPortraitPresenter instance = new InstitutionDetailAcademicPortraitPresenter(dataManagerProvider.get());
    // Writes the remaining injectable members into the new object before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailAcademicPortraitPresenter> create(MembersInjector<InstitutionDetailAcademicPortraitPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Wraps both dependencies in a new factory.
    return new InstitutionDetailAcademicPortraitPresenterFactory(membersInjector, dataManagerProvider);
  }
}
