/*
 * Produces MuseumCollectionPresenter instances for dependency injection by combining constructor
 * injection and member injection. get() resolves a DataManager and constructs the presenter. It
 * lets the members injector fill the presenter's injectable members, then returns the result
 * without keeping it.
 */
package app.presenter.home;

import app.presenter.home.MuseumCollectionPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MuseumCollectionPresenterFactory implements Factory<MuseumCollectionPresenter> {
  private final MembersInjector<MuseumCollectionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MuseumCollectionPresenterFactory(MembersInjector<MuseumCollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MuseumCollectionPresenter get() {
    MuseumCollectionPresenter instance = new MuseumCollectionPresenter(dataManagerProvider.get());
    // This must follow construction, because the injector works on an existing object; skipping it
    // would leave any member-injected fields unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MuseumCollectionPresenter> create(MembersInjector<MuseumCollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MuseumCollectionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
