/*
 * Supplies AcademicPresenter through Dagger's Factory interface. It creates a new one on each
 * get() from a provided DataManager and finishes it with member injection.
 */
package app.presenter.mine;

import app.presenter.mine.AcademicPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcademicPresenterFactory implements Factory<AcademicPresenter> {
  private final MembersInjector<AcademicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AcademicPresenterFactory(MembersInjector<AcademicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AcademicPresenter get() {
    AcademicPresenter instance = new AcademicPresenter(dataManagerProvider.get());
    // Without this step, any members the presenter declares for injection would stay at their
    // defaults.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory as its interface type.
   */
  public static Factory<AcademicPresenter> create(MembersInjector<AcademicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AcademicPresenterFactory(membersInjector, dataManagerProvider);
  }
}
