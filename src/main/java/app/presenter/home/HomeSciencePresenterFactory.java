/*
 * Supplies SciencePresenter instances: each get() constructs one with a DataManager from the
 * provider and then runs member injection on it.
 */
package app.presenter.home;

import app.presenter.home.SciencePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSciencePresenterFactory implements Factory<SciencePresenter> {
  private final MembersInjector<SciencePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HomeSciencePresenterFactory(MembersInjector<SciencePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SciencePresenter get() {
    // Returns a new SciencePresenter per call; none is cached.
    SciencePresenter instance = new SciencePresenter(dataManagerProvider.get());
    // Must follow the constructor, since it acts on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SciencePresenter> create(MembersInjector<SciencePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Static shortcut for the constructor.
    return new HomeSciencePresenterFactory(membersInjector, dataManagerProvider);
  }
}
