/*
 * Supplies MonographSearchPresenter instances for Dagger. Every get() asks the provider for a
 * DataManager and passes it to the presenter's constructor. It then lets membersInjector set the
 * remaining dependencies before returning a presenter created for that call.
 */
package app.presenter.mine;

import app.presenter.mine.MonographSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonographSearchPresenterFactory implements Factory<MonographSearchPresenter> {
  private final MembersInjector<MonographSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MonographSearchPresenterFactory(MembersInjector<MonographSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MonographSearchPresenter get() {
    MonographSearchPresenter instance = new MonographSearchPresenter(dataManagerProvider.get());
    // The order is fixed because the injector writes into an object that must already exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Factory-typed alias for the constructor.
   */
  public static Factory<MonographSearchPresenter> create(MembersInjector<MonographSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MonographSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
