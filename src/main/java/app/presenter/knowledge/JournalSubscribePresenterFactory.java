/*
 * Lets Dagger obtain JournalSubscribefragmentPresenter, a type from the
 * com.org.kexun.presenter.knowledge package, through a factory that lives in
 * app.presenter.knowledge. Each get() creates a new presenter from a provided DataManager and then
 * injects its members.
 */
package app.presenter.knowledge;

import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JournalSubscribePresenterFactory implements Factory<JournalSubscribefragmentPresenter> {
  private final MembersInjector<JournalSubscribefragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JournalSubscribePresenterFactory(MembersInjector<JournalSubscribefragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JournalSubscribefragmentPresenter get() {
    JournalSubscribefragmentPresenter instance = new JournalSubscribefragmentPresenter(dataManagerProvider.get());
    // This runs only after the constructor has finished, since injectMembers needs the built
    // instance to write into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<JournalSubscribefragmentPresenter> create(MembersInjector<JournalSubscribefragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new JournalSubscribePresenterFactory(membersInjector, dataManagerProvider);
  }
}
