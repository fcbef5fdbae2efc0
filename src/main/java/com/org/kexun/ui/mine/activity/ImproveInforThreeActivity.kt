/*
 * Lets the user review subjects and their articles, mark articles to exclude, and submit the
 * excluded and kept article ids. On start, the user ids passed in the intent go into xzlist, and
 * the subject list is requested; showArticleXkType fills the subject strip and loads the first
 * page of articles for the first subject. Article taps, subject deletions and the result from
 * AchievementsRlActivity all add to or prune sclist. Confirming derives tlist from delist and
 * sclist and posts both. Presenter responses come back through the ArticleView callbacks, which
 * update the shared lists that both adapters were built on.
 */
package com.org.kexun.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.ArticleView
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.SubjectAggregation
import com.org.kexun.model.bean.XkTypeBean
import app.presenter.mine.ImproveInfoThreePresenter
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.adapter.ArticleAdapter
import com.org.kexun.ui.mine.adapter.SubjectAdapter
import com.org.kexun.util.ActivityBinder
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import okhttp3.RequestBody

class ImproveInforThreeActivity : RootActivity<ImproveInfoThreePresenter>(), ArticleView {
    /**
     * The same list instances are handed to SubjectAdapter and ArticleAdapter in initEventAndData,
     * so these lists are only changed in place and never reassigned; the adapters then see the
     * changes after notifyDataSetChanged.
     */
    var xklist: MutableList<SubjectAggregation> = ArrayList()
    var lwlist: MutableList<ArticleContent> = ArrayList()
    /**
     * Article ids from the subject-type response; this list is replaced only when the response
     * carries article_ids.
     */
    var delist: MutableList<String> = ArrayList()
    /**
     * Ids of articles marked for exclusion, sent as blacklist; fed by checkbox taps, subject
     * deletions and the 888 result.
     */
    var sclist: MutableList<String> = ArrayList()
    var xzlist: MutableList<String> = ArrayList()
    /**
     * Accumulates ids from each 888 result and is never cleared, so later results are still pruned
     * against earlier ones.
     */
    var nlist: MutableList<String> = ArrayList()
    /**
     * Set by the delete listener before the delete request; showArticleTags removes the subject at
     * this index.
     */
    var isdelposition = -1
    /**
     * 1-based page number for setLwuser; reset to 1 whenever the article list is cleared.
     */
    var page = 1
    /**
     * origin_key of the subject whose articles are shown, reused by refresh and load-more.
     */
    var key = ""
    var xzjson = ""
    var isposition = 0
    var improveInfoThreAdapter: SubjectAdapter? = null
    var lwAdapter: ArticleAdapter? = null
    /**
     * Whitelist, computed only when the confirm button is tapped, just before setFillLwuser.
     */
    var tlist: MutableList<String> = ArrayList()
    override val layout: Int = R.layout.improveinforthree_layout

    // Submits the excluded article ids as blacklist and the remaining ones as whitelist
    fun setFillLwuser() {
        val params = HashMap<String, Any>()
        params["uid"] = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
        params["blacklist"] = sclist
        params["whitelist"] = tlist

        val strEntity = JsonUtil.toJson(params)
        // The JSON string is sent as the request body with the app's shared media type; every
        // request builder here follows this pattern.
        val body = RequestBody.create(App.multipartMediaType, strEntity)
        mPresenter.getFillLwData(body)
    }

    // Loads the subject types, excluding the selected users
    fun setXzuser() {
        val params = HashMap<String, Any>()
        params["uid"] = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
        params["excluding_uid"] = xzlist
        val strEntity = JsonUtil.toJson(params)
        val body = RequestBody.create(App.multipartMediaType, strEntity)
        mPresenter.getXkTypeData(body)
    }

    /**
     * Appends rather than replaces, then selects index 0 and requests articles for that subject
     * using the current page value.
     */
    override fun showArticleXkType(data: XkTypeBean?) {
        dismissLoadingDialog()
        if (data != null) {
            if (data.subject_aggregation != null) {
                xklist.addAll(data.subject_aggregation)
                improveInfoThreAdapter!!.notifyDataSetChanged()

                if (xklist.size > 0) {
                    key = xklist[0].origin_key
                    setLwuser(xklist[0].origin_key)
                }
                // Called even when the list came back empty.
                improveInfoThreAdapter!!.setSelectedPosition(0)
            }
        }
        if (data?.article_ids != null) {
            delist.clear()
            delist.addAll(data.article_ids)
        }
    }

    /**
     * Any non-null error leaves this flow by opening MainActivity and finishing every activity
     * registered through ActivityBinder.
     */
    override fun showArticleError(data: ErrorBean?) {
        if (data != null) {
            startActivity(Intent(this, MainActivity::class.java))
            ActivityBinder().finishAll()
        }
    }

    override fun showArticle(data: ResourcesArticleBean?) {
        // Refresh and load-more both end in this one callback, so both indicators are stopped
        // whatever the data.
        findViewById<SmartRefreshLayout>(R.id.improveinforthree_srl).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.improveinforthree_srl).finishRefresh()
        dismissLoadingDialog()
        // An empty page leaves the list as it is, so scrolling past the last page only stops the
        // indicator.
        if (data != null && !data.content.isEmpty()) {
            lwlist.addAll(data.content)
            lwAdapter!!.resetChecked(lwlist)

            lwAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Handles the subject-delete response: the returned ids join the blacklist and the subject is
     * dropped from the strip.
     */
    override fun showArticleTags(data: List<String>?) {
        dismissLoadingDialog()
        if (data != null) {
            sclist.addAll(data)

            xklist.removeAt(isdelposition)
            improveInfoThreAdapter!!.notifyDataSetChanged()
            // The deleted subject was the one being shown
            if (isposition == isdelposition) {
                lwlist.clear()
                lwAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests deletion of one subject by its origin_key, with the same excluded user ids as the
     * other requests.
     */
    fun setDelXk(name: String) {
        val params = HashMap<String, Any>()
        params["uid"] = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
        params["excluding_uid"] = xzlist

        params["subject"] = name
        val strEntity = JsonUtil.toJson(params)
        val body = RequestBody.create(App.multipartMediaType, strEntity)
        mPresenter.getDelXkData(body)
    }

    fun setLwuser(subject: String) {
        val params = HashMap<String, Any>()
        params["uid"] = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
        params["subject"] = subject
        params["excluding_uid"] = xzlist
        // Page and size are sent as strings; each page holds 10 articles.
        params["page"] = page.toString()
        params["size"] = "10"
        val strEntity = JsonUtil.toJson(params)
        val body = RequestBody.create(App.multipartMediaType, strEntity)
        mPresenter.getXkLwData(body)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 888 matches the request code used when opening AchievementsRlActivity from the title-bar
        // button.
        if (resultCode == Activity.RESULT_OK && requestCode.equals(888)) {

            val country = data?.getStringExtra("country")
            val scjson = data?.getStringExtra("scjson")
            val njson = data?.getStringExtra("njson")
            val slist: List<String> = JsonUtil.fromJson(njson, ImproveInforThreeStringListTokenAlt().type) as List<String>
            nlist.addAll(slist)
            val slists: List<String> = JsonUtil.fromJson(scjson, ImproveInforThreeStringListTokenAltTwo().type) as List<String>
            sclist.addAll(slists)
            // Drop the ids that were taken back in the chosen list
            val ss = StringUtils.listrem(sclist, nlist)
            // Clear-then-addAll keeps the same sclist instance instead of assigning the listrem
            // result.
            sclist.clear()
            sclist.addAll(ss)
            val xkslist: List<SubjectAggregation> = JsonUtil.fromJson(country, ImproveInforThreeSubjectAggregationToken().type) as List<SubjectAggregation>
            // The subject strip is replaced with the list returned from the other screen; the
            // shown articles, key and page are left unchanged.
            xklist.clear()
            xklist.addAll(xkslist)

            improveInfoThreAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        ActivityBinder().bind(this)
        if (intent != null) {
            // The excluded user ids arrive as a JSON string list and are kept raw in xzjson so
            // they can be passed on at the 888 launch.
            xzjson = intent.getStringExtra("xzjson")
            xzlist.clear()
            val xslist: List<String> = JsonUtil.fromJson(xzjson, ImproveInforThreeStringListToken().type) as List<String>
            xzlist.addAll(xslist)
        }
        findViewById<TextView>(R.id.tv_title).setText("完善信息")
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // Shows the title-bar button that opens AchievementsRlActivity for result 888.
        findViewById<TextView>(R.id.tv_title_right_zh).setVisibility(View.VISIBLE)

        val manager = LinearLayoutManager(this)
        manager.setOrientation(LinearLayoutManager.HORIZONTAL)
        findViewById<RecyclerView>(R.id.improveinforthree_rcvtype).setLayoutManager(manager)
        improveInfoThreAdapter = SubjectAdapter(xklist, this)
        findViewById<RecyclerView>(R.id.improveinforthree_rcvtype).setAdapter(improveInfoThreAdapter)

        improveInfoThreAdapter!!.setItemListener(object : SubjectAdapter.OnSubjectClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A subject tap highlights it, resets to page 1, empties the article list and
                // loads that subject's first page.
                isposition = position
                improveInfoThreAdapter!!.setSelectedPosition(position)
                showLoadingDialog()
                key = xklist[position].origin_key
                page = 1
                lwlist.clear()
                lwAdapter!!.notifyDataSetChanged()
                setLwuser(xklist[position].origin_key)
            }
        })

        improveInfoThreAdapter!!.setDeleteListener(object : SubjectAdapter.OnDeleteClickListener {
            override fun onDeleteClick(view: View, position: Int) {
                // The position is stored because showArticleTags gets only the returned ids and
                // needs the index to remove.
                isdelposition = position
                showLoadingDialog()
                setDelXk(xklist[position].origin_key)
            }
        })

        findViewById<RecyclerView>(R.id.improveinforthree_rcv).setLayoutManager(LinearLayoutManager(this))
        lwAdapter = ArticleAdapter(lwlist, this)
        findViewById<RecyclerView>(R.id.improveinforthree_rcv).setAdapter(lwAdapter)

        lwAdapter!!.setListener(object : ArticleAdapter.OnCheckClickListener {
            override fun onItemClick(view: View, position: Int) {
                lwAdapter!!.toggleChecked(position)
                if (lwAdapter!!.isChecked(position)) {
                    // A checked article adds its id, as a string, to the blacklist.
                    sclist.add(lwlist!![position].id.toString())
                } else {
                    // Walking the indices backwards lets removeAt run without shifting entries not
                    // yet checked, so every matching entry is removed, duplicates included.
                    for (i in sclist.indices.reversed()) {
                        if (lwlist!![position].id!!.equals(sclist!![i])) {
                            sclist.removeAt(i)
                        }
                    }
                }
            }
        })

        findViewById<SmartRefreshLayout>(R.id.improveinforthree_srl).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads the current subject from page 1 after emptying the list.
                page = 1
                lwlist.clear()
                lwAdapter!!.notifyDataSetChanged()
                setLwuser(key)
            }
        })

        findViewById<SmartRefreshLayout>(R.id.improveinforthree_srl).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page of the same subject; showArticle appends it to
                // lwlist.
                page++
                setLwuser(key)
            }
        })

        // Declining closes the screen without submitting anything.
        findViewById<TextView>(R.id.improveinforthree_tvno).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        findViewById<TextView>(R.id.improveinforthree_tvyes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Keep every article that was not marked for removal
                tlist = StringUtils.listrem(delist, sclist)
                setFillLwuser()
            }
        })
        findViewById<TextView>(R.id.tv_title_right_zh).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sends the current subjects as JSON plus the raw excluded-user JSON; the answer
                // is handled in onActivityResult with code 888.
                startActivityForResult(
                        Intent(this@ImproveInforThreeActivity, AchievementsRlActivity::class.java).putExtra("list", JsonUtil.toJson(xklist)).putExtra("xzjson", xzjson),
                        888)
            }
        })
        // Initial load; the dialog is dismissed in showArticleXkType.
        showLoadingDialog()
        setXzuser()
    }

    override fun initInject() {
        // Injection supplies mPresenter, and attachView routes its responses to the ArticleView
        // callbacks here. Both must run before initEventAndData issues its first request.
        activityComponent.injectImproveInforThreeActivity(this)
        mPresenter.attachView(this)
    }

}
