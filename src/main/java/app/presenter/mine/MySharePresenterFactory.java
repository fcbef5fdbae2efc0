/*
 * Supplies MySharePresenter instances to Dagger. Each get() builds one around a provided
 * DataManager, passes it to the members injector, and returns it without caching.
 */
package app.presenter.mine;

import app.presenter.mine.MySharePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySharePresenterFactory implements Factory<MySharePresenter> {
  private final MembersInjector<MySharePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MySharePresenterFactory(MembersInjector<MySharePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MySharePresenter get() {
    MySharePresenter instance = new MySharePresenter(dataManagerProvider.get());
    // Order matters: the presenter must exist before its members can be injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a factory wrapping the given collaborators.
   */
  public static Factory<MySharePresenter> create(MembersInjector<MySharePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MySharePresenterFactory(membersInjector, dataManagerProvider);
  }
}
