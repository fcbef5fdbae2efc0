/*
 * Supplies KnowledgeDynamicPresenter instances: get() builds a new presenter from a DataManager
 * taken from the provider, then fills its injectable members, and create() is a static shortcut
 * for building the factory.
 */
package app.presenter.common;

import app.di.injectors.legacy.KnowledgeDynamicPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KnowledgeDynamicPresenterFactory implements Factory<KnowledgeDynamicPresenter> {
  private final MembersInjector<KnowledgeDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public KnowledgeDynamicPresenterFactory(MembersInjector<KnowledgeDynamicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KnowledgeDynamicPresenter get() {
    // A new presenter is created on every get() call; this factory itself keeps no instance.
    KnowledgeDynamicPresenter instance = new KnowledgeDynamicPresenter(dataManagerProvider.get());
    // Member injection must follow construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KnowledgeDynamicPresenter> create(MembersInjector<KnowledgeDynamicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new KnowledgeDynamicPresenterFactory(membersInjector, dataManagerProvider);
  }
}
