/*
 * Screen that loads accounts similar to the current user, lets the user pick one, and either keeps
 * the pick or proves ownership of it to merge identities. On start it posts the name, affiliation
 * and tag from the intent, and showSimilars fills mlist for the adapter. Picking a row records its
 * uid and, for rows whose sync is "0", offers phone, email or WeChat checks that set type and
 * target. The confirm button calls setXzuser when iscb is 0 and HbData otherwise. Presenter
 * callbacks store the uid and open the next screen with the other rows' uids.
 */
package com.org.kexun.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.UserActionView
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.Similar
import com.org.kexun.model.bean.SimilarsBean
import com.org.kexun.model.bean.UserInfoBean
import app.presenter.mine.ImproveInfoTwoPresenter
import com.org.kexun.ui.main.adapter.SimilarAdapter
import com.org.kexun.util.ActivityBinder
import com.org.kexun.util.HttpUtil
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.VerifyCodeDialog
import com.org.kexun.widgit.countrycodepicker.library.CountryCode
import com.org.kexun.widgit.countrycodepicker.library.PickActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.improveinfortwo_layout.*
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import com.org.kexun.util.NetworkUtil

class ImproveInfoTwoActivity : RootActivity<ImproveInfoTwoPresenter>(), UserActionView, IWXAPIEventHandler {

    override val layout = R.layout.improveinfortwo_layout

    /**
     * Created in initEventAndData before initListener runs, because initListener dereferences it
     * with !! when it registers the row click listener.
     */
    var improveInfoTwoAdapter: SimilarAdapter? = null
    /**
     * Shared with the adapter, so list indices are adapter positions; showSimilars only appends to
     * it.
     */
    var mlist: MutableList<Similar> = mutableListOf()
    /**
     * JSON array text from the intent, parsed into a list of strings by setSimilarsData.
     */
    var affiliation: String? = ""
    /**
     * Empty until a verify option is clicked, then "mobile", "email" or "wechat_id"; sent as the
     * merge type, and confirming with a box checked needs it non-empty.
     */
    var type = ""
    /**
     * JSON array text from the intent; both null and the literal text "null" leave tag out of the
     * request.
     */
    var tag: String? = ""
    /**
     * Phone number or email typed into the verify dialog, sent by HbData only when iscb is 1.
     */
    var target = ""
    /**
     * Set by the two checkboxes (1 or 2) and reset to 0 by row changes; 0 makes confirm take the
     * setXzuser path.
     */
    var iscb = 0
    /**
     * Taken from the selected row and compared with the unionid that setwxLogin fetches.
     */
    var union_id = ""
    /**
     * Uid of the last checked row; setXzuser sends it through toString, so a null uid goes out as
     * "null".
     */
    var uid: String? = ""
    var name: String? = ""
    /**
     * Latest verify dialog; onActivityResult writes the dial code into it, and the failure and
     * warning callbacks dismiss it.
     */
    var dialog: VerifyCodeDialog? = null
    /**
     * Uids of the rows other than the one the server returns, handed to the next screen as JSON.
     */
    var xzlist: MutableList<String> = mutableListOf()

    override fun initEventAndData() {
        super.initEventAndData()
        ActivityBinder().bind(this)
        intent?.apply {
            name = getStringExtra("name")
            affiliation = getStringExtra("affiliation")
            tag = getStringExtra("tag")
        }
        tv_title.text = "完善信息"
        improveinfortwo_rcv.layoutManager = LinearLayoutManager(this)
        improveInfoTwoAdapter = SimilarAdapter(mlist, this)
        improveinfortwo_rcv.adapter = improveInfoTwoAdapter
        // The similar-accounts request goes out here; its result arrives later through
        // showSimilars.
        setSimilarsData()
        initListener()

        // Each EventBean on the bus is passed to setwxLogin with search as the access token and
        // title as the openid; bindToLifecycle ties the subscription to view_main.
        RxBusBuilder.create(EventBean::class.java)
                .build()
                .bindToLifecycle(view_main)
                .subscribe {
                    if (it != null) {
                        setwxLogin(it.search.toString(), it.title.toString())
                    }
                }

    }

    fun initListener() {
        ll_left.setOnClickListener { finish() }
        // Each box writes its own code into iscb and unchecks the other box.
        improveinfortwo_bottom_cba.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                iscb = 1
                if (improveinfortwo_bottom_cbb.isChecked) {
                    improveinfortwo_bottom_cbb.isChecked = false
                }
            } else {
                iscb = 0
            }
        }
        improveinfortwo_bottom_cbb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                iscb = 2
                if (improveinfortwo_bottom_cba.isChecked) {
                    improveinfortwo_bottom_cba.isChecked = false
                }
            } else {
                iscb = 0
            }
        }
        improveInfoTwoAdapter!!.setOnItemClickListener(object : SimilarAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                improveInfoTwoAdapter!!.selectItem(position)
                // Reads the adapter's state after selectItem; a click that leaves the row
                // unchecked resets iscb and hides the options panel.
                if (improveInfoTwoAdapter!!.checkedStates[position]!!) {
                    uid = mlist[position].uid
                    // Only rows whose sync is exactly "0" reveal the options panel; every other
                    // row hides it and clears iscb.
                    if (mlist[position].sync != null && "0" == mlist[position].sync) {
                        improveinfortwo_bottom.visibility = View.VISIBLE
                        // Each check option appears only when the row has a non-empty value for
                        // it, so a row with only an email shows just the email option.
                        if (mlist[position].mobile != null && "" != mlist[position].mobile) {
                            improveinfortwo_bottom_tvphone.visibility = View.VISIBLE
                        } else {
                            improveinfortwo_bottom_tvphone.visibility = View.GONE
                        }
                        if (mlist[position].email != null && "" != mlist[position].email) {
                            improveinfortwo_bottom_tvemail.visibility = View.VISIBLE
                        } else {
                            improveinfortwo_bottom_tvemail.visibility = View.GONE
                        }
                        if (mlist[position].union_id != null && "" != mlist[position].union_id) {
                            union_id = mlist[position].union_id
                            improveinfortwo_bottom_tvwx.visibility = View.VISIBLE
                        } else {
                            improveinfortwo_bottom_tvwx.visibility = View.GONE
                        }
                    } else {
                        iscb = 0
                        improveinfortwo_bottom.visibility = View.GONE
                    }
                } else {
                    iscb = 0
                    improveinfortwo_bottom.visibility = View.GONE
                }
            }
        })
        improveinfortwo_bottom_tvphone.setOnClickListener {

            type = "mobile"
            dialog = VerifyCodeDialog(this, object : VerifyCodeDialog.VerifyListener {
                override fun onVerify(phone: String?, smsCode: String?, country_code: String?, sentTo: String?) {
                    // A sentTo of "yzm" asks the server to send a code; any other value submits
                    // the typed code for checking.
                    if ("yzm" == sentTo) {
                        val map = mutableMapOf<String, String>()
                        map["country_code"] = country_code.toString()
                        map["mobile"] = phone.toString()
                        val json = JsonUtil.toJson(map)
                        val body = RequestBody.create(App.multipartMediaType, json)
                        stateLoading()
                        mPresenter.sendSmsCode(body)
                    } else {
                        // On the phone path target is set only when a code is checked, not when
                        // one is only requested.
                        target = phone.toString()
                        val map = mutableMapOf<String, String>()
                        map["country_code"] = country_code.toString()
                        map["mobile"] = phone.toString()
                        map["sms_code"] = smsCode.toString()
                        val json = JsonUtil.toJson(map)
                        val body = RequestBody.create(App.multipartMediaType, json)
                        stateLoading()
                        mPresenter.verifySmsCode(body)
                    }
                }
            }).apply {
                build()
                // Opens the country picker for a result; onActivityResult puts the chosen dial
                // code back into this dialog.
                setCallCodeClick(
                        View.OnClickListener { this@ImproveInfoTwoActivity.startActivityForResult(Intent(this@ImproveInfoTwoActivity, PickActivity::class.java), Constants.AppConfig.countryCodeRequestCode) })
                accountType = "0"
            }
            dialog?.show()
        }
        improveinfortwo_bottom_tvwx.setOnClickListener {
            type = "wechat_id"
            // Stores the flag "yz" in preferences before the auth request goes out.
            SharedPreferenceUtil.getInstance(mContext)?.wx = "yz"
            // Sends the auth request only when a network is reachable; the toast in the else
            // branch is shown otherwise.
            if (NetworkUtil.isNetworkAvailable(this)) {
                val req = SendAuth.Req()
                // The userinfo scope lets the returned token be used for the userinfo lookup in
                // setwxLogin.
                req.scope = "snsapi_userinfo"
                req.state = "kexun"
                val api: IWXAPI? = App.wxApi
                api?.sendReq(req)
            } else {
                ToastUtil.showToast("您未安装微信,请用手机登录")
            }
        }
        improveinfortwo_bottom_tvemail.setOnClickListener {
            type = "email"
            dialog = VerifyCodeDialog(this, object : VerifyCodeDialog.VerifyListener {
                override fun onVerify(phone: String?, smsCode: String?, country_code: String?, sentTo: String?) {
                    // Unlike the phone path, target is set before the branch, so requesting an
                    // email code already records the address.
                    target = phone.toString()
                    if ("yzm" == sentTo) {
                        val map = mutableMapOf<String, String>()
                        map["email"] = phone.toString()
                        val json = JsonUtil.toJson(map)
                        val body = RequestBody.create(App.multipartMediaType, json)
                        stateLoading()
                        mPresenter.sendEmailCode(body)
                    } else {
                        val map = mutableMapOf<String, String>()
                        map["email"] = phone.toString()
                        map["email_code"] = smsCode.toString()
                        val json = JsonUtil.toJson(map)
                        val body = RequestBody.create(App.multipartMediaType, json)
                        stateLoading()
                        mPresenter.verifyEmailCode(body)
                    }
                }
            }).apply {
                build()
                accountType = "1"
            }
            dialog?.show()
        }
        improveinfortwo_tvno.setOnClickListener { finish() }
        improveinfortwo_tvyes.setOnClickListener {
            if (iscb == 0) {  //不合并身份
                setXzuser()
            } else {
                if ("" != type) {
                    HbData()
                } else {
                    ToastUtil.showToast("请先进行验证")
                }
            }
        }

    }

    // Merge request; the target is only sent for the first option
    fun HbData() {
        // source is the stored token as text, so a missing token is sent as "null".
        val map = mutableMapOf<String, Any?>()
        map["source"] = SharedPreferenceUtil.getInstance(mContext)?.mToken.toString()
        map["type"] = type
        if (iscb == 1) map["target"] = target
        val json = JsonUtil.toJson(map)
        val body = RequestBody.create(App.multipartMediaType, json)
        // With iscb 2 the body carries only source and type and goes to submitDefault.
        if (iscb == 1) {
            mPresenter.submitTarget(body)
        } else {
            mPresenter.submitDefault(body)
        }
    }

    fun setSimilarsData() {
        val map = mutableMapOf<String, Any?>()
        // Appending "" makes a null name the text "null" instead of a JSON null.
        map["name"] = name + ""
        val list = JsonUtil.parseJsonToList<String>(affiliation, ImproveInfoTwoStringListToken().type)
        map["affiliation"] = list
        map["token"] = SharedPreferenceUtil.getInstance(mContext)?.mToken.toString()
        // Guards against both a missing extra and a stringified null before parsing.
        if (tag != null && "null" != tag) {
            val list2 = JsonUtil.parseJsonToList<String>(tag, ImproveInfoTwoStringListTokenAlt().type)
            map["tag"] = list2
        }
        val json = JsonUtil.toJson(map)
        val body = RequestBody.create(App.multipartMediaType, json)
        mPresenter.submitAffiliation(body)
    }

    /**
     * Builds a body with the chosen uid and the stored token and asks the presenter to apply the
     * selection.
     */
    fun setXzuser() {
        val map = mutableMapOf<String, String>()
        map["uid"] = uid.toString()
        map["token"] = SharedPreferenceUtil.getInstance(mContext)?.mToken.toString()
        val json3 = JsonUtil.toJson(map)
        val body = RequestBody.create(App.multipartMediaType, json3)
        mPresenter.requestXzUser(body)
    }

    override fun showActionError(t: ErrorBean?) {
        stateMain()
        ToastUtil.showToast("验证码获取成功")
    }

    /**
     * A non-empty token in the reply replaces the stored one; rows are appended, and
     * resetCheckedStates is run over the full list before redraw.
     */
    override fun showSimilars(t: SimilarsBean?) {
        t?.apply {
            if (token != null && "" != token) {
                SharedPreferenceUtil.getInstance(this@ImproveInfoTwoActivity)?.mToken = token
            }
            if (similars != null) {
                mlist.addAll(similars)
                improveInfoTwoAdapter!!.resetCheckedStates(mlist)
                improveInfoTwoAdapter!!.notifyDataSetChanged()
            }
        }
    }

    fun setwxLogin(token: String, openid: String) {
        // Token and openid go into the query string as given, without encoding.
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$token&openid=$openid"
        HttpUtil.get(url, object : HttpUtil.Callback {
            override fun onStart(url: String?) {

            }
            override fun onResponse(response: String?) {
                response?.toString()?.let { Log.e("MainActivity-------1>", it) }
                try {
                    val obj = JSONObject(response)
                    val infor = HashMap<String, String>()
                    // getString and getInt throw JSONException when a key is missing, so every
                    // listed field must be present before the unionid comparison runs; only
                    // unionid is kept.
                    obj.getString("openid")
                    val s = obj.getString("unionid")
                    obj.getString("country")
                    obj.getString("province")
                    obj.getString("city")
                    obj.getString("headimgurl")
                    obj.getInt("sex")
                    // Success means the fetched unionid equals the union_id of the selected row.
                    if (s == union_id) {
                        ToastUtil.showToast("验证成功")
                    } else {
                        ToastUtil.showToast("验证失败")
                    }

                } catch (e: JSONException) {
                    e.message?.let { Log.e("MainActivity------->", it) }
                    // The parse error's message is shown to the user as a toast.
                    ToastUtil.showToast("${e.message}")
                }
            }
        })
    }

    /**
     * Stores the returned uid, then submits the current selection through setXzuser.
     */
    override fun showActionUser(t: UserInfoBean?) {
        SharedPreferenceUtil.getInstance(mContext)?.mUserId = t?.uid

        setXzuser()
    }

    override fun showActionFailure(t: ErrorBean?) {
        stateMain()
        // Shows the server's data as the message when present, otherwise a fixed text.
        dialog!!.dismiss()
        ToastUtil.showToast(if (t?.data != null) "${t.data}" else "验证成功")
    }

    /**
     * Same steps as showActionUser: store the uid, then call setXzuser.
     */
    override fun showActionUserInfo(t: UserInfoBean?) {
        SharedPreferenceUtil.getInstance(mContext)?.mUserId = t?.uid
        setXzuser()
    }

    override fun showActionWarning(t: ErrorBean?) {
        dismissLoadingDialog()
        dialog!!.dismiss()
        ToastUtil.showToast(if (t?.data != null) "${t.data}" else "验证成功")

    }

    /**
     * Example: with mlist uids [a, b, c] and t.uid b, xzlist becomes [a, c] and is sent as the
     * "xzjson" extra.
     */
    override fun showActionUserDetail(t: UserInfoBean?) {
        t?.apply {
            SharedPreferenceUtil.getInstance(mContext)?.mUserId = t.uid

            // xzlist is appended to and never cleared here, so a second call adds to the earlier
            // uids.
            for (i in 0 until mlist.size) {
                if (t.uid != mlist[i].uid) {
                    xzlist.add(mlist[i].uid)
                }
            }
            startActivity(Intent(this@ImproveInfoTwoActivity, ImproveInforThreeActivity::class.java)
                    .putExtra("xzjson", JsonUtil.toJson(xzlist)))

        }
    }

    override fun showActionEmpty() {
        stateMain()
        ToastUtil.showToast("验证码获取成功")
    }

    override fun initInject() {
        activityComponent.injectImproveInfoTwoActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Handles only the country picker's request code with RESULT_OK; the dial code is shown with a
     * leading "+".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.AppConfig.countryCodeRequestCode && resultCode == Activity.RESULT_OK) {
            val country = CountryCode.fromCountry(data?.getStringExtra("country"))
            if (dialog != null) {
                dialog!!.setCallCodeText("+" + country.dialCode)
            }
        }
    }

    /**
     * Only logs the incoming request's openId when it has one.
     */
    override fun onReq(req: BaseReq?) {
        req?.openId?.let { Log.e("MainActivity-------2>", it) }
    }

    /**
     * Only logs the response's openId.
     */
    override fun onResp(baseResp: BaseResp) {
        Log.e("MainActivity-------2>", baseResp.openId)
    }
}
