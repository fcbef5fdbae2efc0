/*
 * Dagger MembersInjector for DataBaseResultDetailActivity: create wraps a Provider of
 * DataBaseResultDetailPresenter. injectMembers then gives each activity, together with that one
 * stored provider, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.DataBaseResultDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataBaseResultDetailActivityMembersInjector implements MembersInjector<DataBaseResultDetailActivity> {
  private final Provider<DataBaseResultDetailPresenter> presenterProvider;

  public DataBaseResultDetailActivityMembersInjector(Provider<DataBaseResultDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataBaseResultDetailActivity> create(Provider<DataBaseResultDetailPresenter> presenterProvider) {
    return new DataBaseResultDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataBaseResultDetailActivity instance) {
    // A null activity stops here with NullPointerException, so injectPresenter is only called with
    // a real instance and never with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
