/*
 * Dagger members injector for ScientificFragment: create and the constructor keep a presenter
 * provider, and injectMembers rejects a null fragment with NullPointerException before handing the
 * fragment and provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.ScientificPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScientificFragmentInjector implements MembersInjector<ScientificFragment> {
  private final Provider<ScientificPresenter> presenterProvider;

  public ScientificFragmentInjector(Provider<ScientificPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScientificFragment> create(Provider<ScientificPresenter> presenterProvider) {
    return new ScientificFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScientificFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the shared helper decides when to obtain the presenter.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
