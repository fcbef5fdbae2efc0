/*
 * Creates ReportDetailPresenter objects for dependency injection. Each get() asks the provider for
 * a DataManager and passes it to the presenter's constructor. The members injector then completes
 * the object before it is returned, and the static create method builds the factory itself.
 */
package app.presenter.home;

import app.presenter.home.ReportDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportDetailPresenterFactory implements Factory<ReportDetailPresenter> {
  private final MembersInjector<ReportDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReportDetailPresenterFactory(MembersInjector<ReportDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    ReportDetailPresenter instance = new ReportDetailPresenter(dataManagerProvider.get());
    // Members injected here are not visible to the constructor, which has already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportDetailPresenter> create(MembersInjector<ReportDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReportDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
