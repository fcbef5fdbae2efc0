/*
 * Shows a paged recommendation feed with pull-to-refresh and load-more, and lets the user like,
 * collect or open each item. initEventAndData builds the list, and getRequestData asks the
 * presenter for a page; the presenter answers through showServiceList, which appends to mList.
 * Taps on an item's buttons build request bodies for the presenter, whose callbacks
 * (showThumbsUpDone, showCollectCanceled, showEmpty) then update the tapped entry. Those callbacks
 * rely on state the click leaves behind: currentPositon, isDianZan and the cached button views, so
 * each callback reflects the most recent tap.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.util.ArrayMap
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.mvp.knowledge.KnowledgeServiceView
import com.org.kexun.model.bean.KnowledgeServiceData
import app.di.injectors.legacy.KnowledgeDynamicPresenter
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.StandardDeActivity
import com.org.kexun.ui.home.adapter.RecommendAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.DrawableCenterTextView
import kotlinx.android.synthetic.main.recommend_layout.*
import okhttp3.RequestBody

/**
 * 推荐页面
 */
class RecommendFragment : RootFragment<KnowledgeDynamicPresenter>(), KnowledgeServiceView {

    override fun getLayoutId(): Int {
        return R.layout.recommend_layout
    }
    var recommendAdapter: RecommendAdapter? = null
    /**
     * The adapter is built over this same list, and every click position and currentPositon index
     * into it.
     */
    var mList: MutableList<KnowledgeServiceData> = ArrayList()
    /**
     * Page number, starting at 1; showServiceList treats page 1 as a fresh list when choosing the
     * empty view.
     */
    var page = 1
    /**
     * Read once when the fragment is created; the !! throws if no user id is stored at that point.
     */
    var uid: String = SharedPreferenceUtil.getInstance(App.context)?.mUserId!!
    /**
     * Stays -1 until the first tap, so the presenter callbacks that index mList with it assume a
     * tap has happened.
     */
    private var currentPositon = -1
    private var viewDianZan: DrawableCenterTextView? = null
    private var viewCollect: DrawableCenterTextView? = null
    /**
     * Records which vote was sent (true for "up", false for "neutral") so showThumbsUpDone knows
     * which state to show.
     */
    private var isDianZan: Boolean? = false
    /**
     * Type string of the last tapped item; it becomes resource_type in requests and selects the
     * detail screen.
     */
    private var typeName = ""
    /**
     * The adapter must be attached before initListener, which registers on it, and the first page
     * is requested last.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        recommend_fg_rcv.layoutManager = LinearLayoutManager(mContext)
        recommendAdapter = RecommendAdapter(R.layout.recommend_item_layout, mList)
        recommend_fg_rcv.adapter = recommendAdapter
        initListener()
        getRequestData()
    }

    override fun initInject() {
        // Injection fills mPresenter, so attachView can only run after it.
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    /**
     * The page and uid are sent as they are; the reply arrives later in showServiceList.
     */
    fun getRequestData() {
        val params = ArrayMap<String, Any>()
        params["page"] = page
        params["uid"] = uid
        mPresenter.loadDynamicInfoList(params)
    }

    fun initListener() {
        recommend_srl.setOnRefreshListener {
            // Resetting to page 1 and clearing the list first means the reply is appended to an
            // empty list and the empty view is judged again.
            page = 1
            mList!!.clear()
            recommendAdapter?.notifyDataSetChanged()
            getRequestData()
        }
        recommend_srl.setOnLoadMoreListener {
            // Moves to the next page, e.g. 2 becomes 3, before requesting it.
            page = ++page
            getRequestData()
        }
        recommendAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position -> })
        // The touch listener tells a tap on a child view apart from a tap on the whole row.
        recommend_fg_rcv.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                currentPositon = position
                typeName = mList!![position].type.toString()
                // The view passed in is the tapped child, and findViewById returns a view itself
                // when its id matches, so which lookup is non-null shows which button was tapped.
                viewDianZan = view?.findViewById(R.id.tv_recommend_like)
                viewCollect = view?.findViewById(R.id.tv_recommend_more)
                val viewItem = view?.findViewById<DrawableCenterTextView>(R.id.tv_recommend_article)
                viewDianZan?.let {
                    currentPositon = position
                    val paramsTo = HashMap<String, Any>()
                    val authors = mList!![position].author_id
                    // The !! throws if the vote state is missing. A liked item sends "neutral" to
                    // clear the like; otherwise "up" is sent.
                    if (mList!![position].is_up_voted!!) {
                        isDianZan = false
                        // The author ids are added only when the list is non-empty.
                        if (authors != null && authors.isNotEmpty()) {
                            paramsTo["resource_author_id"] = authors
                        }
                        mList!![position].id?.let { paramsTo["resource_id"] = it }
                        paramsTo["resource_type"] = typeName
                        paramsTo["vote_type"] = "neutral"
                    } else {//未点赞
                        isDianZan = true
                        if (authors != null && authors.isNotEmpty()) {
                            paramsTo["resource_author_id"] = authors
                        }
                        paramsTo["resource_id"] = mList!![position].id!!
                        paramsTo["resource_type"] = typeName
                        paramsTo["vote_type"] = "up"
                    }
                    paramsTo["voter_id"] = SharedPreferenceUtil.getInstance(mContext)
                            ?.mUserId!!
                    val jsonObject = JsonUtil.toJson(paramsTo)
                    // The JSON goes out as the request body, and a loading dialog covers the wait
                    // until showThumbsUpDone runs.
                    val body = RequestBody.create(App.multipartMediaType, jsonObject)
                    showLoadingDialog()
                    mPresenter.voteThumbsUp(body)
                }
                // Tapping the article text opens the detail screen, like tapping the row, using
                // the typeName set above.
                viewItem?.let { skipDetailActivity(position) }
                viewCollect?.let {
                    currentPositon = position
                    val authors = mList!![position].author_id
                    // A collected item is removed with a query URL; e.g. uid u1, id r9 and authors
                    // [a1, a2] give "api/v1/favlists?uid=u1&rid=r9&aid=a1&aid=a2".
                    if (mList!![position].is_collected!!) {//已收藏-取消收藏
                        var url =
                            "api/v1/favlists?" +
                                    "uid=" +
                                    SharedPreferenceUtil.getInstance(mContext)?.mUserId +
                                    "&rid=" +
                                    mList!![position].id
                        if (authors != null && authors.isNotEmpty()) {
                            for (i in authors.indices) {
                                url = "$url&aid=" + authors[i]
                            }
                        }
                        mPresenter.cancelCollect(url)
                    } else {//未收藏
                        // An item not yet collected is saved with a JSON body that includes its
                        // title; the success callback is showEmpty.
                        val paramsTo = HashMap<String, Any>()
                        val authors = mList!![position].author_id
                        if (authors != null && authors.isNotEmpty()) {
                            paramsTo["collect_author_id"] = authors
                        }
                        paramsTo["resource_id"] = mList!![position].id!!
                        paramsTo["resource_type"] = typeName
                        paramsTo["resource_title"] = mList!![position].title!!
                        paramsTo["user_id"] = SharedPreferenceUtil.getInstance(mContext)
                                ?.mUserId!!
                        val jsonObjectTo = JsonUtil.toJson(paramsTo)
                        val body = RequestBody.create(App.multipartMediaType, jsonObjectTo)
                        mPresenter.saveCollect(body)
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {}

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                currentPositon = position
                // typeName must be set before skipDetailActivity, which reads it to pick the
                // screen.
                typeName = mList!![position].type.toString()
                skipDetailActivity(position)
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {}
        })
    }

    /**
     * 浏览数加一后跳转到详情页面
     */
    private fun skipDetailActivity(position: Int) {
        // The browse count goes up by one locally, and a null count stays null through ?.plus.
        mList!![position].browse_count = mList!![position].browse_count?.plus(1)
        recommendAdapter?.notifyDataSetChanged()
        var intent: Intent? = null
        // Each known type opens its own detail activity with the item id. The project screen also
        // gets the title as "q", and the news screen gets it as "title".
        if ("journal" == typeName) {
            intent = Intent(mContext, JournalDeActivity::class.java).putExtra("id", mList!![position].id)
        } else if ("patent" == typeName) {
            intent = Intent(mContext, PatentDeActivity::class.java).putExtra("id", mList!![position].id)
        } else if ("report" == typeName) {
            intent = Intent(mContext, ReportSearchDeActivity::class.java).putExtra("id", mList!![position].id)
        } else if ("article" == typeName) {
            intent = Intent(mContext, ArticleDeActivity::class.java).putExtra("id", mList!![position].id)
        } else if ("project" == typeName) {
            intent = Intent(mContext, ProjectDeActivity::class.java).putExtra("id", mList!![position].id)
                .putExtra("q", mList!![position].title)
        } else if ("news" == typeName) {
            intent = Intent(mContext, NewsDeActivity::class.java).putExtra("id", mList!![position].id)
                .putExtra("title", mList!![position].title)
        } else if ("standard" == typeName) {
            intent = Intent(mContext, StandardDeActivity::class.java).putExtra("id", mList!![position].id)
        }
        // For any other type nothing opens, although the browse count has already been raised.
        if (intent == null) {
            return
        }
        startActivity(intent)
    }

    override fun showThumbsUpDone() {
        // Updates the tapped item's flag and swaps the icon on the cached like view. setBounds is
        // needed because setCompoundDrawables draws using the drawable's own bounds.
        if (isDianZan!!) {//已点赞
            ToastUtil.showToast("点赞成功")
            mList!![currentPositon].is_up_voted = true
            val drawableYes = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            drawableYes?.setBounds(0, 0, drawableYes.minimumWidth, drawableYes.minimumHeight)
            viewDianZan?.setCompoundDrawables(drawableYes, null, null, null)
        } else {//取消点赞
            ToastUtil.showToast("取消点赞")
            mList!![currentPositon].is_up_voted = false
            val drawableNo = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawableNo?.setBounds(0, 0, drawableNo.minimumWidth, drawableNo.minimumHeight)
            viewDianZan?.setCompoundDrawables(drawableNo, null, null, null)
        }
    }

    override fun showCollectCanceled() {
        // Marks the last tapped item as not collected and shows the empty collect icon on the
        // cached view.
        mList!![currentPositon].is_collected = false
        val drawableNoCollect = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        drawableNoCollect?.setBounds(0, 0, drawableNoCollect.minimumWidth, drawableNoCollect.minimumHeight)
        viewCollect?.setCompoundDrawables(drawableNoCollect, null, null, null)
        ToastUtil.showToast("取消收藏")
    }

    override fun showEmpty() {
        // Called after a successful collect: marks the item collected and shows the filled icon.
        mList!![currentPositon].is_collected = true
        val drawableYesCollect = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        drawableYesCollect?.setBounds(0, 0, drawableYesCollect.minimumWidth, drawableYesCollect.minimumHeight)
        viewCollect?.setCompoundDrawables(drawableYesCollect, null, null, null)
        ToastUtil.showToast("收藏成功")
    }

    override fun showRetry() {
        // Hides the list and shows the empty image.
        recommend_fg_rcv.visibility = View.GONE
        empty_iv.visibility = View.VISIBLE
    }

    override fun showServiceList(list: List<KnowledgeServiceData>?) {
        // A null list is ignored completely, so the refresh and load-more indicators are not
        // stopped in that case.
        if (list != null) {
            recommend_srl.finishRefresh()
            recommend_srl.finishLoadMore()
            // The empty image is judged only on page 1; e.g. an empty page 3 adds nothing and
            // leaves the list visible.
            if (page == 1) {
                if (list.size > 0) {
                    recommend_fg_rcv.visibility = View.VISIBLE
                    empty_iv.visibility = View.GONE
                } else {
                    recommend_fg_rcv.visibility = View.GONE
                    empty_iv.visibility = View.VISIBLE
                }
            }
            mList.addAll(list)
            // The adapter is handed the same mList it already holds, which now includes the new
            // items.
            recommendAdapter!!.setNewData(mList)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
