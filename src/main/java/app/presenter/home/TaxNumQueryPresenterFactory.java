/*
 * Builds TaxNumQueryPresenter instances for dependency injection. get() resolves the DataManager
 * through its provider, constructs the presenter with it and then lets the members injector
 * complete the object. There is no caching, so each call returns its own presenter.
 */
package app.presenter.home;

import app.presenter.home.TaxNumQueryPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaxNumQueryPresenterFactory implements Factory<TaxNumQueryPresenter> {
  private final MembersInjector<TaxNumQueryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaxNumQueryPresenterFactory(MembersInjector<TaxNumQueryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaxNumQueryPresenter get() {
    TaxNumQueryPresenter instance = new TaxNumQueryPresenter(dataManagerProvider.get());
    // This runs after the constructor, so the members it injects are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaxNumQueryPresenter> create(MembersInjector<TaxNumQueryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new TaxNumQueryPresenterFactory(membersInjector, dataManagerProvider);
  }
}
