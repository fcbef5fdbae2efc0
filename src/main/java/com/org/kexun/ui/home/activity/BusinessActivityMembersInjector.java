/*
 * Dagger MembersInjector for BusinessActivity: create wraps a Provider of BusinessPresenter in a
 * new injector. injectMembers then passes each activity, together with that same stored provider,
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.BusinessPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BusinessActivityMembersInjector implements MembersInjector<BusinessActivity> {
  private final Provider<BusinessPresenter> presenterProvider;

  public BusinessActivityMembersInjector(Provider<BusinessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessActivity> create(Provider<BusinessPresenter> presenterProvider) {
    return new BusinessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessActivity instance) {
    // A null target fails here with NullPointerException, so injectPresenter is only ever reached
    // with a real activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
