/*
 * Shows one knowledge channel's list of items in a fragment. The channel bean from the arguments
 * supplies the type name, getRequestData asks the presenter for a page, and the presenter calls
 * back into showServiceList, which appends to mList and builds or refreshes the adapters. For the
 * "journal" type each response replaces the list instead, and it is split into a subscribed list
 * and a recommended list of at most ten, shown in a vertical and a horizontal RecyclerView. Like
 * and collect taps store the row position and view in fields, and the presenter callbacks use
 * those fields to update the item flag and its icon.
 */
package com.org.kexun.ui.knowledge.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootFragment
import app.mvp.knowledge.KnowledgeServiceView
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.model.bean.KnowledgeServiceData
import app.di.injectors.legacy.KnowledgeDynamicPresenter
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.StandardDeActivity
import com.org.kexun.ui.knowledge.adapter.KnowledgeSubChildContentAdapter
import com.org.kexun.ui.knowledge.adapter.KnowledgeSubChildContentRecommandAdapter
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LogUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_knowledge_subscription.*
import okhttp3.RequestBody
import java.util.HashMap

class KnowledgeSubscriptionFragment : RootFragment<KnowledgeDynamicPresenter>(), KnowledgeServiceView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_subscription
    }

    /**
     * Filled from the "ChannelItemBean" argument in initEventAndData; its name becomes typeName.
     */
    private var channelItemBean: DataKnowledgeAllProSuscriber? = null
    private var mKnowledgeSubChildContentAdapter: KnowledgeSubChildContentAdapter? = null
    private var mKnowledgeSubChildContentRecommandAdapter: KnowledgeSubChildContentRecommandAdapter? = null
    /**
     * The next page to request. It is sent as "page" and incremented after each response, so once
     * page 1 has arrived it holds 2 and load-more asks for page 2.
     */
    private var page: Int = 1
    /**
     * Holds every item received so far, across pages, for non-journal types, and backs the list
     * adapter. For journal it is cleared on each response. The row handlers index it by adapter
     * position.
     */
    private var mList: MutableList<KnowledgeServiceData>? = mutableListOf()
    //期刊我的订阅filter
    var mListFilterMySubscribe: MutableList<KnowledgeServiceData> = mutableListOf()
    //期刊我推荐的filter
    var mListFilterMyRecommand: MutableList<KnowledgeServiceData> = mutableListOf()
    /**
     * Sent as "type" in the list request and as "resource_type" in like and collect requests. It
     * also picks the row layout and the detail screen, and "journal" switches on the
     * subscribed/recommended mode.
     */
    private  var typeName = ""
    /**
     * The state the pending like request asks for; showThumbsUpDone reads it to set the flag and
     * icon.
     */
    private var isDianZan:Boolean?=false
    /**
     * The row of the latest like or collect tap, used by the callbacks; it stays -1 until the
     * first such tap.
     */
    private var currentPosition:Int = -1
    /**
     * The like and collect views of the last tapped row; the callbacks repaint only these views.
     */
    private  var viewDianZan:TextView?=null
    private  var viewCollect:TextView?=null

    private fun initListener() {
        //下拉刷新和上拉加载
        refresh_knowledge.setOnRefreshListener { setPage(1);mList?.clear(); mKnowledgeSubChildContentAdapter?.notifyDataSetChanged(); getRequestData() }
        // Load-more requests the current page, which showServiceList has already advanced past the
        // last page received.
        refresh_knowledge.setOnLoadMoreListener { getRequestData() }
        //空布局的点击事件
        empty_iv.setOnClickListener {
            // Same reset as refresh, plus a loading dialog, since showRetry hid the refresh layout
            // and its own indicator with it.
            setPage(1)
            mList?.clear()
            mKnowledgeSubChildContentAdapter?.notifyDataSetChanged()
            showLoadingDialog()
            getRequestData()
        }

        rv_knowledge.addOnItemTouchListener(object :
            SimpleClickListener() {
            // Each child click attaches listeners to the child views of the tapped row. Title
            // views 1 to 4 open the first to fourth article, and the cover opens the journal, of
            // the item at this position in mListFilterMySubscribe. Like, original link, detail and
            // collect read mList at the same position.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                view?.findViewById<TextView>(R.id.tv_academicimg_title1)?.setOnClickListener{
                    startActivity(Intent(mContext,ArticleDeActivity::class.java).putExtra("id",mListFilterMySubscribe?.get(position)?.articles?.get(0)?.id))
                }
                view?.findViewById<TextView>(R.id.tv_academicimg_title2)?.setOnClickListener{
                    startActivity(Intent(mContext,ArticleDeActivity::class.java).putExtra("id",mListFilterMySubscribe?.get(position)?.articles?.get(1)?.id))
                }
                view?.findViewById<TextView>(R.id.tv_academicimg_title3)?.setOnClickListener{
                    startActivity(Intent(mContext,ArticleDeActivity::class.java).putExtra("id",mListFilterMySubscribe?.get(position)?.articles?.get(2)?.id))
                }
                view?.findViewById<TextView>(R.id.tv_academicimg_title4)?.setOnClickListener{
                    startActivity(Intent(mContext,ArticleDeActivity::class.java).putExtra("id",mListFilterMySubscribe?.get(position)?.articles?.get(3)?.id))
                }
                view?.findViewById<ImageView>(R.id.iv_academicimg_left)?.setOnClickListener{
                    startActivity(Intent(mContext,JournalDeActivity::class.java).putExtra("id",mListFilterMySubscribe?.get(position)?.id))
                }
                viewDianZan = view?.findViewById(R.id.tv_like)
                viewDianZan?.setOnClickListener {
                    // The position and view are recorded here so showThumbsUpDone knows which item
                    // and icon to update.
                    currentPosition = position
                    // The requested state is the opposite of the current flag: an item not yet
                    // voted sends "up", and a voted one sends "neutral".
                    isDianZan = !mList?.get(position)?.is_up_voted!!
                    val voteThumbsUpMap: MutableMap<String, Any> = HashMap()
                    val authorID = mList?.get(position)?.author_id
                    // The author id is sent only when it is present and non-empty.
                    if (authorID != null && authorID.isNotEmpty()) {
                        voteThumbsUpMap["resource_author_id"] = authorID
                    }
                    if(isDianZan!!){
                        voteThumbsUpMap["resource_id"] = mList?.get(position)?.id!!
                    }
                    else{
                        mList?.get(position)?.id?.let { voteThumbsUpMap["resource_id"] = it }
                    }
                    voteThumbsUpMap["resource_type"] = typeName
                    voteThumbsUpMap["vote_type"] = if (isDianZan!!) "up" else "neutral"
                    voteThumbsUpMap["voter_id"] =
                        SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
                    // The map is serialized to JSON and sent as the request body with
                    // App.multipartMediaType.
                    val strEntity = JsonUtil.toJson(voteThumbsUpMap)
                    val bodyEntity = RequestBody.create(
                        App.multipartMediaType,
                        strEntity
                    )
                    showLoadingDialog()
                    mPresenter.voteThumbsUp(bodyEntity)
                }
                view?.findViewById<TextView>(R.id.tv_original_article)?.setOnClickListener {
                    val originUrl= mList?.get(position)?.link
                    // The web view opens only when the item has a non-empty link; otherwise the
                    // tap does nothing.
                    if(!TextUtils.isEmpty(originUrl)){
                        startActivity(Intent(mContext,WebViewActivity::class.java)
                            .putExtra("title","")
                            .putExtra(Constants.urlKey, mList?.get(position)?.link))
                    }
                }
                view?.findViewById<TextView>(R.id.tv_detail)?.setOnClickListener {
                    skipDetailActivity(position)
                }
                viewCollect = view?.findViewById(R.id.tv_more)
                viewCollect?.setOnClickListener {
                    currentPosition = position
                    // Branches on the current collect flag. A collected item is removed through a
                    // query URL, and any other item is saved with a JSON body. The result arrives
                    // in showCollectCanceled or showEmpty respectively.
                    if(mList?.get(position)?.is_collected!!){
                        val authorID = mList?.get(position)?.author_id
                        //取消收藏
                        var url = "api/v1/favlists?"
                            .plus("uid=")
                            .plus(SharedPreferenceUtil.getInstance(mContext)?.mUserId)
                            .plus("&rid=")
                            .plus(mList?.get(position)?.id)
                        if (authorID != null && authorID.isNotEmpty()) {
                            // One "aid" parameter is appended per element of author_id. With two
                            // elements x and y, the URL ends "&rid=<id>&aid=x&aid=y".
                            for (i in authorID.indices) {
                                url = url.plus("&aid=").plus(authorID[i])
                            }
                        }
                        mPresenter.cancelCollect(url)

                    }else{
                        //添加收藏
                        val saveCollectMap: MutableMap<String, Any> = HashMap()
                        val authorID = mList?.get(position)?.author_id
                          if (authorID != null && authorID.isNotEmpty()) {
                              saveCollectMap["collect_author_id"] = authorID
                          }
                        saveCollectMap["resource_id"] = mList?.get(position)?.id!!
                            saveCollectMap["resource_type"] = typeName
                        saveCollectMap["resource_title"] = mList?.get(position)?.title!!
                        saveCollectMap["user_id"] =
                                SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
                        val strEntity = JsonUtil.toJson(saveCollectMap)
                        val bodyEntity = RequestBody.create(App.multipartMediaType, strEntity)
                        mPresenter.saveCollect(bodyEntity)
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            }

            // A tap on the row body behaves like the detail button.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                skipDetailActivity(position)
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            }
        })
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // The page starts at 1 so the first request fetches the first page.
        setPage(1)
        arguments?.let {
            channelItemBean = it.getSerializable("ChannelItemBean") as DataKnowledgeAllProSuscriber
        }

        showLoadingDialog()
        // typeName must be set before getRequestData, because it is sent as "type" and decides how
        // the response is shown.
        typeName = channelItemBean?.name!!
        if("journal" == typeName){
            setPage(1)
        }
        getRequestData()
        // Listeners are installed after the first request is sent, so refresh, retry and row taps
        // work only from this point.
        initListener()
    }

    override fun initInject() {
        // The presenter is injected first and then given this view, so its callbacks reach this
        // fragment.
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    //请求知识动态列表
    fun getRequestData() {
        // For example, on the first load of a "patent" channel this sends page 1, the stored user
        // id and type "patent".
        val mParam = ArrayMap<String, Any>()
        mParam["page"] = page
        mParam["uid"] =
            SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        mParam["type"] = typeName
        mPresenter.loadDynamicInfoList(mParam)
    }

    fun setPage(page: Int) {
        this.page = page
    }

    private fun skipDetailActivity(position: Int) {
        // The browse count is raised locally and the list redrawn before navigating. A null count
        // stays null.
        val item = mList!![position]
        item.browse_count = item.browse_count?.plus(1)
        mKnowledgeSubChildContentAdapter?.notifyDataSetChanged()
        // Each type maps to its detail screen with the item id. Project also passes the title as
        // "q" and news passes it as "title". Any other type returns without navigating, after the
        // count has already been raised.
        val i: Intent = when (typeName) {
            "article" -> Intent(mContext, ArticleDeActivity::class.java).putExtra("id", item.id)
            "journal" -> Intent(mContext, JournalDeActivity::class.java).putExtra("id", item.id)
            "standard" -> Intent(mContext, StandardDeActivity::class.java).putExtra("id", item.id)
            "patent" ->
                Intent(mContext, PatentDeActivity::class.java).putExtra("id", item.id)
            "report" -> Intent(
                mContext,
                ReportSearchDeActivity::class.java
            ).putExtra("id", item.id)
            "project" -> Intent(
                mContext,
                ProjectDeActivity::class.java
            ).putExtra("id", item.id)
                .putExtra("q", item.title)
            "news" -> Intent(
                mContext,
                NewsDeActivity::class.java
            ).putExtra("id", item.id)
                .putExtra("title", item.title)
            else -> return
        }
        startActivity(i)
    }


    override fun showThumbsUpDone() {
        // The flag and icon follow the state that was requested, not a value read back from the
        // response.
        if(isDianZan!!){
            mList?.get(currentPosition)?.is_up_voted = true
            val likeDrawable: Drawable? = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // Bounds are set because setCompoundDrawables draws the drawable with its own bounds,
            // which are empty until set.
            likeDrawable?.setBounds(0, 0, likeDrawable.minimumWidth, likeDrawable.minimumHeight)
            viewDianZan?.setCompoundDrawables(likeDrawable, null, null, null)
        }else{
            mList?.get(currentPosition)?.is_up_voted = false
            val likeDrawable: Drawable? = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            likeDrawable?.setBounds(0, 0, likeDrawable.minimumWidth, likeDrawable.minimumHeight)
            viewDianZan?.setCompoundDrawables(likeDrawable, null, null, null)
        }
    }

    override fun showCollectCanceled() {
        // Called after a cancel request succeeds; it clears the flag of the recorded row and shows
        // the outline icon.
        mList?.get(currentPosition)?.is_collected = false
        val focuDrawable: Drawable? = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        focuDrawable?.setBounds(0, 0, focuDrawable.minimumWidth, focuDrawable.minimumHeight)
        viewCollect?.setCompoundDrawables(focuDrawable, null, null, null)
        ToastUtil.showToast("取消收藏")
    }


    override fun showRetry() {
        // Hides the list and shows empty_iv, whose click handler resets to page 1 and reloads.
        refresh_knowledge.visibility = View.GONE
        empty_iv.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        // Handles a successful save: it marks the recorded row as collected, shows the filled icon
        // and a toast.
        mList?.get(currentPosition)?.is_collected = true
        val focuDrawable: Drawable? = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        focuDrawable?.setBounds(0, 0, focuDrawable.minimumWidth, focuDrawable.minimumHeight)
        viewCollect?.setCompoundDrawables(focuDrawable, null, null, null)
        ToastUtil.showToast("收藏成功")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //期刊页面每次显示时重新加载列表
    override fun onResume() {
        super.onResume()
        // Only the journal list reloads whenever the fragment resumes, starting again from page 1.
        if("journal" == typeName){
            showLoadingDialog()
            setPage(1)
            getRequestData()
            LogUtil.log("onResume journal执行了---------->")
        }
    }

    //知识动态列表请求成功
    override fun showServiceList(list: List<KnowledgeServiceData>?) {
        // Both indicators are stopped, because the same callback answers refresh and load-more.
        refresh_knowledge.finishRefresh()
        refresh_knowledge.finishLoadMore()
        // For journal, the response replaces the list and the adapter is dropped, so the branch
        // below rebuilds both journal adapters every time.
        if("journal" == typeName){
            mList?.clear()
            mKnowledgeSubChildContentAdapter = null
        }
        if (page == 1) {
            if (list!!.size > 0) {
            }
            // Any page-1 response switches back from the empty view to the list.
            empty_iv.visibility = View.GONE
            refresh_knowledge.visibility = View.VISIBLE
        }
        //装载处理数据
        list?.let {
            for (item in it){
                mList?.add(item)
            }
        }
        // The page is advanced once per response, even an empty one: an empty page 3 still moves
        // the counter to 4.
        page++
        if (mKnowledgeSubChildContentAdapter == null) {
            if ("journal" == typeName) {
                // Load-more is off for journal, which is loaded whole at page 1.
                refresh_knowledge.setEnableLoadMore(false)
                mListFilterMySubscribe?.clear()
                mListFilterMyRecommand?.clear()
                // The "my journal" label shows only when the first item is subscribed.
                var isShowMyTitle = mList?.getOrNull(0)?.is_subscribed
                tv_knowledge_my_journal_label?.visibility = if(isShowMyTitle == true) View.VISIBLE else View.GONE
                // Every item goes to exactly one of the two lists, depending on is_subscribed.
                mList?.forEach { item ->
                    if(item.is_subscribed == true) mListFilterMySubscribe?.add(item) else mListFilterMyRecommand?.add(item)
                }

                mKnowledgeSubChildContentAdapter = KnowledgeSubChildContentAdapter(
                    R.layout.item_knowledge_home_my_journal_subcribe_layout, mListFilterMySubscribe
                )
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rv_knowledge?.layoutManager = linearLayoutManager
                rv_knowledge?.adapter = mKnowledgeSubChildContentAdapter
                //推荐期刊最多显示10条
                mListFilterMyRecommand.let {
                    // Only the first ten recommendations are kept: with 14 items, subList(10, 14)
                    // is cleared, leaving 10. mList still holds all of them.
                    if(it.size>10){
                        it.subList(10, it.size).clear()
                    }
                }
                // The recommendation label is shown only when at least one recommendation remains.
                tv_knowledge_my_journal_recommand_label.visibility =if(mListFilterMyRecommand!=null && mListFilterMyRecommand?.size!!>0) View.VISIBLE else View.GONE
                mKnowledgeSubChildContentRecommandAdapter = KnowledgeSubChildContentRecommandAdapter(R.layout.item_knowledge_home_my_journal_subcribe_recommand_layout,mListFilterMyRecommand)
                rv_knowledge_recomman_subscribe?.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
                rv_knowledge_recomman_subscribe?.adapter = mKnowledgeSubChildContentRecommandAdapter
                mKnowledgeSubChildContentRecommandAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                        // The position is counted within the trimmed recommendation list.
                        startActivity(Intent(mContext,JournalDeActivity::class.java).putExtra("id",mListFilterMyRecommand?.get(position)?.id))
                    }
                }
            } else {
                refresh_knowledge.setEnableLoadMore(true)
                tv_knowledge_my_journal_label?.visibility = View.GONE
                tv_knowledge_my_journal_recommand_label?.visibility = View.GONE
                // The row layout depends on the type; any type not listed uses
                // item_knowledge_dynamic.
                mKnowledgeSubChildContentAdapter = when (typeName) {
                    "patent" ->
                        KnowledgeSubChildContentAdapter(R.layout.patentsearch_text_knowledge_layout, mList!!)
                    "project" ->
                        KnowledgeSubChildContentAdapter(R.layout.projectsearch_test_knowledge_layout,mList!!)
                    "news" ->
                        KnowledgeSubChildContentAdapter(R.layout.newssearch_test_knowledge_layout, mList!!)
                    else -> KnowledgeSubChildContentAdapter(
                        R.layout.item_knowledge_dynamic, mList!!
                    )
                }
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rv_knowledge?.layoutManager = linearLayoutManager
                rv_knowledge?.adapter = mKnowledgeSubChildContentAdapter
            }
        } else {
            // Only non-journal types reach this branch. The adapter wraps mList, so notifying it
            // shows the rows just appended.
            mKnowledgeSubChildContentAdapter?.notifyDataSetChanged()
            if("journal" != typeName){
                tv_knowledge_my_journal_recommand_label.visibility = View.GONE
            }
        }
    }
}
