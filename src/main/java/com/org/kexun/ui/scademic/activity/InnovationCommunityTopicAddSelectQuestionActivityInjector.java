/*
 * Dagger members injector for InnovationCommunityTopicAddSelectQuestionActivity that keeps an
 * InnovationCommunityTopicAddSelectQuestionPresenter provider and forwards it, together with the
 * activity, to BaseActivityMembersInjector.injectPresenter whenever injectMembers is called.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationCommunityTopicAddSelectQuestionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityTopicAddSelectQuestionActivityInjector implements MembersInjector<InnovationCommunityTopicAddSelectQuestionActivity> {
  /**
   * Final and assigned only in the constructor, so the provider never changes for this injector.
   */
  private final Provider<InnovationCommunityTopicAddSelectQuestionPresenter> presenterProvider;

  public InnovationCommunityTopicAddSelectQuestionActivityInjector(Provider<InnovationCommunityTopicAddSelectQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same effect as the constructor; each call returns a new injector.
   */
  public static MembersInjector<InnovationCommunityTopicAddSelectQuestionActivity> create(Provider<InnovationCommunityTopicAddSelectQuestionPresenter> presenterProvider) {
    return new InnovationCommunityTopicAddSelectQuestionActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityTopicAddSelectQuestionActivity instance) {
    // A null activity throws NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
