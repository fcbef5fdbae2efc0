/*
 * Builds ReaearchReportPresenter objects for dependency injection. get() resolves a DataManager
 * from the provider, constructs the presenter with it and finishes with member injection. The
 * static create method wraps the members injector and provider in a new factory.
 */
package app.presenter.home;

import app.presenter.home.ReaearchReportPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResearchReportPresenterFactory implements Factory<ReaearchReportPresenter> {
  private final MembersInjector<ReaearchReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ResearchReportPresenterFactory(MembersInjector<ReaearchReportPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReaearchReportPresenter get() {
    // Constructor injection receives the DataManager here; any further injectable members are
    // filled by the next line.
    ReaearchReportPresenter instance = new ReaearchReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReaearchReportPresenter> create(MembersInjector<ReaearchReportPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ResearchReportPresenterFactory(membersInjector, dataManagerProvider);
  }
}
