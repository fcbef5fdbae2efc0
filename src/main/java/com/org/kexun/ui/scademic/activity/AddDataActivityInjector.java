/*
 * Dagger members injector for AddDataActivity: injectMembers passes the activity and its stored
 * AddDataPresenter provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.AddDataPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddDataActivityInjector implements MembersInjector<AddDataActivity> {
  private final Provider<AddDataPresenter> presenterProvider;

  public AddDataActivityInjector(Provider<AddDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same effect as the constructor; each call returns a new injector.
   */
  public static MembersInjector<AddDataActivity> create(Provider<AddDataPresenter> presenterProvider) {
    return new AddDataActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDataActivity instance) {
    // A null activity throws NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
