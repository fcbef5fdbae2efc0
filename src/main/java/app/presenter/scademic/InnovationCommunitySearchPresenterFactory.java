/*
 * Produces InnovationCommunitySearchPresenter instances. Every get() call constructs a new
 * InnovationCommunitySearchPresenter around the DataManager obtained from the provider, passes it
 * to the members injector, and returns it. The factory keeps no instance between calls. create is
 * a plain static wrapper that builds the factory from its two dependencies.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationCommunitySearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationCommunitySearchPresenterFactory implements Factory<InnovationCommunitySearchPresenter> {
  private final MembersInjector<InnovationCommunitySearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationCommunitySearchPresenterFactory(MembersInjector<InnovationCommunitySearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationCommunitySearchPresenter get() {
    InnovationCommunitySearchPresenter instance = new InnovationCommunitySearchPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so the InnovationCommunitySearchPresenter
    // constructor sees injected fields unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationCommunitySearchPresenter> create(MembersInjector<InnovationCommunitySearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationCommunitySearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
