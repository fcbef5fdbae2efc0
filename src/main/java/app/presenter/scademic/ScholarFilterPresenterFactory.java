/*
 * Yields ScholarFilterPresenter objects. Each get() call passes the provider's DataManager to a
 * new ScholarFilterPresenter, runs the members injector on it, and returns it, with nothing cached
 * between calls. create is a static wrapper that builds the factory from the same two arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.ScholarFilterPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScholarFilterPresenterFactory implements Factory<ScholarFilterPresenter> {
  private final MembersInjector<ScholarFilterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ScholarFilterPresenterFactory(MembersInjector<ScholarFilterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScholarFilterPresenter get() {
    ScholarFilterPresenter instance = new ScholarFilterPresenter(dataManagerProvider.get());
    // This follows construction, so injected fields stay unset while the ScholarFilterPresenter
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScholarFilterPresenter> create(MembersInjector<ScholarFilterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ScholarFilterPresenterFactory(membersInjector, dataManagerProvider);
  }
}
