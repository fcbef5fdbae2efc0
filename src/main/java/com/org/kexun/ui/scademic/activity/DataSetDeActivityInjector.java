/*
 * Dagger members injector for DataSetDeActivity that keeps a DataSetDePresenter provider and hands
 * it, with the activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.DataSetDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataSetDeActivityInjector implements MembersInjector<DataSetDeActivity> {
  private final Provider<DataSetDePresenter> presenterProvider;

  public DataSetDeActivityInjector(Provider<DataSetDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning a new injector each call.
   */
  public static MembersInjector<DataSetDeActivity> create(Provider<DataSetDePresenter> presenterProvider) {
    return new DataSetDeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataSetDeActivity instance) {
    // A null activity fails with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
