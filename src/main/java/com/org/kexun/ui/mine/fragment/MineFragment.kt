/*
 * Runs the personal-centre screen. It wires each row to open its activity and shows the current
 * user's profile, loaded through MinePresenter. The user id is read from SharedPreferenceUtil
 * once, when the fragment is created, and used both for the profile request and for the scholar
 * page. After initInject attaches the view, initEventAndData installs the listeners and starts the
 * first load through setInfoData. The presenter then calls back showUserInfo, which fills in the
 * views. An EventBean whose title contains "gz" repeats the load, so follow counts refresh after a
 * follow or unfollow elsewhere.
 */
package com.org.kexun.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.mvp.usercenter.UserInfoView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.UserInfoBean
import app.presenter.mine.MinePresenter
import com.org.kexun.ui.mine.activity.AboutActivity
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.mine.activity.AttentionMyActivity
import com.org.kexun.ui.mine.activity.FeedbackActivity
import com.org.kexun.ui.mine.activity.ImproveInfoActivity
import com.org.kexun.ui.mine.activity.MyAnswerActivity
import com.org.kexun.ui.mine.activity.MyAttentionActivity
import com.org.kexun.ui.mine.activity.MyCollectionActivity
import com.org.kexun.ui.mine.activity.MyQuestionActivity
import com.org.kexun.ui.mine.activity.MyShareActivity
import com.org.kexun.ui.mine.activity.SetActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.fragment_fourth.*

class MineFragment : RootFragment<MinePresenter>(), UserInfoView {
    // Read once per fragment instance and never refreshed here. If getInstance returns null, the
    // safe call gives null and toString turns it into the text "null".
    var uid: String = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
 
    override fun getLayoutId(): Int {
        return R.layout.fragment_fourth
    }

    override fun initEventAndData() {

        initListenner()
        setInfoData()
    }


    private fun initListenner() {
        tv_title.text = "个人中心"
        ll_left?.visibility = View.INVISIBLE
        // This button starts hidden or shown according to the sync value in showUserInfo.
        iv_title_right_more?.setOnClickListener {
            startActivity(Intent(mContext, ImproveInfoActivity::class.java))
        }
        //学者页面  传自己id
        mine_tv.setOnClickListener {
            startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", uid))


        }
        //收藏
        mine_drawer_rlsc.setOnClickListener {
            startActivity(Intent(mContext, MyCollectionActivity::class.java))


        }
        //共享
        mine_drawer_rlgx.setOnClickListener {
            startActivity(Intent(mContext, MyShareActivity::class.java))


        }
        //我的问题
        mine_drawer_rlwt.setOnClickListener {
            startActivity(Intent(mContext, MyQuestionActivity::class.java))
        }
        //我的回答
        mine_drawer_rlhd.setOnClickListener {
            startActivity(Intent(mContext, MyAnswerActivity::class.java))
        }
        //我关注的
        mine_tvgznum.setOnClickListener {
            startActivity(Intent(mContext, MyAttentionActivity::class.java))
        }
        //关注我的
        mine_tvbgznum.setOnClickListener {
            startActivity(Intent(mContext, AttentionMyActivity::class.java))
        }
        //关于我们
        mine_drawer_rlabout.setOnClickListener {
            startActivity(Intent(mContext, AboutActivity::class.java))
        }
        //设置
        mine_drawer_rlset.setOnClickListener {
            startActivity(Intent(mContext, SetActivity::class.java))
        }
        //意见反馈
        mine_drawer_rlidea.setOnClickListener {
            startActivity(Intent(mContext, FeedbackActivity::class.java))
        }
        //关注或取消关注
        RxBusBuilder.create(EventBean::class.java).build()
                .bindToLifecycle(view_main)
                .subscribe { bean: EventBean? ->
                    when {
                        // Other EventBean titles, such as the achievement-tab keywords, are
                        // ignored here.
                        bean != null -> when {
                            bean.title.contains("gz") -> {
                                //重新刷新数据
                                setInfoData()
                            }
                            else -> return@subscribe
                        }

                        else -> return@subscribe
                    }
                }
    }

    /**
     *  inject注入
     */
    override fun initInject() {
        // Injection must come first, because it supplies mPresenter, which is then given this view
        // for its callbacks.
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    /**
     * 加载网络数据
     */
    fun setInfoData() {
        // The loading state is switched back to main only in showUserInfo when the bean is
        // non-null. A null result leaves the screen in the loading state.
        stateLoading()
        val p = HashMap<String, Any>()
        // The id goes both as a separate argument and under "user_id" in the parameter map.
        p["user_id"] = uid
        mPresenter.getUserinfoData(uid, p)
    }


    @SuppressLint("SetTextI18n")
    override fun showUserInfo(bean: UserInfoBean?) {
        bean?.run {
            stateMain()
            Glide.with(this@MineFragment).load(avatar).placeholder(R.mipmap.icon_reoprt_tou).into(mine_iv_tu)
            mine_tvname.text = name
            // Entries are joined with no separator, so ["A", "B"] shows "AB". An empty list leaves
            // the institution text unchanged.
            affiliation?.run {
                if (size != 0) {
                    var mTextData = ""
                    for (i in 0 until size) {
                        mTextData += this[i]
                    }
                    mine_tvjg.text = mTextData
                }
            }

            // An empty or null sex hides the icon. "女" picks the women icon, and any other
            // non-empty value picks the men icon.
            if (bean.sex != null && "" != bean.sex) {
                mine_ivxb.visibility = View.VISIBLE
                if ("女" == bean.sex) {
                    mine_ivxb.setImageResource(R.mipmap.icon_my_women)
                } else {
                    mine_ivxb.setImageResource(R.mipmap.icon_my_man)
                }
            } else {
                mine_ivxb.visibility = View.GONE
            }
            // A sync value of 0 hides the button that opens ImproveInfoActivity. Any other value
            // shows it.
            if (bean.sync == 0) {
                iv_title_right_more?.visibility = View.GONE
            } else {
                iv_title_right_more?.visibility = View.VISIBLE
            }
            mine_tvgznum.text = bean.followee_count.toString()
            mine_tvbgznum.text = bean.follower_count.toString()

        }
    }

}
