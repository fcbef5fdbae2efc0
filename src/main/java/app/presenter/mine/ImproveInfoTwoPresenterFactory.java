/*
 * Builds the ImproveInfoTwoPresenter defined alongside it. get() hands the provider's DataManager
 * to the presenter's @Inject constructor as mDataManager, then runs membersInjector over the new
 * object before returning it.
 */
package app.presenter.mine;

import app.presenter.mine.ImproveInfoTwoPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImproveInfoTwoPresenterFactory implements Factory<ImproveInfoTwoPresenter> {
  private final MembersInjector<ImproveInfoTwoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ImproveInfoTwoPresenterFactory(MembersInjector<ImproveInfoTwoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImproveInfoTwoPresenter get() {
    ImproveInfoTwoPresenter instance = new ImproveInfoTwoPresenter(dataManagerProvider.get());
    // mDataManager is already set by the constructor call above, so the presenter's request
    // methods can use it before any caller sees the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImproveInfoTwoPresenter> create(MembersInjector<ImproveInfoTwoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ImproveInfoTwoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
