/*
 * Dagger members injector for NewestFragment, whose provider yields HomePresenter. injectMembers
 * rejects a null fragment and otherwise passes the fragment and provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.HomePresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewestFragmentMembersInjector implements MembersInjector<NewestFragment> {
  /**
   * The presenter type is HomePresenter, not one named after NewestFragment; changing it means
   * changing the constructor and create as well.
   */
  private final Provider<HomePresenter> presenterProvider;

  public NewestFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestFragment> create(Provider<HomePresenter> presenterProvider) {
    return new NewestFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
