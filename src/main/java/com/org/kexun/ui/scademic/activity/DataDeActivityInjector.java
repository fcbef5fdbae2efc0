/*
 * Dagger members injector for DataDeActivity, whose presenter is a DataDetailPresenter; each
 * injectMembers call forwards the activity and the stored provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.DataDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataDeActivityInjector implements MembersInjector<DataDeActivity> {
  /**
   * Set once in the constructor and shared by every injection this injector performs.
   */
  private final Provider<DataDetailPresenter> presenterProvider;

  public DataDeActivityInjector(Provider<DataDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataDeActivity> create(Provider<DataDetailPresenter> presenterProvider) {
    return new DataDeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataDeActivity instance) {
    // A null activity throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
