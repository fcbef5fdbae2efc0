/*
 * Builds NewsSearchPresenter for dependency injection; its constructor needs a DataManager. get()
 * takes that DataManager from the provider, creates the presenter, then applies member injection.
 * The static create method only wraps both providers in a new factory.
 */
package app.presenter.home;

import app.presenter.home.NewsSearchPresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsSearchPresenterFactory implements Factory<NewsSearchPresenter> {
  private final MembersInjector<NewsSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NewsSearchPresenterFactory(MembersInjector<NewsSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsSearchPresenter get() {
    NewsSearchPresenter instance = new NewsSearchPresenter(dataManagerProvider.get());
    // Member injection comes last because it needs a constructed instance to work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsSearchPresenter> create(MembersInjector<NewsSearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NewsSearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
