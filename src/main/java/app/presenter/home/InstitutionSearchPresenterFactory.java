/*
 * Supplies InstitutionSearchPresenter instances: get() constructs a presenter with the provider's
 * current DataManager, then runs member injection, returning a new object per call.
 */
package app.presenter.home;

import app.presenter.home.InstitutionSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionSearchPresenterFactory implements Factory<InstitutionSearchPresenter> {
  private final MembersInjector<InstitutionSearchPresenter> membersInjector;

  /**
   * Dereferenced only inside get(), so making the factory triggers no DataManager lookup.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionSearchPresenterFactory(MembersInjector<InstitutionSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionSearchPresenter get() {
    InstitutionSearchPresenter instance = new InstitutionSearchPresenter(dataManagerProvider.get());
    // Second step, after the constructor; fields set here are not visible during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionSearchPresenter> create(MembersInjector<InstitutionSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InstitutionSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
