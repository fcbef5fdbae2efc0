/*
 * Implements Dagger's MembersInjector for BaseDataShareFregment: create or the constructor stores
 * the BaseShareFgPresenter provider, and injectMembers rejects a null fragment with
 * NullPointerException before handing the fragment and provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.scademic.BaseShareFgPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDataShareFragmentInjector implements MembersInjector<BaseDataShareFregment>{
  private final Provider<BaseShareFgPresenter> presenterProvider;

  public BaseDataShareFragmentInjector(Provider<BaseShareFgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseDataShareFregment> create(Provider<BaseShareFgPresenter> presenterProvider) {
    return new BaseDataShareFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDataShareFregment instance) {
    // Failing here means injectPresenter is never reached with a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
