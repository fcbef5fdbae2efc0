/*
 * Supplies ProjectSearchPresenter instances to dependency injection. The factory keeps a
 * DataManager provider and a members injector. get() creates the presenter from a freshly resolved
 * DataManager and then injects its members, with no caching between calls.
 */
package app.presenter.home;

import app.presenter.home.ProjectSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProjectSearchPresenterFactory implements Factory<ProjectSearchPresenter> {
  private final MembersInjector<ProjectSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectSearchPresenterFactory(MembersInjector<ProjectSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectSearchPresenter get() {
    ProjectSearchPresenter instance = new ProjectSearchPresenter(dataManagerProvider.get());
    // This must stay after the constructor call, because the injector needs the finished instance
    // to set members on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectSearchPresenter> create(MembersInjector<ProjectSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProjectSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
