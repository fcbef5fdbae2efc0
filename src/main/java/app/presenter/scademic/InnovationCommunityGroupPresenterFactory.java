/*
 * Builds InnovationCommunityPresenter objects. get() creates a new InnovationCommunityPresenter
 * from the provider's DataManager and then runs member injection on it. Each call returns a
 * distinct instance, and no presenter is held by the factory. The static create method constructs
 * the factory from the same two arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunityPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunityGroupPresenterFactory implements Factory<InnovationCommunityPresenter> {
  private final MembersInjector<InnovationCommunityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunityGroupPresenterFactory(MembersInjector<InnovationCommunityPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunityPresenter get() {
    InnovationCommunityPresenter instance = new InnovationCommunityPresenter(dataManagerProvider.get());
    // Because this runs after the constructor, injected fields are only usable once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunityPresenter> create(MembersInjector<InnovationCommunityPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunityGroupPresenterFactory(membersInjector, dataManagerProvider);
  }
}
