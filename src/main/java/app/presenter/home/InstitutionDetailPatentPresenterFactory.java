/*
 * Produces InstitutionDetailPatentPresenter objects on demand: a DataManager from the provider
 * goes into the constructor, then the members injector finishes the new instance.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailPatentPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailPatentPresenterFactory implements Factory<InstitutionDetailPatentPresenter> {
  private final MembersInjector<InstitutionDetailPatentPresenter> membersInjector;

  /**
   * Read at each get() call, so the provider controls whether presenters share a DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailPatentPresenterFactory(MembersInjector<InstitutionDetailPatentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailPatentPresenter get() {
    // A new presenter per call; nothing is cached in this factory.
    InstitutionDetailPatentPresenter instance = new InstitutionDetailPatentPresenter(dataManagerProvider.get());
    // Runs after the constructor returns, on the same instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailPatentPresenter> create(MembersInjector<InstitutionDetailPatentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InstitutionDetailPatentPresenterFactory(membersInjector, dataManagerProvider);
  }
}
