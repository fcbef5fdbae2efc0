/*
 * Yields a new AttentionMyPresenter whenever get() is called, built around a DataManager from the
 * provider and then member-injected. Nothing besides the injector and the provider is held between
 * calls.
 */
package app.presenter.mine;

import app.presenter.mine.AttentionMyPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttentionMyPresenterFactory implements Factory<AttentionMyPresenter> {
  private final MembersInjector<AttentionMyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AttentionMyPresenterFactory(MembersInjector<AttentionMyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttentionMyPresenter get() {
    AttentionMyPresenter instance = new AttentionMyPresenter(dataManagerProvider.get());
    // Field and method injection are applied here, after the constructor argument, so both kinds
    // of dependency are present on return.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttentionMyPresenter> create(MembersInjector<AttentionMyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AttentionMyPresenterFactory(membersInjector, dataManagerProvider);
  }
}
