/*
 * Creates ScientificPresenter instances for Dagger. get() passes the DataManager that the provider
 * returns into the constructor, then runs field and method injection through the members injector.
 */
package app.presenter.mine;

import app.presenter.mine.ScientificPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScientificPresenterFactory implements Factory<ScientificPresenter> {
  private final MembersInjector<ScientificPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ScientificPresenterFactory(MembersInjector<ScientificPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScientificPresenter get() {
    // A new presenter is built on every get(), so callers of this factory never share a presenter
    // instance.
    ScientificPresenter instance = new ScientificPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScientificPresenter> create(MembersInjector<ScientificPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ScientificPresenterFactory(membersInjector, dataManagerProvider);
  }
}
