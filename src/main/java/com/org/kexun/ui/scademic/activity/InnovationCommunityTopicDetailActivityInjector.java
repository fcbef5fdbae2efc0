/*
 * Dagger members injector for InnovationCommunityTopicDetailActivity, whose presenter type is
 * InnovationTopicDetailPresenter; injectMembers forwards the activity and the stored provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationTopicDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityTopicDetailActivityInjector implements MembersInjector<InnovationCommunityTopicDetailActivity> {
  /**
   * Set once in the constructor and reused by every injection this injector performs.
   */
  private final Provider<InnovationTopicDetailPresenter> presenterProvider;

  public InnovationCommunityTopicDetailActivityInjector(Provider<InnovationTopicDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent of the constructor.
   */
  public static MembersInjector<InnovationCommunityTopicDetailActivity> create(Provider<InnovationTopicDetailPresenter> presenterProvider) {
    return new InnovationCommunityTopicDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityTopicDetailActivity instance) {
    // A null activity throws NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
