/*
 * Dagger factory for ScienceDePresenter. Each get() builds a new presenter from a freshly provided
 * DataManager and then injects its members. create() only wraps the constructor.
 */
package app.presenter.home;

import app.presenter.home.ScienceDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScienceDePresenterFactory implements Factory<ScienceDePresenter> {
  private final MembersInjector<ScienceDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ScienceDePresenterFactory(MembersInjector<ScienceDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScienceDePresenter get() {
    ScienceDePresenter instance = new ScienceDePresenter(dataManagerProvider.get());
    // Member injection runs after construction because it needs the finished instance, so the
    // returned object has both steps applied.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScienceDePresenter> create(MembersInjector<ScienceDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ScienceDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
