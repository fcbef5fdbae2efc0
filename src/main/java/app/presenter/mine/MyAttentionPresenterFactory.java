/*
 * Hands MyAttentionPresenter instances to Dagger. get() constructs one with the DataManager the
 * provider returns, then calls injectMembers on it. Since a new object is made each time, no
 * presenter state carries over between calls.
 */
package app.presenter.mine;

import app.presenter.mine.MyAttentionPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAttentionPresenterFactory implements Factory<MyAttentionPresenter> {
  private final MembersInjector<MyAttentionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyAttentionPresenterFactory(MembersInjector<MyAttentionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAttentionPresenter get() {
    MyAttentionPresenter instance = new MyAttentionPresenter(dataManagerProvider.get());
    // This comes after construction because there is no instance to inject into before it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyAttentionPresenter> create(MembersInjector<MyAttentionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyAttentionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
