/*
 * Shows one award's details with its comment list, and lets the user like, favourite, share,
 * comment on it and delete comments. initEventAndData reads the id extra, sets up the list and
 * listeners, then asks the presenter for the award. showAwards fills the views and only then
 * requests the first comment page, so comments always follow the award. The flags isdz and issc,
 * the count contnum and the list pllist are shared state: click handlers read them and the
 * presenter callbacks update them.
 */
package com.org.kexun.ui.home.activity

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.contract.AwardsView
import com.org.kexun.model.bean.AwardsContent
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.presenter.home.AwardsDePresenter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.util.ColorPairSpan
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SoftKeyboardWatcher
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.CommentDialog
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import kotlinx.android.synthetic.main.awardsde_layout.*

import okhttp3.RequestBody

import org.json.JSONObject

class AwardsDeActivity: RootActivity<AwardsDePresenter>(), AwardsView {

    /**
     * Award id from the intent, used as the resource id for the award request, voting,
     * favouriting, saving comments and the share link.
     */
    var deid = ""
    /**
     * Stays empty until showAwards copies the type from the response.
     */
    var type = ""
    /**
     * Never changed here, so setCommentsData always asks for page 1.
     */
    var page: Int = 1
    var title = ""
    var issc :Boolean = false
    var isdz :Boolean = false
    var dialog: CommentDialog? = null
    /**
     * Server total kept in step locally, plus one per new comment and minus one per delete, so the
     * header needs no refetch.
     */
    var contnum: Int = 0
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * Backing list handed to the adapter. New comments go to index 0 and deletes remove by adapter
     * position, so its order must match the rows shown.
     */
    var pllist: MutableList<CommentsContent> = ArrayList()
    /**
     * Award author ids, refilled on each showAwards and sent with favourite add and remove
     * requests.
     */
    var author_id: MutableList<String> = ArrayList()
    var journalCommentAdapter: JournalCommentAdapter? = null
    /**
     * Row picked for deletion, held until showExtraJson removes it.
     */
    var deletePos = 0

    override val layout: Int = R.layout.awardsde_layout

    override fun initEventAndData() {
        super.initEventAndData()

        deid = intent.getStringExtra("id").toString()

        tv_title.text = "获奖详情"
        ll_left.setOnClickListener { finish() }

        awardsde_plrcv.layoutManager= LinearLayoutManager(this)
        journalCommentAdapter = JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        awardsde_plrcv.adapter = journalCommentAdapter
        // Only the delete button is handled. The position is saved before the confirm dialog, so
        // the later removal hits the same row.
        journalCommentAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_comment -> {
                    deletePos = position
                    deleteCommentsData(pllist[position].id!!)
                }
                else -> {

                }
            }
        })

        // Listeners are set first, then the loading state, then the award request that starts the
        // chain to showAwards and the comments.
        initlistener()
        stateLoading()
        setaRrticleDe()
    }

    private fun deleteCommentsData(id: String) {
        // The delete request goes out only on confirm. Dismissing the dialog sends nothing.
        val deleteDialog = AlertDeleteCommentDialog(this).buildDialog()
        deleteDialog.setConfirmListener(View.OnClickListener {
            mPresenter.deleteComment(id)
        }).show()
    }


    fun initlistener() {
        xgnews_etpl.setOnClickListener {
            dialog = CommentDialog(this, object : CommentDialog.CommentListener {
                override fun onSubmit(msg: String) {
                    // Empty text is not submitted.
                    if (msg != "") {
                        setSaveComment(msg)
                    }
                }
            }).build()
            dialog?.show()
        }
        SoftKeyboardWatcher.install(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {

            }

            // Hiding the keyboard also closes the comment dialog, so it does not stay open without
            // the keyboard.
            override fun onKeyboardHidden(keyboardHeight: Int) {
                dialog?.dismiss()
            }
        })
        xgnews_ivdz.setOnClickListener {
            // The current like state picks the vote type: neutral clears an existing like and up
            // adds one. The author list sent holds a single empty string.
            if(isdz){
                getVoters(listOf(""),deid,type,"neutral",uid)
            }else{
                getVoters(listOf(""),deid,type,"up",uid)
            }
        }
        xgnews_ivpl.setOnClickListener {
            // Posted so the scroll runs after layout, bringing the comment count header to the
            // top.
            view_main?.post(object : Runnable {
                override fun run() {
                    view_main.scrollTo(0, awardsde_tvplnum.top)
                }
            })
        }
        xgnews_ivsc.setOnClickListener {
            // Removing a favourite sends the ids as URL query parameters, with one aid per author,
            // e.g. uid=u&rid=r&aid=a1&aid=a2. Adding one posts a JSON body instead.
            if (issc){
                var url = "api/v1/favlists?uid=" + uid + "&rid=" + deid
                if (author_id!=null && !author_id.isEmpty()) {
                    val size = author_id.size
                    for (i in 0 until size) {
                        url += "&aid=" + author_id[i]
                    }
                }
                mPresenter.getCancelCollection(url)
            }else{
                val params = java.util.HashMap<String, Any>()
                params.put("collect_author_id", author_id)
                params.put("resource_id", deid)
                params.put("resource_type", type)
                params.put("resource_title", title)
                params.put("user_id", uid)
                val json = JsonUtil.toJson(params)
                val body = RequestBody.create(App.multipartMediaType, json)
                mPresenter.getSaveCollection(body)
            }
        }
        xgnews_ivfx.setOnClickListener {
            // Both share options send the same title, contribution text and link, which is
            // Constants.resourceUrl plus awards/ and the id. The third argument is 0 for the
            // friend option and 1 for the friend-circle option.
            val dialog = ActionShareDialog(this).buildDialog()
            dialog.setFriendShare("微信好友", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this,
                        0, title.toString(), awardsde_tvcontent.text.toString(),
                        Constants.resourceUrl+"awards/"+deid,null)
            }).setFriendCircleShare("朋友圈", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this,
                        1, title.toString(), awardsde_tvcontent.text.toString(),
                        Constants.resourceUrl+"awards/"+deid,null)
            }).show()
        }
    }

    /**
     * Injects the activity, then attaches it as the presenter's view so the show callbacks reach
     * it.
     */
    override fun initInject() {
        activityComponent.injectAwardsDeActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Passes the user id along with the award id.
     */
    fun setaRrticleDe() {
        val params = java.util.HashMap<String, Any>()
        params.put("uid", uid)
        mPresenter.getAwardsDe(deid,params)
    }

    override fun showAwards(t: AwardsContent?) {
        if (t !=null){
            title = t.title!!
            isdz =t.is_up_voted
            issc =t.is_collected
            type =t.type!!
            // Cleared so a repeated showAwards does not stack author ids.
            author_id.clear()
            // When a category label exists, it is appended after a space and coloured. The span
            // starts at the title length and covers the space plus the label. For example, a
            // 4-character title with a 2-character label gives a span from 4 to 7.
            if(t?.cn_type!=null && t?.cn_type!=""){
                val spanString = SpannableString(t?.title + " " + t?.cn_type!!)
                val colorPairSpan = ColorPairSpan(Color.parseColor("#0179B7"),
                        Color.parseColor("#FFFFFF"))
                spanString.setSpan(
                        colorPairSpan,
                        t?.title!!.length,
                        t?.title!!.length+t?.cn_type!!.length+1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                awardsde_tvtitle.text = spanString
            }else{
                awardsde_tvtitle.text = t.title
            }

            Glide.with(this).load(t.cover).placeholder(R.mipmap.icon_smll_hz)
                    .into(awardsde_ivzs)
            // The award-winner line shows the author field as a whole, and the main-finisher line
            // only its first entry.
            if (!t.author.isEmpty()){
                awardsde_tvtd.text = Html.fromHtml("<font color='#333333'>获奖人：</font>"+ t.author)
                awardsde_tvwcr.text = Html.fromHtml("<font color='#333333'>主要完成人：</font>"+t.author[0])
            }
            if(t.award_level!=null){
                awardsde_tvjg.text = Html.fromHtml("<font color='#333333'>获奖级别：</font>" + t.award_level)
            }
            // A date rewrites the same view, so the level is repeated before it with a line break.
            // Without a date, the level-only text set above stays.
            if(t.date!=null){
                val levelText = if(t.award_level!=null) "<font color='#333333'>获奖级别：</font>" + t.award_level + "<br>" else ""
                awardsde_tvjg.text = Html.fromHtml(levelText + "<font color='#333333'>获奖时间：</font>" + t.date)
            }
            if(t.nominate_institution!=null&&!t.nominate_institution!!.isEmpty()){
                awardsde_tvdw.visibility =View.VISIBLE
                // Institution titles are joined with joinToString's default comma-and-space
                // separator.
                awardsde_tvdw.text = Html.fromHtml("<font color='#333333'>提名单位：</font>" + t.nominate_institution!!.joinToString { it.title })
            }else{
                awardsde_tvdw.visibility =View.GONE
            }
            if(t.abstracts!=null && ""!= t.abstracts){
                awardsde_tvcontent.visibility = View.VISIBLE
                awardsde_tvcontent.text = Html.fromHtml("<font color='#333333'>主要贡献：</font>" + t.abstracts)
            }else{
                awardsde_tvcontent.visibility =View.GONE
            }
            if(t.author_id!=null && !t.author_id!!.isEmpty()){
                author_id.addAll(t?.author_id!!)
            }
            // Browse count with a times suffix.
            awardsde_tvlook.text = t.browse_count.toString()+"次"
            if(!t.is_up_voted){
                xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
            }else{
                xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
            }
            if(t.is_collected){
                xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
            }else{
                xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
            }
            // Comments are requested with the response's id, not the intent id.
            setCommentsData(t.id!!)
        }
    }

    /**
     * Appends the page to pllist without clearing it, and takes the header count from the response
     * total.
     */
    override fun showComments(t: CommentsBean?) {
        if (t!=null){
            contnum = t.totalElements
            awardsde_tvplnum.text = t.totalElements.toString()+"条评论"
            pllist.addAll(t.content!!)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    /**
     * Inserts the new comment at the top, bumps the count, then posts a scroll to the list's
     * bottom edge after layout.
     */
    override fun showCommentsContent(t: CommentsContent?) {
        if (t!=null) {
            contnum += 1
            awardsde_tvplnum.text = contnum.toString()+"条评论"
            pllist.add(0, t)
            journalCommentAdapter!!.setNewData(pllist)
            view_main.post( { view_main.scrollTo(0, awardsde_plrcv.bottom) })

        }
    }

    /**
     * Builds the vote as a JSON body with the author list, resource id and type, vote type and
     * voter id.
     */
    fun getVoters(authorid: List<String>,id:String,type:String,votetype:String,voterid:String) {
        val params = HashMap<String ,Any>()
        params.put("resource_author_id", authorid)
        params.put("resource_id", id)
        params.put("resource_type", type)
        params.put("vote_type", votetype)
        params.put("voter_id", voterid)
        val json = JsonUtil.toJson(params)
        val body = RequestBody.create(App.multipartMediaType, json)
        mPresenter.getVoters(body)
    }

    /**
     * Marks the award as not favourited, whatever t holds, and shows the cancel-favourite toast.
     */
    override fun showJson(t: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * Flips the like state whatever t holds. A liked award becomes unliked with the cancel toast
     * and the empty icon; otherwise it becomes liked with the filled icon.
     */
    override fun showError(t: String?) {
        if(isdz){
            ToastUtil.showToast("取消点赞成功")
            isdz=false
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
        }else{
            ToastUtil.showToast("点赞成功")
            isdz=true
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
        }
    }

    /**
     * Marks the award as favourited, whatever t holds, and shows the favourite-success toast.
     */
    override fun showErrorJson(t: JSONObject?) {
        ToastUtil.showToast("收藏成功")
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
    }

    /**
     * Removes the row saved in deletePos and lowers the count by one. For example, with 5 comments
     * and deletePos 2, the header reads 4 and the third row goes.
     */
    override fun showExtraJson(t: JSONObject?) {
        contnum -= 1
        awardsde_tvplnum.text = contnum.toString() + "条评论"
        pllist.removeAt(deletePos)
        journalCommentAdapter?.setNewData(pllist)
        ToastUtil.showToast("删除评论成功")
    }


    /**
     * Requests a comment page for the given resource id with the current page number and user id.
     */
    fun setCommentsData(rid:String) {
        val params = HashMap<String ,Any>()
        params.put("page", page)
        params.put("rid", rid)
        params.put("uid", uid)
        mPresenter.getCommentsList(params)
    }

    /**
     * Posts the comment as JSON with the user, award id and type, and an empty to_user_id.
     */
    fun setSaveComment(content: String) {
        val params = HashMap<String ,Any>()
        params.put("content", content)
        params.put("from_user_id", uid)
        params.put("resource_id", deid)
        params.put("resource_type", type)
        params.put("to_user_id", "")
        val json = JsonUtil.toJson(params)
        val body = RequestBody.create(App.multipartMediaType, json)
        mPresenter.getSaveComments(body)
    }
}
