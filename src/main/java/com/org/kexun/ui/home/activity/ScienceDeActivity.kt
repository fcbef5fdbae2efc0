/*
 * Shows the detail screen for one science news item and lets the user like, collect and share it.
 * initEventAndData reads the "id" extra, wires the buttons, shows the loading state and asks the
 * presenter for the detail. The presenter answers through the ScienceDetailView callbacks.
 * showScienceDetail fills the views and seeds the issc and isdz flags from the server. The like
 * and collect callbacks flip those flags and their icons. Each button reads the flags to choose
 * which request to send next, so they must track the last server answer.
 */
package com.org.kexun.ui.home.activity

import android.text.Html
import android.view.View

import app.contract.ScienceDetailView
import app.presenter.home.ScienceDePresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.ScrenceDeBean
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.ActionShareDialog
import kotlinx.android.synthetic.main.sciencede_layout.*

import okhttp3.RequestBody

import org.json.JSONObject

// 科研资讯详情
class ScienceDeActivity : RootActivity<ScienceDePresenter>(), ScienceDetailView {

    /**
     * Item id from the intent. It is used in every request and in the share link.
     */
    var deid = ""
    var type = "Science"
    var title = ""
    /**
     * issc means collected and isdz means up-voted. Both stay false until the detail arrives, so a
     * tap before then always sends a save or an "up" vote.
     */
    var issc: Boolean = false
    var isdz: Boolean = false
    /**
     * Read once when the activity is built. If there is no preference instance, the nullable chain
     * becomes the string "null".
     */
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()

    override val layout: Int = R.layout.sciencede_layout

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing extra gives null, and toString turns it into the text "null", which is then
        // sent as the id.
        deid = intent.getStringExtra("id").toString()
        tv_title.text = "资讯详情"
        ll_left.setOnClickListener { finish() }
        xgnews_ivdz.setOnClickListener {
            val params = HashMap<String, Any>()
            params["resource_author_id"] = listOf("")
            params["resource_id"] = deid
            params["resource_type"] = type
            // An item already liked sends "neutral" to withdraw the vote, and any other item sends
            // "up". The flag itself changes only in showScienceMessage.
            params["vote_type"] = if (isdz) "neutral" else "up"
            params["voter_id"] = uid
            mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
        }
        xgnews_ivsc.setOnClickListener {
            // Cancelling uses a query-string path built from uid and deid, while saving posts a
            // JSON body. issc picks which of the two is sent.
            if (issc) {
                mPresenter.getCancelCollection("api/v1/favlists?uid=" + uid + "&rid=" + deid)
            } else {
                val params = HashMap<String, Any>()
                params["collect_author_id"] = ArrayList<String>()
                params["resource_id"] = deid
                params["resource_type"] = type
                params["resource_title"] = title
                params["user_id"] = uid
                mPresenter.getSaveCollection(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
            }
        }
        xgnews_ivfx.setOnClickListener {
            // Channel 0 goes with the friend entry and 1 with the moments entry. The description
            // is the source and date text currently shown, and the link is Constants.resourceUrl +
            // "science/" + deid.
            ActionShareDialog(this).buildDialog().setFriendShare("微信好友", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this, 0, title, sciencede_tvsource.text.toString(), Constants.resourceUrl + "science/" + deid, null)
            }).setFriendCircleShare("朋友圈", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this, 1, title, sciencede_tvsource.text.toString(), Constants.resourceUrl + "science/" + deid, null)
            }).show()
        }
        stateLoading()
        mPresenter.getScienceDe(deid, uid)
    }

    override fun initInject() {
        activityComponent.injectScienceDeActivity(this)
        // attachView must follow injection, because mPresenter is only set by the component call
        // above.
        mPresenter.attachView(this)
    }

    /**
     * A null detail leaves every view and flag as it was.
     */
    override fun showScienceDetail(t: ScrenceDeBean?) {
        if (t != null) {
            title = t.title
            isdz = t.is_up_voted
            issc = t.is_collected
            sciencede_tvtitle.text = t.title
            // Source and date are joined by two spaces. The share dialog reuses this exact text.
            sciencede_tvsource.text = t.source + "  " + t.article_date
            sciencede_tvlook.text = t.browse_count.toString() + "次"
            // The body arrives as HTML markup and is rendered as styled text.
            sciencede_tvcontent.text = Html.fromHtml(t.content)
            xgnews_ivdz.setImageResource(if (isdz) R.mipmap.icon_details_dzyes else R.mipmap.icon_details_dzno)
            xgnews_ivsc.setImageResource(if (issc) R.mipmap.icon_details_scyes else R.mipmap.icon_details_scno)
        }
    }

    /**
     * Sets the item to not collected whatever the JSON holds. The response is not read.
     */
    override fun showScienceDetailJson(t: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    override fun showScienceMessageJson(t: JSONObject?) {
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
        ToastUtil.showToast("收藏成功")
    }

    /**
     * Flips the flag instead of reading the response. For example, if isdz is true, the tap sent
     * "neutral", and this callback turns it false and shows the un-like toast.
     */
    override fun showScienceMessage(t: String?) {
        isdz = !isdz
        xgnews_ivdz.setImageResource(if (isdz) R.mipmap.icon_details_dzyes else R.mipmap.icon_details_dzno)
        ToastUtil.showToast(if (isdz) "点赞成功" else "取消点赞成功")
    }
}
