/*
 * Dagger members injector for InnovationCommunityTopicAddActivity; injectMembers hands the
 * activity and the stored InnovationCommunityTopicAddPresenter provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationCommunityTopicAddPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityTopicAddActivityInjector implements MembersInjector<InnovationCommunityTopicAddActivity> {
  /**
   * Final and set once in the constructor, so every injection by this injector draws on the same
   * provider.
   */
  private final Provider<InnovationCommunityTopicAddPresenter> presenterProvider;

  public InnovationCommunityTopicAddActivityInjector(Provider<InnovationCommunityTopicAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor.
   */
  public static MembersInjector<InnovationCommunityTopicAddActivity> create(Provider<InnovationCommunityTopicAddPresenter> presenterProvider) {
    return new InnovationCommunityTopicAddActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityTopicAddActivity instance) {
    // A null activity is rejected with NullPointerException before any injection work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
