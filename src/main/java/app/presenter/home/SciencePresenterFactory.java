package app.presenter.home;

import app.presenter.home.ScienceDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SciencePresenterFactory implements Factory<ScienceDePresenter> {
  private final MembersInjector<ScienceDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SciencePresenterFactory(MembersInjector<ScienceDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScienceDePresenter get() {
    ScienceDePresenter instance = new ScienceDePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScienceDePresenter> create(MembersInjector<ScienceDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SciencePresenterFactory(membersInjector, dataManagerProvider);
  }
}
