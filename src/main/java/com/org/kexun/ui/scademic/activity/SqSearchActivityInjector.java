/*
 * Lets Dagger fill in the ScholarFilterPresenter of a SqSearchActivity. The stored provider and
 * the activity go to BaseActivityMembersInjector.injectPresenter, and a null activity is rejected
 * with a NullPointerException before that.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.ScholarFilterPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SqSearchActivityInjector implements MembersInjector<SqSearchActivity> {
  /**
   * One provider per injector, passed unchanged to every injectMembers call.
   */
  private final Provider<ScholarFilterPresenter> presenterProvider;

  public SqSearchActivityInjector(Provider<ScholarFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SqSearchActivity> create(Provider<ScholarFilterPresenter> presenterProvider) {
    return new SqSearchActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SqSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
