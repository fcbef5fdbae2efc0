/*
 * Produces StandardSearchPresenter objects for dependency injection. get() takes a DataManager
 * from the provider, passes it to the presenter's constructor and finishes with member injection,
 * returning a new instance each time. The static create method wraps the two providers in a
 * factory.
 */
package app.presenter.home;

import app.presenter.home.StandardSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandardSearchPresenterFactory implements Factory<StandardSearchPresenter> {
  private final MembersInjector<StandardSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public StandardSearchPresenterFactory(MembersInjector<StandardSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StandardSearchPresenter get() {
    StandardSearchPresenter instance = new StandardSearchPresenter(dataManagerProvider.get());
    // This stays after construction because member injection works on an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StandardSearchPresenter> create(MembersInjector<StandardSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new StandardSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
