/*
 * Dagger members injector for NewsSearchFragment. The Provider of NewsSearchPresenter given to
 * create or the constructor is kept in a final field and passed, with each non-null fragment, to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.NewsSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsSearchFragmentMembersInjector implements MembersInjector<NewsSearchFragment> {
  private final Provider<NewsSearchPresenter> presenterProvider;

  public NewsSearchFragmentMembersInjector(
      Provider<NewsSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsSearchFragment> create(
      Provider<NewsSearchPresenter> presenterProvider) {
    return new NewsSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchFragment instance) {
    // Null fragments are refused with NullPointerException before delegation, so the helper is
    // only ever called with a real fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
