/*
 * Dagger members injector for HomeFragment whose provider yields KnowledgeFragmentPresenter. The
 * constructor or create stores the provider, and injectMembers forwards each non-null fragment
 * with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.di.injectors.legacy.KnowledgeFragmentPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The presenter type here comes from the app.di.injectors.legacy package, not from
   * app.presenter.home like most of the other injectors.
   */
  private final Provider<KnowledgeFragmentPresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      Provider<KnowledgeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<KnowledgeFragmentPresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
