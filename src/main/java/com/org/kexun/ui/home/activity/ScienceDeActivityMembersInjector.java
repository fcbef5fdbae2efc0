/*
 * Dagger members injector for ScienceDeActivity that holds a single Provider of
 * ScienceDePresenter, set once by the constructor or by create. It hands that provider, with each
 * non-null activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ScienceDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScienceDeActivityMembersInjector implements MembersInjector<ScienceDeActivity> {
  private final Provider<ScienceDePresenter> presenterProvider;

  public ScienceDeActivityMembersInjector(
      Provider<ScienceDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScienceDeActivity> create(
      Provider<ScienceDePresenter> presenterProvider) {
    return new ScienceDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScienceDeActivity instance) {
    // A null activity throws NullPointerException here, before the shared helper is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
