/*
 * Dagger members injector for BaseKyFragment that holds one Provider of BaseKyPresenter.
 * injectMembers throws on a null fragment and otherwise delegates to
 * BaseFragmentInjector.injectPresenter with that provider.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.BaseKyPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseKyFragmentMembersInjector implements MembersInjector<BaseKyFragment> {
  private final Provider<BaseKyPresenter> presenterProvider;

  /**
   * The provider is stored as given, without a null check, and kept for the whole life of the
   * injector.
   */
  public BaseKyFragmentMembersInjector(Provider<BaseKyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseKyFragment> create(
      Provider<BaseKyPresenter> presenterProvider) {
    return new BaseKyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseKyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
