/*
 * Creates ArticleDePresenter instances: get() constructs one with a DataManager from the provider
 * and then injects its members, returning a new object per call.
 */
package app.presenter.home;

import app.presenter.home.ArticleDePresenter;
import com.org.kexun.model.DataManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDePresenter> {
  private final MembersInjector<ArticleDePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ArticleDetailPresenterFactory(MembersInjector<ArticleDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArticleDePresenter get() {
    // The constructor gets the DataManager directly, which makes it usable before member injection
    // has filled any fields.
    ArticleDePresenter instance = new ArticleDePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleDePresenter> create(MembersInjector<ArticleDePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Lets callers build the factory without naming its constructor.
    return new ArticleDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
