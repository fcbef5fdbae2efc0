/*
 * Builds SpecialSqPresenter instances. get() constructs a fresh SpecialSqPresenter from the
 * DataManager that the provider returns, and the members injector then fills its remaining fields
 * before it is returned. Each call produces a new object. create is a static wrapper around the
 * constructor that takes the same two arguments.
 */
package app.presenter.scademic;

import app.presenter.scademic.SpecialSqPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpecialSqPresenterFactory implements Factory<SpecialSqPresenter> {
  private final MembersInjector<SpecialSqPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SpecialSqPresenterFactory(MembersInjector<SpecialSqPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpecialSqPresenter get() {
    SpecialSqPresenter instance = new SpecialSqPresenter(dataManagerProvider.get());
    // Fields are injected only after construction, so the SpecialSqPresenter constructor must not
    // read them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SpecialSqPresenter> create(MembersInjector<SpecialSqPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SpecialSqPresenterFactory(membersInjector, dataManagerProvider);
  }
}
