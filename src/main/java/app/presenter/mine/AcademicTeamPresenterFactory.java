/*
 * Dagger factory for AcademicTeamPresenter. On get(), a DataManager is requested from its provider
 * and passed to a new presenter, and the result is run through membersInjector before being
 * returned.
 */
package app.presenter.mine;

import app.presenter.mine.AcademicTeamPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcademicTeamPresenterFactory implements Factory<AcademicTeamPresenter> {
  private final MembersInjector<AcademicTeamPresenter> membersInjector;

  /**
   * Asked on each get(); the factory itself does not keep the DataManager it receives.
   */
  private final Provider<DataManager> dataManagerProvider;

  public AcademicTeamPresenterFactory(MembersInjector<AcademicTeamPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AcademicTeamPresenter get() {
    AcademicTeamPresenter instance = new AcademicTeamPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling new with the same two arguments.
   */
  public static Factory<AcademicTeamPresenter> create(MembersInjector<AcademicTeamPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AcademicTeamPresenterFactory(membersInjector, dataManagerProvider);
  }
}
