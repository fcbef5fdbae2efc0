/*
 * Injects a presenter into ArticleDeActivity. create() wraps the presenter provider, and
 * injectMembers() rejects a null activity with a NullPointerException before passing the activity
 * and provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ArticleDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleDeActivityMembersInjector implements MembersInjector<ArticleDeActivity> {
  private final Provider<ArticleDePresenter> presenterProvider;

  public ArticleDeActivityMembersInjector(Provider<ArticleDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleDeActivity> create(Provider<ArticleDePresenter> presenterProvider) {
    return new ArticleDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleDeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a presenter instance, which leaves any get() call, and
    // therefore its timing, to injectPresenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
