/*
 * Dagger factory producing ImproveInfoThreePresenter. Its two final fields, a members injector and
 * a DataManager provider, are its only state. Both are set once in the constructor and read by
 * every get(), which builds, injects and returns a new presenter.
 */
package app.presenter.mine;

import app.presenter.mine.ImproveInfoThreePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImproveInfoThreePresenterFactory implements Factory<ImproveInfoThreePresenter> {
  private final MembersInjector<ImproveInfoThreePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ImproveInfoThreePresenterFactory(MembersInjector<ImproveInfoThreePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImproveInfoThreePresenter get() {
    ImproveInfoThreePresenter instance = new ImproveInfoThreePresenter(dataManagerProvider.get());
    // Runs second so that injection targets the instance just constructed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as the constructor.
   */
  public static Factory<ImproveInfoThreePresenter> create(MembersInjector<ImproveInfoThreePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ImproveInfoThreePresenterFactory(membersInjector, dataManagerProvider);
  }
}
