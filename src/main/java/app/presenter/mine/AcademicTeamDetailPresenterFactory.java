/*
 * Creates AcademicTeamDetailPresenter instances on demand. The two collaborators given to the
 * constructor are kept in final fields. get() uses the DataManager provider for the constructor
 * call and the members injector for everything set after construction.
 */
package app.presenter.mine;

import app.presenter.mine.AcademicTeamDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcademicTeamDetailPresenterFactory implements Factory<AcademicTeamDetailPresenter> {
  private final MembersInjector<AcademicTeamDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AcademicTeamDetailPresenterFactory(MembersInjector<AcademicTeamDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call yields a separate presenter, so two requesters never share a presenter through this
   * factory.
   */
  @Override
  public AcademicTeamDetailPresenter get() {
    AcademicTeamDetailPresenter instance = new AcademicTeamDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AcademicTeamDetailPresenter> create(MembersInjector<AcademicTeamDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AcademicTeamDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
