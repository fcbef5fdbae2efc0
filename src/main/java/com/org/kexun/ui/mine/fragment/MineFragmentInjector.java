/*
 * Dagger members injector for MineFragment that stores a MinePresenter provider and, on
 * injectMembers, hands both to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.MinePresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor; each call returns a new injector.
   */
  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Rejects a null fragment with NullPointerException before any presenter work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
