/*
 * Dagger members injector for StandardSearchFragment that holds one Provider of
 * StandardSearchPresenter. Each injectMembers call rejects a null fragment, then passes the
 * fragment and that provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.StandardSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StandardSearchFragmentMembersInjector implements MembersInjector<StandardSearchFragment> {
  private final Provider<StandardSearchPresenter> presenterProvider;

  public StandardSearchFragmentMembersInjector(
      Provider<StandardSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandardSearchFragment> create(
      Provider<StandardSearchPresenter> presenterProvider) {
    return new StandardSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandardSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fragments use BaseFragmentInjector rather than BaseActivityMembersInjector, and the provider
    // is passed without calling get(), so this class never makes a presenter itself.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
