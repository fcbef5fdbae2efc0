package com.org.kexun.ui.home.activity;

import app.presenter.home.SoftwareDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SoftwareDeActivityMembersInjector implements MembersInjector<SoftwareDeActivity> {
  private final Provider<SoftwareDetailPresenter> presenterProvider;

  public SoftwareDeActivityMembersInjector(
      Provider<SoftwareDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoftwareDeActivity> create(
      Provider<SoftwareDetailPresenter> presenterProvider) {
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
