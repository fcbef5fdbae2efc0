/*
 * Supplies FeedBackPresenter objects to Dagger. get() constructs one with a provided DataManager,
 * then applies member injection, and returns a new presenter on every call.
 */
package app.presenter.mine;

import app.presenter.mine.FeedBackPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FeedbackPresenterFactory(MembersInjector<FeedBackPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = new FeedBackPresenter(dataManagerProvider.get());
    // This stays after the constructor call because the injector needs the instance it fills.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a ready factory built from the two collaborators.
   */
  public static Factory<FeedBackPresenter> create(MembersInjector<FeedBackPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new FeedbackPresenterFactory(membersInjector, dataManagerProvider);
  }
}
