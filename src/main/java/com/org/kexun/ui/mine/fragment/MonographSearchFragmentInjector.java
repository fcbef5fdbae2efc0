/*
 * Dagger members injector for MonographSearchFragment; it keeps a MonographSearchPresenter
 * provider and uses BaseFragmentInjector.injectPresenter to do the injection.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.MonographSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonographSearchFragmentInjector implements MembersInjector<MonographSearchFragment> {
  /**
   * Final and set once in the constructor, so every injection by this injector uses the same
   * provider.
   */
  private final Provider<MonographSearchPresenter> presenterProvider;

  public MonographSearchFragmentInjector(Provider<MonographSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonographSearchFragment> create(Provider<MonographSearchPresenter> presenterProvider) {
    return new MonographSearchFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MonographSearchFragment instance) {
    // A null fragment throws NullPointerException here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
