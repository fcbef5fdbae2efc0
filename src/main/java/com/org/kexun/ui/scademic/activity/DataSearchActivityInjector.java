/*
 * Dagger members injector for DataSearchActivity; injectMembers passes the activity and the stored
 * DataSearchPresenter provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.DataSearchPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataSearchActivityInjector implements MembersInjector<DataSearchActivity> {
  /**
   * Final and set once, so every injection by this injector uses the same provider.
   */
  private final Provider<DataSearchPresenter> presenterProvider;

  public DataSearchActivityInjector(Provider<DataSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataSearchActivity> create(Provider<DataSearchPresenter> presenterProvider) {
    return new DataSearchActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataSearchActivity instance) {
    // A null activity throws NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
