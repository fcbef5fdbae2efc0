/*
 * Dagger members injector for DataDyActivity that stores a DataTrendPresenter provider and
 * forwards it with the activity to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.DataTrendPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataDyActivityInjector implements MembersInjector<DataDyActivity> {
  private final Provider<DataTrendPresenter> presenterProvider;

  public DataDyActivityInjector(Provider<DataTrendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor; each call returns a new injector.
   */
  public static MembersInjector<DataDyActivity> create(Provider<DataTrendPresenter> presenterProvider) {
    return new DataDyActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataDyActivity instance) {
    // A null activity is rejected with NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
