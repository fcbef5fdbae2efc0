/*
 * Produces MyCollectionPresenter for Dagger. A DataManager from dataManagerProvider goes into the
 * constructor, and membersInjector then finishes the object that get() returns.
 */
package app.presenter.mine;

import app.presenter.mine.MyCollectionPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  private final MembersInjector<MyCollectionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores its arguments; no DataManager is fetched until get() runs.
   */
  public MyCollectionPresenterFactory(MembersInjector<MyCollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCollectionPresenter get() {
    MyCollectionPresenter instance = new MyCollectionPresenter(dataManagerProvider.get());
    // Fills the injected members on the new presenter, so it must follow the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCollectionPresenter> create(MembersInjector<MyCollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyCollectionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
