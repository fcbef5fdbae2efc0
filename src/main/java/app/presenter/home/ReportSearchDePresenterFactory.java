/*
 * Produces ReportSearchDePresenter instances, a type imported from com.org.kexun.presenter.home,
 * for dependency injection. get() resolves a DataManager, constructs the presenter with it, runs
 * member injection on the new object and returns it. Every call creates a new presenter.
 */
package app.presenter.home;

import com.org.kexun.presenter.home.ReportSearchDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportSearchDePresenterFactory implements Factory<ReportSearchDePresenter> {
  private final MembersInjector<ReportSearchDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReportSearchDePresenterFactory(MembersInjector<ReportSearchDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportSearchDePresenter get() {
    // Provider.get() is called once per presenter, so whether presenters share a DataManager
    // depends on the provider's own scope.
    ReportSearchDePresenter instance = new ReportSearchDePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportSearchDePresenter> create(MembersInjector<ReportSearchDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReportSearchDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
