/*
 * Dagger MembersInjector for NewsDeActivity: create stores a Provider of NewsDePresenter.
 * injectMembers hands each activity, together with that provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.NewsDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsDeActivityMembersInjector implements MembersInjector<NewsDeActivity> {
  private final Provider<NewsDePresenter> presenterProvider;

  public NewsDeActivityMembersInjector(Provider<NewsDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsDeActivity> create(Provider<NewsDePresenter> presenterProvider) {
    return new NewsDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsDeActivity instance) {
    // The null guard throws NullPointerException before injection, so a null activity never
    // reaches injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
