/*
 * Gives dependency injection a way to build NewsDePresenter. The constructor receives the
 * DataManager taken from the provider, and the members injector then completes the object. No
 * instance is stored, so every get() returns a separate presenter.
 */
package app.presenter.home;

import app.presenter.home.NewsDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsDePresenterFactory implements Factory<NewsDePresenter> {
  private final MembersInjector<NewsDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NewsDePresenterFactory(MembersInjector<NewsDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsDePresenter get() {
    NewsDePresenter instance = new NewsDePresenter(dataManagerProvider.get());
    // This is the second injection step; it sees the object only after its constructor has
    // finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsDePresenter> create(MembersInjector<NewsDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NewsDePresenterFactory(membersInjector, dataManagerProvider);
  }
}
