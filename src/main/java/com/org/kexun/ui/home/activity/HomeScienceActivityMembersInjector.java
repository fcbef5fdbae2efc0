/*
 * Dagger MembersInjector for HomeScienceActivity: create stores a Provider of SciencePresenter.
 * injectMembers passes each activity, together with that one provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.SciencePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeScienceActivityMembersInjector implements MembersInjector<HomeScienceActivity> {
  private final Provider<SciencePresenter> presenterProvider;

  public HomeScienceActivityMembersInjector(Provider<SciencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeScienceActivity> create(Provider<SciencePresenter> presenterProvider) {
    return new HomeScienceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeScienceActivity instance) {
    // A null activity is refused with NullPointerException here, before the provider is touched,
    // so injectPresenter only ever receives a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
