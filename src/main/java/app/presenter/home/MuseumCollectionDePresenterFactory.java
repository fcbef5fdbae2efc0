/*
 * Creates MuseumCollectionDePresenter objects on demand for dependency injection. The static
 * create helper wraps the two providers in a new factory. get() then resolves the DataManager,
 * hands it to the constructor and finishes with member injection, returning a new presenter per
 * call.
 */
package app.presenter.home;

import app.presenter.home.MuseumCollectionDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MuseumCollectionDePresenterFactory implements Factory<MuseumCollectionDePresenter> {
  private final MembersInjector<MuseumCollectionDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MuseumCollectionDePresenterFactory(MembersInjector<MuseumCollectionDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MuseumCollectionDePresenter get() {
    // The DataManager is fetched from the provider on every get(), so whether presenters share one
    // instance depends on how that provider is scoped.
    MuseumCollectionDePresenter instance = new MuseumCollectionDePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MuseumCollectionDePresenter> create(MembersInjector<MuseumCollectionDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MuseumCollectionDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
