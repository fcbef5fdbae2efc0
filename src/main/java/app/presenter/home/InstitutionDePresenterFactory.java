/*
 * Creates InstitutionDePresenter instances: get() hands the provider's current DataManager to a
 * new presenter and then injects its members, returning a separate object on each call.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDePresenterFactory implements Factory<InstitutionDePresenter> {
  private final MembersInjector<InstitutionDePresenter> membersInjector;

  /**
   * Resolved inside get() rather than stored as a value, so no DataManager is needed when the
   * factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDePresenterFactory(MembersInjector<InstitutionDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDePresenter get() {
    InstitutionDePresenter instance = new InstitutionDePresenter(dataManagerProvider.get());
    // Second step; the constructor cannot read anything set here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDePresenter> create(MembersInjector<InstitutionDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InstitutionDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
