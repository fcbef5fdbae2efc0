/*
 * Creates AwardSearchPresenter instances for Dagger. The DataManager provider feeds the
 * constructor, and the members injector finishes each object before get() returns it.
 */
package app.presenter.mine;

import app.presenter.mine.AwardSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AwardSearchPresenterFactory implements Factory<AwardSearchPresenter> {
  private final MembersInjector<AwardSearchPresenter> membersInjector;

  /**
   * Stored as a Provider rather than a DataManager, so the lookup happens at each get() instead of
   * when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public AwardSearchPresenterFactory(MembersInjector<AwardSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AwardSearchPresenter get() {
    AwardSearchPresenter instance = new AwardSearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Constructor shortcut, typed as Factory.
   */
  public static Factory<AwardSearchPresenter> create(MembersInjector<AwardSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AwardSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
