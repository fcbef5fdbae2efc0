/*
 * Supplies TaxSugPresenter objects to Dagger. Every get() constructs a fresh presenter around a
 * DataManager taken from the provider, then passes it through the members injector before handing
 * it out.
 */
package app.presenter.home;

import app.presenter.home.TaxSugPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaxSugPresenterFactory implements Factory<TaxSugPresenter> {
  private final MembersInjector<TaxSugPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaxSugPresenterFactory(MembersInjector<TaxSugPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaxSugPresenter get() {
    TaxSugPresenter instance = new TaxSugPresenter(dataManagerProvider.get());
    // Member injection has to follow construction because it works on an existing object; skipping
    // it would leave the injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaxSugPresenter> create(MembersInjector<TaxSugPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new TaxSugPresenterFactory(membersInjector, dataManagerProvider);
  }
}
