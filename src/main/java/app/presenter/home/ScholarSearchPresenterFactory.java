/*
 * Creates ScholarSearchPresenter instances for dependency injection. get() resolves the
 * DataManager, passes it to the constructor and then applies the members injector to the new
 * presenter. No instance is cached, and create only wraps the two providers in a new factory.
 */
package app.presenter.home;

import app.presenter.home.ScholarSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScholarSearchPresenterFactory implements Factory<ScholarSearchPresenter> {
  private final MembersInjector<ScholarSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ScholarSearchPresenterFactory(MembersInjector<ScholarSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScholarSearchPresenter get() {
    ScholarSearchPresenter instance = new ScholarSearchPresenter(dataManagerProvider.get());
    // This runs after the constructor, so the presenter must not rely on injected members while it
    // is being constructed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScholarSearchPresenter> create(MembersInjector<ScholarSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ScholarSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
