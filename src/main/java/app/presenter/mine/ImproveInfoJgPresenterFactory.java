/*
 * Provides ImproveInfoJgPresenter to Dagger. get() asks dataManagerProvider for a DataManager,
 * constructs the presenter with it, runs membersInjector over the result and returns it. Each call
 * creates its own instance, and the factory keeps no reference to it.
 */
package app.presenter.mine;

import app.presenter.mine.ImproveInfoJgPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImproveInfoJgPresenterFactory implements Factory<ImproveInfoJgPresenter> {
  private final MembersInjector<ImproveInfoJgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ImproveInfoJgPresenterFactory(MembersInjector<ImproveInfoJgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImproveInfoJgPresenter get() {
    ImproveInfoJgPresenter instance = new ImproveInfoJgPresenter(dataManagerProvider.get());
    // Skipping this would return a presenter whose injected members were never set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImproveInfoJgPresenter> create(MembersInjector<ImproveInfoJgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ImproveInfoJgPresenterFactory(membersInjector, dataManagerProvider);
  }
}
