/*
 * Produces ProjectSubscribePresenter objects, a type imported from another package. Each get()
 * call fetches a DataManager from the provider, constructs a new ProjectSubscribePresenter with
 * it, and runs field injection before returning it. No instance is held by the factory. create
 * merely wraps both arguments in a new factory.
 */
package app.presenter.subscribe;

import app.di.injectors.accounts.ProjectSubscribePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProjectSubscribePresenterFactory implements Factory<ProjectSubscribePresenter> {
  private final MembersInjector<ProjectSubscribePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectSubscribePresenterFactory(MembersInjector<ProjectSubscribePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectSubscribePresenter get() {
    ProjectSubscribePresenter instance = new ProjectSubscribePresenter(dataManagerProvider.get());
    // Member injection comes after construction, so injected fields are unusable inside the
    // ProjectSubscribePresenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectSubscribePresenter> create(MembersInjector<ProjectSubscribePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProjectSubscribePresenterFactory(membersInjector, dataManagerProvider);
  }
}
