/*
 * Supplies MonographDePresenter instances to dependency injection. get() pulls a DataManager from
 * its provider, constructs the presenter with it and then applies the members injector. Nothing is
 * cached, so each call yields a new presenter.
 */
package app.presenter.home;

import app.presenter.home.MonographDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonographDePresenterFactory implements Factory<MonographDePresenter> {
  private final MembersInjector<MonographDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MonographDePresenterFactory(MembersInjector<MonographDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MonographDePresenter get() {
    MonographDePresenter instance = new MonographDePresenter(dataManagerProvider.get());
    // This runs after construction, so members set here cannot be relied on inside the presenter's
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonographDePresenter> create(MembersInjector<MonographDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MonographDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
