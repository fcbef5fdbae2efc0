/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh and load-more,
 * and lets the user remove an item or open a detail screen for it. requestMyCollection2Data sends
 * the page number and uid to the presenter. The presenter calls back showMyCollection, which turns
 * each returned entry into a MyCollectionAllBean and appends it to mlist. mlist is the same list
 * the adapter displays. A removal stores the tapped row in isposition and sends a query string
 * through setCancelData2; the presenter's showMyCollectionJson callback then drops that row.
 * initEventAndData must create the adapter before the first request, because showMyCollection
 * dereferences it with !!.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.DividerItemDecoration
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.MyCollectionAllBean
import com.org.kexun.model.bean.MyCollectionTwoBean
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.ConferenceDeActivity
import com.org.kexun.ui.home.activity.DataBaseResultDetailActivity
import com.org.kexun.ui.home.activity.InstitutionDeActivity
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.MuseumCollectionDeActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.ScienceDeActivity
import com.org.kexun.ui.home.activity.StandardDeActivity
import com.org.kexun.ui.mine.adapter.MyCollectionAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.usercenter.MyCollectionView
import app.presenter.mine.MyCollectionPresenter
import org.json.JSONObject

class MyCollectionActivity: RootActivity<MyCollectionPresenter>(),MyCollectionView,OnRefreshLoadMoreListener {
    override val layout: Int
        get() = R.layout.mycollection_layout

    /**
     * Read once, when the activity object is constructed. If getInstance returns null, the safe
     * call yields null, and toString turns it into the text "null", which is then sent as the uid.
     */
    private var uid:String

    init {
        uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    }

    /**
     * One-based page counter: onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private var page = 1
    /**
     * Index of the row whose cancel icon was last tapped, or -1 before any tap;
     * showMyCollectionJson removes the row at this index.
     */
    var isposition = -1
    private var myCollectionAdapter: MyCollectionAdapter? = null
    /**
     * This exact list instance is handed to the adapter and refilled in place, so rows from every
     * loaded page accumulate here until a refresh clears it.
     */
    var mlist: MutableList<MyCollectionAllBean> = ArrayList()
    /**
     * For example, page 2 and uid "7" send the map {page=2, uid="7"} to the presenter.
     */
    fun requestMyCollection2Data() {
        val map = HashMap<String,Any>()
        map["page"] = page
        map["uid"] = uid
        mPresenter.getMyCollection2List(map)
    }

    private var viewCache: HashMap<Int, View?>? = null
    //缓存已查找过的控件
    fun getCachedView(id: Int): View?{
        if(viewCache==null){
            viewCache = HashMap<Int, View?>()
        }
        // A null lookup result is also stored, and get returns null for it again, so a missing
        // view is searched for on every call rather than remembered as absent.
        var resultView = viewCache!!.get(id)
        if(resultView==null){
            resultView = findViewById(id)
            viewCache!!.put(id, resultView)
        }
        return resultView
    }

    /**
     * Appends rather than replaces, so page 2 lands after page 1. setNewData runs even when
     * content is null or empty, which lets the adapter redraw after a refresh has cleared the
     * list.
     */
    override fun showMyCollection(bean: MyCollectionTwoBean?) {
        if (bean != null) {
            var bean2=bean.content
            if (bean2 !=null && bean2.isNotEmpty()){
                val size = bean2.size
                for (i in 0 until size) {
                    var bean1 = MyCollectionAllBean(
                        bean2[i].resource_title,
                        bean2[i].browse_count,
                        bean2[i].collect_count,
                        bean2[i].collect_date,
                        bean2[i].resource_type,
                        bean2[i].resource_id,
                        bean2[i].resource_type_remark,
                        bean2[i].collect_author_id
                    )
                    mlist.add(bean1)
                }
            }
            myCollectionAdapter!!.setNewData(mlist)
        }
    }

    /**
     * The list is cleared and the adapter notified before the request, so the reloaded first page
     * is not appended to the old rows. The refresh indicator is finished at once, without waiting
     * for the response.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mlist.clear()
        myCollectionAdapter?.notifyDataSetChanged()
        requestMyCollection2Data()
        (getCachedView(R.id.mycollection_srl) as SmartRefreshLayout).finishRefresh()
    }

    /**
     * Builds the removal query. For uid "7", rid "12" and aid ["a","b"] it yields
     * "api/v1/favlists?uid=7&rid=12&aid=a&aid=b". An empty aid list adds no aid parameters.
     */
    fun setCancelData2(aid: List<String>,rid: String){
        var string = "api/v1/favlists?uid=$uid&rid=$rid"
        if(!aid.isNullOrEmpty()) {
            for (i in aid.indices) {
                string += "&aid=${aid[i]}"
            }
        }
        mPresenter.getCancelCollection2(string)
    }
    /**
     * The counter advances before the request, so the next page is fetched and showMyCollection
     * appends it after the existing rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
            page ++
            requestMyCollection2Data()
            (getCachedView(R.id.mycollection_srl) as SmartRefreshLayout).finishLoadMore()
    }

    /**
     * The JSON body is not read. The row at isposition is removed and the adapter is given the
     * shortened list.
     */
    override fun showMyCollectionJson(json: JSONObject?) {
        mlist.removeAt(isposition)
        myCollectionAdapter!!.setNewData(mlist)
    }

    /**
     * Wires the title and back button, then the refresh listener, layout manager, divider, adapter
     * and click handling. Only after all that does it show the loading state and request page 1.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        var tv_title: TextView= getCachedView(R.id.tv_title) as TextView
        tv_title.setText("我的收藏")
        var ll_left: LinearLayout = getCachedView(R.id.ll_left) as LinearLayout
        ll_left.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        (getCachedView(R.id.mycollection_srl) as SmartRefreshLayout).setOnRefreshLoadMoreListener(this)
        (getCachedView(R.id.mycollection_rcv) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        (getCachedView(R.id.mycollection_rcv) as RecyclerView).addItemDecoration(DividerItemDecoration(mContext, 1))
        // The adapter receives mlist itself, so later changes to mlist are what the adapter shows
        // once setNewData or notifyDataSetChanged runs.
        myCollectionAdapter = MyCollectionAdapter(R.layout.mycollection_item_layout,mlist)
        (getCachedView(R.id.mycollection_rcv) as RecyclerView).setAdapter(myCollectionAdapter)
        (getCachedView(R.id.mycollection_rcv) as RecyclerView?)?.addOnItemTouchListener(object : SimpleClickListener() {
            // Long presses on item children are received but ignored.
            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
            }

            // Chooses the detail screen by an exact, case-sensitive match on the item's type
            // string. Note the capitalised "Science", "Book" and "DataBase". Most screens get the
            // id under "id". "institution" uses "did" instead, "DataBase" uses
            // Constants.databaseIdKey, and "news" also passes the name as "title". Any type not
            // listed here does nothing.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                when {
                    "article" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            ArticleDeActivity::class.java
                        ).putExtra("id",mlist[i].id)
                    )
                    "news" == mlist[i].type -> startActivity(
                        Intent(this@MyCollectionActivity, NewsDeActivity::class.java).putExtra(
                            "id",
                            mlist[i].id
                        ).putExtra("title", mlist[i].name)
                    )
                    "project" == mlist[i].type -> startActivity(
                        Intent(this@MyCollectionActivity,
                            ProjectDeActivity::class.java).putExtra("id",mlist[i].id)
                    )
                    "patent" == mlist[i].type -> startActivity(
                        Intent(this@MyCollectionActivity, PatentDeActivity::class.java).putExtra("id",mlist[i].id)
                    )
                    "journal" == mlist[i].type -> startActivity(
                        Intent(this@MyCollectionActivity, JournalDeActivity::class.java).putExtra("id",mlist[i].id)
                    )
                    "report" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            ReportSearchDeActivity::class.java
                        ).putExtra("id",mlist[i].id)
                    )
                    "standard" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            StandardDeActivity::class.java
                        ).putExtra("id",mlist[i].id)
                    )
                    "conference" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            ConferenceDeActivity::class.java
                        ).putExtra("id",mlist[i].id)
                    )
                    "Science" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            ScienceDeActivity::class.java
                        ).putExtra("id",mlist[i].id)
                    )
                    "institution" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            InstitutionDeActivity::class.java
                        ).putExtra("did",mlist[i].id)
                    )
                    "Book" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            MuseumCollectionDeActivity::class.java
                        ).putExtra("id", mlist[i].id))
                    "scholar" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            AcademicActivity::class.java
                        ).putExtra("id", mlist[i].id))
                    "DataBase" == mlist[i].type -> startActivity(
                        Intent(
                            this@MyCollectionActivity,
                            DataBaseResultDetailActivity::class.java
                        ).putExtra(Constants.databaseIdKey, mlist[i].id))
                }
            }

            // The loading state and isposition are set for any child click. The removal request is
            // sent only when the clicked view is, or contains, the cancel icon.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                stateLoading()
                isposition =i
                var view2 = view?.findViewById<ImageView>(R.id.mycollection_ivcancle)
                if (view2 != null) {
                        // A null author_id becomes an empty list, so setCancelData2 adds no aid
                        // parameters.
                        val list: List<String> = if (mlist[i].author_id != null) {
                            mlist[i].author_id!!
                        } else {
                            ArrayList<String>()
                        }
                        setCancelData2(list,mlist[i].id.toString())
                }
            }
        })
        // Shows the loading state and requests page 1; the results arrive through
        // showMyCollection.
        stateLoading()
        requestMyCollection2Data()
    }
    /**
     * The presenter is attached to this activity after the component call, so its callbacks can
     * reach showMyCollection and showMyCollectionJson.
     */
    override fun initInject() {
        activityComponent.injectMyCollectionActivity(this)
        mPresenter.attachView(this)
    }
}
