/*
 * Creates InstitutionDetailProjectPresenter instances: every get() passes the provider's
 * DataManager to a fresh presenter and then completes member injection on it.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailProjectPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailProjectPresenterFactory implements Factory<InstitutionDetailProjectPresenter> {
  private final MembersInjector<InstitutionDetailProjectPresenter> membersInjector;

  /**
   * Kept as a provider so the DataManager is fetched per call, not when the factory is
   * constructed.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailProjectPresenterFactory(MembersInjector<InstitutionDetailProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailProjectPresenter get() {
    // A separate object on each call.
    InstitutionDetailProjectPresenter instance = new InstitutionDetailProjectPresenter(dataManagerProvider.get());
    // Injection needs the finished instance, so it must come after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailProjectPresenter> create(MembersInjector<InstitutionDetailProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InstitutionDetailProjectPresenterFactory(membersInjector, dataManagerProvider);
  }
}
