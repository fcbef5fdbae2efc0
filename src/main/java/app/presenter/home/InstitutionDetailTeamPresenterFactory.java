/*
 * Builds an InstitutionDetailTeamPresenter per get() call from the DataManager the provider
 * returns, then injects its remaining members.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailTeamPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailTeamPresenterFactory implements Factory<InstitutionDetailTeamPresenter> {
  /**
   * Fills injectable members of each new presenter once its constructor has run.
   */
  private final MembersInjector<InstitutionDetailTeamPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailTeamPresenterFactory(MembersInjector<InstitutionDetailTeamPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailTeamPresenter get() {
    // The constructor receives the DataManager directly, so it can use it before member injection.
    InstitutionDetailTeamPresenter instance = new InstitutionDetailTeamPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailTeamPresenter> create(MembersInjector<InstitutionDetailTeamPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Returns a new factory for the given dependencies.
    return new InstitutionDetailTeamPresenterFactory(membersInjector, dataManagerProvider);
  }
}
