/*
 * Creates DataShareFgPresenter instances. get() pulls a DataManager from the provider, passes it
 * to the constructor, runs member injection on the new object, and returns it, so every call
 * yields a separate presenter. create simply wraps the two dependencies in a new factory.
 */
package app.presenter.scademic;

import app.presenter.scademic.DataShareFgPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataShareFgPresenterFactory implements Factory<DataShareFgPresenter> {
  private final MembersInjector<DataShareFgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataShareFgPresenterFactory(MembersInjector<DataShareFgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataShareFgPresenter get() {
    DataShareFgPresenter instance = new DataShareFgPresenter(dataManagerProvider.get());
    // Member injection runs second, so the constructor may rely only on the DataManager argument
    // and on nothing injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataShareFgPresenter> create(MembersInjector<DataShareFgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataShareFgPresenterFactory(membersInjector, dataManagerProvider);
  }
}
