/*
 * Implements Dagger's MembersInjector for ScademicFragment, which takes its presenter type
 * ServiceProductPresenter from app.presenter.home. The provider is stored by create or the
 * constructor, and injectMembers passes it with the fragment to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.home.ServiceProductPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScademicFragmentInjector implements MembersInjector<ScademicFragment>{
  private final Provider<ServiceProductPresenter> presenterProvider;

  public ScademicFragmentInjector(Provider<ServiceProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScademicFragment> create(Provider<ServiceProductPresenter> presenterProvider) {
    return new ScademicFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScademicFragment instance) {
    // A null fragment throws NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
