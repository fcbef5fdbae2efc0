/*
 * Despite its class name, this factory yields BaseShareFgPresenter objects. get() constructs a new
 * BaseShareFgPresenter with the DataManager from the provider, runs member injection on it, and
 * returns it. No instance is cached between calls, and create only wraps the two dependencies in a
 * new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.BaseShareFgPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchDataPresenterFactory implements Factory<BaseShareFgPresenter> {
  private final MembersInjector<BaseShareFgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchDataPresenterFactory(MembersInjector<BaseShareFgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BaseShareFgPresenter get() {
    BaseShareFgPresenter instance = new BaseShareFgPresenter(dataManagerProvider.get());
    // Injection happens after the constructor, so the BaseShareFgPresenter constructor cannot use
    // any injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseShareFgPresenter> create(MembersInjector<BaseShareFgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SearchDataPresenterFactory(membersInjector, dataManagerProvider);
  }
}
