/*
 * Dagger members injector for HomeTopActivity: it keeps a ServiceProductPresenter provider and,
 * for each injectMembers call, hands the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ServiceProductPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeTopActivityMembersInjector implements MembersInjector<HomeTopActivity> {
  private final Provider<ServiceProductPresenter> presenterProvider;

  public HomeTopActivityMembersInjector(Provider<ServiceProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<HomeTopActivity> create(Provider<ServiceProductPresenter> presenterProvider) {
    return new HomeTopActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeTopActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
