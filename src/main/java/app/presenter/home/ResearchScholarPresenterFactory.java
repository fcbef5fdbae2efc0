/*
 * Supplies ResearchScholarPresenter instances to dependency injection. Every get() pulls a
 * DataManager from its provider and creates the presenter around it. It then passes the object to
 * the members injector before returning it, so each caller receives its own presenter.
 */
package app.presenter.home;

import app.presenter.home.ResearchScholarPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResearchScholarPresenterFactory implements Factory<ResearchScholarPresenter> {
  private final MembersInjector<ResearchScholarPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ResearchScholarPresenterFactory(MembersInjector<ResearchScholarPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResearchScholarPresenter get() {
    ResearchScholarPresenter instance = new ResearchScholarPresenter(dataManagerProvider.get());
    // The order matters: members cannot be injected before construction, and leaving this step out
    // would leave injectable members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResearchScholarPresenter> create(MembersInjector<ResearchScholarPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ResearchScholarPresenterFactory(membersInjector, dataManagerProvider);
  }
}
