/*
 * Provides AddDataPresenter instances, a new one per get() call. The DataManager from the provider
 * goes to the constructor, and the members injector then fills the remaining fields. No instance
 * is cached, and create only wraps the two arguments in a new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.AddDataPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddDataPresenterFactory implements Factory<AddDataPresenter> {
  private final MembersInjector<AddDataPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddDataPresenterFactory(MembersInjector<AddDataPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddDataPresenter get() {
    AddDataPresenter instance = new AddDataPresenter(dataManagerProvider.get());
    // This call follows the constructor, so code in the constructor sees every injected field
    // still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddDataPresenter> create(MembersInjector<AddDataPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AddDataPresenterFactory(membersInjector, dataManagerProvider);
  }
}
