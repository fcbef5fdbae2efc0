/*
 * Builds InstitutionDetailMeetingPresenter instances: each get() constructs a new presenter around
 * the provider's DataManager and then runs the members injector on it.
 */
package app.presenter.home;

import app.presenter.home.InstitutionDetailMeetingPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstitutionDetailMeetingPresenterFactory implements Factory<InstitutionDetailMeetingPresenter> {
  /**
   * Applied to each instance after construction to fill its injectable members.
   */
  private final MembersInjector<InstitutionDetailMeetingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InstitutionDetailMeetingPresenterFactory(MembersInjector<InstitutionDetailMeetingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstitutionDetailMeetingPresenter get() {
    // No instance is kept; every call returns a different presenter.
    InstitutionDetailMeetingPresenter instance = new InstitutionDetailMeetingPresenter(dataManagerProvider.get());
    // Order is required: injection works on the object the constructor has just produced.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InstitutionDetailMeetingPresenter> create(MembersInjector<InstitutionDetailMeetingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InstitutionDetailMeetingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
