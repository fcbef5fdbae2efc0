/*
 * Dagger members injector for AwardSearchFragment; each injectMembers call passes the fragment and
 * the stored AwardSearchPresenter provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.AwardSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AwardSearchFragmentInjector implements MembersInjector<AwardSearchFragment> {
  private final Provider<AwardSearchPresenter> presenterProvider;

  public AwardSearchFragmentInjector(Provider<AwardSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<AwardSearchFragment> create(Provider<AwardSearchPresenter> presenterProvider) {
    return new AwardSearchFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AwardSearchFragment instance) {
    // The null check comes first, so a null fragment fails with NullPointerException and the
    // helper is never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
