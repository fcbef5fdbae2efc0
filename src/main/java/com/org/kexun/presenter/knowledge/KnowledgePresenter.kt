/*
 * Declares a KnowledgeBaseView presenter with no body; the DataManager parameter lacks val, so it
 * is not stored.
 */
package com.org.kexun.presenter.knowledge

import com.org.kexun.base.RxPresenter
import app.mvp.knowledge.KnowledgeBasePresenter
import app.mvp.knowledge.KnowledgeBaseView
import com.org.kexun.model.DataManager

class KnowledgePresenter(mDataManager: DataManager) : RxPresenter<KnowledgeBaseView>(), KnowledgeBasePresenter
