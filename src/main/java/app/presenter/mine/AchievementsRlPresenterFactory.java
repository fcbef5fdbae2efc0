/*
 * Produces AchievementsRlPresenter objects for Dagger. Construction takes a DataManager from
 * dataManagerProvider, and membersInjector then completes the new presenter. Callers of get()
 * therefore receive a fully injected, newly created instance each time.
 */
package app.presenter.mine;

import app.presenter.mine.AchievementsRlPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AchievementsRlPresenterFactory implements Factory<AchievementsRlPresenter> {
  private final MembersInjector<AchievementsRlPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AchievementsRlPresenterFactory(MembersInjector<AchievementsRlPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AchievementsRlPresenter get() {
    AchievementsRlPresenter instance = new AchievementsRlPresenter(dataManagerProvider.get());
    // Injection into the instance is only possible once the constructor has returned, which is
    // what fixes this order.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<AchievementsRlPresenter> create(MembersInjector<AchievementsRlPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AchievementsRlPresenterFactory(membersInjector, dataManagerProvider);
  }
}
