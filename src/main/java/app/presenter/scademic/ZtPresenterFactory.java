/*
 * Builds a new ZtPresenter on every get() call. The presenter is constructed from the provider's
 * DataManager, then passed through the members injector before it is returned. The factory caches
 * nothing, and create only wraps the two dependencies in a new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.ZtPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZtPresenterFactory implements Factory<ZtPresenter> {
  private final MembersInjector<ZtPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ZtPresenterFactory(MembersInjector<ZtPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ZtPresenter get() {
    ZtPresenter instance = new ZtPresenter(dataManagerProvider.get());
    // Injection runs after the constructor, so the constructor cannot see any injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZtPresenter> create(MembersInjector<ZtPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ZtPresenterFactory(membersInjector, dataManagerProvider);
  }
}
