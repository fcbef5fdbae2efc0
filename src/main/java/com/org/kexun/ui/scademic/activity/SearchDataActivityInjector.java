/*
 * Lets Dagger fill in the presenter of a SearchDataActivity. A provider of BaseShareFgPresenter is
 * kept for the injector's lifetime, and each injectMembers call forwards it with the activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.BaseShareFgPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchDataActivityInjector implements MembersInjector<SearchDataActivity> {
  private final Provider<BaseShareFgPresenter> presenterProvider;

  public SearchDataActivityInjector(Provider<BaseShareFgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDataActivity> create(Provider<BaseShareFgPresenter> presenterProvider) {
    return new SearchDataActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDataActivity instance) {
    // Rejects a null target before anything is forwarded, so injectPresenter only ever sees a real
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
