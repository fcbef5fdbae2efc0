/*
 * Builds a JournalSearchPresenter for dependency injection. Each get() asks the DataManager
 * provider for a value and passes it to the presenter's constructor. It then runs the members
 * injector on the finished object, so every call returns a fresh presenter.
 */
package app.presenter.home;

import app.presenter.home.JournalSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JournalSearchPresenterFactory implements Factory<JournalSearchPresenter> {
  private final MembersInjector<JournalSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JournalSearchPresenterFactory(MembersInjector<JournalSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JournalSearchPresenter get() {
    JournalSearchPresenter instance = new JournalSearchPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor returns, so fields it fills are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JournalSearchPresenter> create(MembersInjector<JournalSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new JournalSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
