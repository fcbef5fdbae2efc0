/*
 * Dagger members injector for SoftwaresSearchFragment, whose presenter type is
 * SoftwareSearchPresenter; injectMembers forwards the fragment and the stored provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.SoftwareSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SoftwaresSearchFragmentInjector implements MembersInjector<SoftwaresSearchFragment> {
  private final Provider<SoftwareSearchPresenter> presenterProvider;

  public SoftwaresSearchFragmentInjector(Provider<SoftwareSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoftwaresSearchFragment> create(Provider<SoftwareSearchPresenter> presenterProvider) {
    // Static factory matching the constructor; a new injector is returned on each call.
    return new SoftwaresSearchFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoftwaresSearchFragment instance) {
    // A null fragment throws NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
