/*
 * Produces WebFragmentPresenter instances: each get() call asks the provider for a DataManager,
 * constructs a fresh presenter with it and then injects its remaining members.
 */
package app.presenter.common;

import app.di.injectors.legacy.WebFragmentPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebFragmentPresenterFactory implements Factory<WebFragmentPresenter> {
  private final MembersInjector<WebFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WebFragmentPresenterFactory(MembersInjector<WebFragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebFragmentPresenter get() {
    WebFragmentPresenter instance = new WebFragmentPresenter(dataManagerProvider.get());
    // Injection happens on the already-built instance, so constructor code cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps both dependencies in a new factory.
   */
  public static Factory<WebFragmentPresenter> create(MembersInjector<WebFragmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WebFragmentPresenterFactory(membersInjector, dataManagerProvider);
  }
}
