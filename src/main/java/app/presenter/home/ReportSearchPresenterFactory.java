/*
 * Gives dependency injection a way to build ReportSearchPresenter. get() takes the DataManager
 * from its provider, passes it into the presenter's constructor and then runs the members
 * injector. Nothing is kept, so each call builds and returns a new presenter.
 */
package app.presenter.home;

import app.presenter.home.ReportSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportSearchPresenterFactory implements Factory<ReportSearchPresenter> {
  private final MembersInjector<ReportSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReportSearchPresenterFactory(MembersInjector<ReportSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportSearchPresenter get() {
    ReportSearchPresenter instance = new ReportSearchPresenter(dataManagerProvider.get());
    // This comes after construction, since member injection can only act on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportSearchPresenter> create(MembersInjector<ReportSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReportSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
