/*
 * Injects an AwardsDePresenter into AwardsDeActivity. create() wraps the provider, and
 * injectMembers() throws a NullPointerException for a null activity before passing the activity
 * and provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import com.org.kexun.base.BaseActivityMembersInjector;
import com.org.kexun.presenter.home.AwardsDePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AwardsDeActivityMembersInjector implements MembersInjector<AwardsDeActivity> {
  private final Provider<AwardsDePresenter> presenterProvider;

  public AwardsDeActivityMembersInjector(Provider<AwardsDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AwardsDeActivity> create(Provider<AwardsDePresenter> presenterProvider) {
    return new AwardsDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AwardsDeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is handed over, so obtaining and assigning the presenter happen inside
    // injectPresenter, not here.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
