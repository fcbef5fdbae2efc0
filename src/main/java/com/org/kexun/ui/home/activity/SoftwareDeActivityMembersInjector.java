/*
 * Dagger members injector for SoftwareDeActivity. The final field keeps the Provider of
 * SoftwareDePresenter given to create or the constructor, and injectMembers forwards each non-null
 * activity plus that provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import com.org.kexun.presenter.home.SoftwareDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SoftwareDeActivityMembersInjector implements MembersInjector<SoftwareDeActivity> {
  private final Provider<SoftwareDePresenter> presenterProvider;

  public SoftwareDeActivityMembersInjector(
      Provider<SoftwareDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoftwareDeActivity> create(
      Provider<SoftwareDePresenter> presenterProvider) {
    // create only wraps the constructor, giving callers the MembersInjector interface type instead
    // of the concrete class.
    return new SoftwareDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoftwareDeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
