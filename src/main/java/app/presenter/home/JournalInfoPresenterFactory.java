/*
 * Produces JournalInfoPresenter objects: get() takes a DataManager from the provider, constructs a
 * new presenter with it and completes member injection before returning.
 */
package app.presenter.home;

import com.org.kexun.presenter.home.JournalInfoPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JournalInfoPresenterFactory implements Factory<JournalInfoPresenter> {
  private final MembersInjector<JournalInfoPresenter> membersInjector;

  /**
   * Queried per get() call, so the provider decides which DataManager each presenter receives.
   */
  private final Provider<DataManager> dataManagerProvider;

  public JournalInfoPresenterFactory(MembersInjector<JournalInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JournalInfoPresenter get() {
    JournalInfoPresenter instance = new JournalInfoPresenter(dataManagerProvider.get());
    // Runs after construction, so the constructor can rely only on its DataManager argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JournalInfoPresenter> create(MembersInjector<JournalInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new JournalInfoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
