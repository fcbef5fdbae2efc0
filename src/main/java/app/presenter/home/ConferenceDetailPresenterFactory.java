/*
 * Supplies ConferenceDetailPresenter instances: get() feeds a DataManager from the provider into
 * the constructor, then runs the members injector on the new object before returning it.
 */
package app.presenter.home;

import app.presenter.home.ConferenceDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConferenceDetailPresenterFactory implements Factory<ConferenceDetailPresenter> {
  private final MembersInjector<ConferenceDetailPresenter> membersInjector;

  /**
   * Kept as a provider so a DataManager is fetched per get() call rather than once when the
   * factory is made.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ConferenceDetailPresenterFactory(MembersInjector<ConferenceDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConferenceDetailPresenter get() {
    ConferenceDetailPresenter instance = new ConferenceDetailPresenter(dataManagerProvider.get());
    // Fields injected here are not visible to the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConferenceDetailPresenter> create(MembersInjector<ConferenceDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ConferenceDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
