/*
 * Builds PlaceholderPresenter objects for Dagger. On get(), a DataManager from the provider goes
 * to the constructor, and the members injector then completes the new presenter, which is returned
 * without being cached.
 */
package app.presenter.mine;

import app.presenter.mine.PlaceholderPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImproveInfoPresenterFactory implements Factory<PlaceholderPresenter> {
  private final MembersInjector<PlaceholderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ImproveInfoPresenterFactory(MembersInjector<PlaceholderPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaceholderPresenter get() {
    PlaceholderPresenter instance = new PlaceholderPresenter(dataManagerProvider.get());
    // This is post-construction injection; the order is required because injectMembers operates on
    // an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor, returning the interface type.
   */
  public static Factory<PlaceholderPresenter> create(MembersInjector<PlaceholderPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ImproveInfoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
