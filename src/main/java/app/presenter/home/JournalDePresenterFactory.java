/*
 * Creates JournalDePresenter instances: each get() builds one from the DataManager the provider
 * yields and then injects its members.
 */
package app.presenter.home;

import app.presenter.home.JournalDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JournalDePresenterFactory implements Factory<JournalDePresenter> {
  private final MembersInjector<JournalDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JournalDePresenterFactory(MembersInjector<JournalDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JournalDePresenter get() {
    // No caching: two calls return two presenters.
    JournalDePresenter instance = new JournalDePresenter(dataManagerProvider.get());
    // Operates on the constructed object, so it must run after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JournalDePresenter> create(MembersInjector<JournalDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Static form of the constructor.
    return new JournalDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
