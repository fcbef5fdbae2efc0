/*
 * Dagger members injector for RecommendFragment whose provider yields KnowledgeDynamicPresenter.
 * The constructor or create stores the provider, and injectMembers forwards each non-null fragment
 * with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.di.injectors.legacy.KnowledgeDynamicPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendFragmentMembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<KnowledgeDynamicPresenter> presenterProvider;

  public RecommendFragmentMembersInjector(
      Provider<KnowledgeDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<KnowledgeDynamicPresenter> presenterProvider) {
    return new RecommendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // The null check comes before delegation, so a null fragment throws NullPointerException and
    // the helper is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
