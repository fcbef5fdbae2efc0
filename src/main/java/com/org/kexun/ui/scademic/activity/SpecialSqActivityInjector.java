/*
 * Lets Dagger fill in the presenter of a SpecialSqActivity. A SpecialSqPresenter provider is kept,
 * and injectMembers passes it with the activity to BaseActivityMembersInjector.injectPresenter. A
 * null activity is refused with a NullPointerException first.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.SpecialSqPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecialSqActivityInjector implements MembersInjector<SpecialSqActivity> {
  /**
   * Set once in the constructor and reused for every activity this injector handles.
   */
  private final Provider<SpecialSqPresenter> presenterProvider;

  public SpecialSqActivityInjector(Provider<SpecialSqPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialSqActivity> create(Provider<SpecialSqPresenter> presenterProvider) {
    return new SpecialSqActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialSqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
