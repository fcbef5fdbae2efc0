/*
 * Builds ProjectDePresenter objects, imported from com.org.kexun.presenter.home, for dependency
 * injection. get() resolves the DataManager through its provider, constructs the presenter with it
 * and then applies member injection. create simply returns a new factory around the two providers.
 */
package app.presenter.home;

import com.org.kexun.presenter.home.ProjectDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProjectDetailPresenterFactory implements Factory<ProjectDePresenter> {
  private final MembersInjector<ProjectDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailPresenterFactory(MembersInjector<ProjectDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDePresenter get() {
    ProjectDePresenter instance = new ProjectDePresenter(dataManagerProvider.get());
    // This runs only once the constructor has returned, so injected members are unavailable inside
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectDePresenter> create(MembersInjector<ProjectDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
