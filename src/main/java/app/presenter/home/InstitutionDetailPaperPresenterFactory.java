/*
 * Supplies InstitutionDetailPaperPresenter instances: get() creates one from the DataManager the
 * provider yields at that moment, then injects its members.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailPaperPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailPaperPresenterFactory implements Factory<InstitutionDetailPaperPresenter> {
  private final MembersInjector<InstitutionDetailPaperPresenter> membersInjector;

  /**
   * Only dereferenced in get(), so building the factory fetches no DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailPaperPresenterFactory(MembersInjector<InstitutionDetailPaperPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailPaperPresenter get() {
    // Each call gives a separate presenter.
    InstitutionDetailPaperPresenter instance = new InstitutionDetailPaperPresenter(dataManagerProvider.get());
    // Follows construction; constructor code cannot rely on fields set here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailPaperPresenter> create(MembersInjector<InstitutionDetailPaperPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Static helper equivalent to calling the constructor.
    return new InstitutionDetailPaperPresenterFactory(membersInjector, dataManagerProvider);
  }
}
