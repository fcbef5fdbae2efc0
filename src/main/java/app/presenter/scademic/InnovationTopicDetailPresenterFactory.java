/*
 * Creates InnovationTopicDetailPresenter instances, one per get() call. The presenter is
 * constructed with the DataManager from the provider, and the members injector then sets its other
 * fields before it is returned. The factory holds only its two dependencies. create builds the
 * factory from those same arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.InnovationTopicDetailPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnovationTopicDetailPresenterFactory implements Factory<InnovationTopicDetailPresenter> {
  private final MembersInjector<InnovationTopicDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InnovationTopicDetailPresenterFactory(MembersInjector<InnovationTopicDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InnovationTopicDetailPresenter get() {
    InnovationTopicDetailPresenter instance = new InnovationTopicDetailPresenter(dataManagerProvider.get());
    // Because this runs after construction, any injected field is unavailable inside the
    // InnovationTopicDetailPresenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InnovationTopicDetailPresenter> create(MembersInjector<InnovationTopicDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InnovationTopicDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
