/*
 * Dagger members injector that gives a ResearchScholarActivity its ResearchScholarPresenter. The
 * constructor or create stores one Provider. Each injectMembers call rejects a null activity, then
 * passes the activity and that provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ResearchScholarPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResearchScholarActivityMembersInjector implements MembersInjector<ResearchScholarActivity> {
  private final Provider<ResearchScholarPresenter> presenterProvider;

  public ResearchScholarActivityMembersInjector(
      Provider<ResearchScholarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResearchScholarActivity> create(
      Provider<ResearchScholarPresenter> presenterProvider) {
    return new ResearchScholarActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResearchScholarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over without calling get(), so this class never makes a presenter
    // itself, and one injector can serve many activities.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
