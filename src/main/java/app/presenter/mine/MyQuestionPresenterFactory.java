/*
 * Creates a new MyQuestionPresenter on each get() call. It passes the DataManager obtained from
 * the provider to the constructor, then applies member injection before returning.
 */
package app.presenter.mine;

import app.presenter.mine.MyQuestionPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyQuestionPresenterFactory implements Factory<MyQuestionPresenter> {
  private final MembersInjector<MyQuestionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyQuestionPresenterFactory(MembersInjector<MyQuestionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyQuestionPresenter get() {
    MyQuestionPresenter instance = new MyQuestionPresenter(dataManagerProvider.get());
    // Done second because injectMembers needs the built presenter; omitting it would leave the
    // injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<MyQuestionPresenter> create(MembersInjector<MyQuestionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyQuestionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
