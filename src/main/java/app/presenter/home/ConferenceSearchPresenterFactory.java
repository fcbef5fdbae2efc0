/*
 * Produces ConferenceSearchPresenter objects: each get() builds a new presenter from the
 * provider's DataManager and then completes member injection on it.
 */
package app.presenter.home;

import app.presenter.home.ConferenceSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConferenceSearchPresenterFactory implements Factory<ConferenceSearchPresenter> {
  private final MembersInjector<ConferenceSearchPresenter> membersInjector;

  /**
   * Only read inside get(), so constructing the factory triggers no DataManager lookup.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ConferenceSearchPresenterFactory(MembersInjector<ConferenceSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConferenceSearchPresenter get() {
    // Each call yields a separate presenter; nothing here caches or reuses one.
    ConferenceSearchPresenter instance = new ConferenceSearchPresenter(dataManagerProvider.get());
    // Follows the constructor, which therefore cannot depend on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConferenceSearchPresenter> create(MembersInjector<ConferenceSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ConferenceSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
