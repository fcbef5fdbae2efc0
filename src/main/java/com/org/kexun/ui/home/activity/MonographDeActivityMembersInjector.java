/*
 * Dagger MembersInjector for MonographDeActivity: create wraps a Provider of MonographDePresenter.
 * injectMembers hands each activity, together with that stored provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.MonographDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonographDeActivityMembersInjector implements MembersInjector<MonographDeActivity> {
  private final Provider<MonographDePresenter> presenterProvider;

  public MonographDeActivityMembersInjector(Provider<MonographDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonographDeActivity> create(Provider<MonographDePresenter> presenterProvider) {
    return new MonographDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MonographDeActivity instance) {
    // A null activity is rejected with NullPointerException first, so the provider and
    // injectPresenter are never reached with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
