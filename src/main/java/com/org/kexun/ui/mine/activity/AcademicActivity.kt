/*
 * Shows one user's academic profile card and lets the viewer follow or unfollow that user. The
 * profile id comes from the launching intent, and the viewer id comes from shared preferences.
 * setInfoData asks the presenter for the profile, and the presenter answers through showAccount,
 * which fills the header, follow button, tags and badges, then builds four tab fragments. The
 * follow button reads its own label to pick between a follow and a cancel request. The presenter's
 * JSON callbacks then reset that label, so the label is the only record of the current follow
 * state.
 */
package com.org.kexun.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.AccountView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.UserInfoBean
import app.presenter.mine.AcademicPresenter
import com.org.kexun.ui.home.adapter.ArticleDePageAdapter
import com.org.kexun.ui.mine.fragment.AcademicPortraitFragment
import com.org.kexun.ui.mine.fragment.AchievenmentFragment
import com.org.kexun.ui.mine.fragment.ScientificFragment
import com.org.kexun.ui.mine.fragment.TeamFragment
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.academic_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import rxbus.core.RxBus

class AcademicActivity : RootActivity<AcademicPresenter>(), AccountView {


    var pageAdapter: ArticleDePageAdapter? = null
    var bean: UserInfoBean? = null

    var titlelist: MutableList<String> = ArrayList()
    var flist: MutableList<Fragment> = ArrayList()

    /**
     * The viewer's id is read once, when the activity is constructed. It is sent as follower_id
     * and as user_id.
     */
    var uid: String = SharedPreferenceUtil
        .getInstance(App.instance)
        ?.mUserId.toString()
    /**
     * This is the id of the profile being shown, set from the intent in initEventAndData.
     * Comparing it with uid tells whether viewers are looking at their own card.
     */
    var id: String = ""

    override val layout: Int
        get() = R.layout.academic_layout

    override fun initEventAndData() {
        super.initEventAndData()
        id = intent.getStringExtra("id").toString()
        initListenner()
        setInfoData()
        // Deferred with post so it runs after the first layout pass, once the CoordinatorLayout
        // params carry the behavior. Returning true from canDrag lets the app bar be dragged by
        // touches that start on it.
        appbarlayout.post {
            val layoutParams = appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior?
            behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
    }


    private fun initListenner() {
        tv_title.setText("学术名片")
        ll_left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })


        academic_tvgz.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The label doubles as state. "关注" means not yet followed, so a click follows; any
                // other label sends a cancel request.
                if ("关注" == academic_tvgz.getText()) {
                    setAttenttion()
                } else {
                    setCancelAttenttion()
                }
                // The "gz" event is posted on every click, right after the request is sent and
                // before any server reply arrives.
                RxBus.poster().post(EventBean("gz"))

            }

        })
    }


    /**
     * Shows the loading state, then sends the follow pair as a JSON request body, with the viewer
     * as follower and the shown profile as followee.
     */
    fun setAttenttion() {
        stateLoading()
        val map = HashMap<String, String?>()
        map["follower_id"] = uid
        map["followee_id"] = id
        var params = JsonUtil.toJson(map)
        var body: RequestBody =
            RequestBody.create(App.multipartMediaType, params)
        mPresenter.getAttention(body)
    }

    /**
     * Sends the same follower/followee pair, but as a plain map instead of a JSON body.
     */
    fun setCancelAttenttion() {
        stateLoading()
        val map = HashMap<String, Any>()
        map["follower_id"] = uid
        map["followee_id"] = id
        mPresenter.getCancelAttention(map)
    }


    /**
     * Requests the profile for id and passes the viewer's uid along as user_id.
     */
    fun setInfoData() {
        stateLoading()
        val map = HashMap<String, Any>()
        map["user_id"] = uid
        mPresenter.getUserinfoData(id, map)
    }


    @SuppressLint("SetTextI18n")
    override fun showAccount(userInfo: UserInfoBean?) {
        // A null result changes nothing here, not even the loading dialog.
        if (userInfo != null) {
            bean = userInfo
            initData()
            dismissLoadingDialog()
            Glide.with(this)
                .load(userInfo.avatar)
                .placeholder(R.mipmap.icon_reoprt_tou)
                .into(mine_iv_head)
            mine_tv_name.setText(userInfo.name)
            mine_tv_id.setText(userInfo.orcid)

            // On the viewer's own card the follow button is hidden. Otherwise is_followed picks
            // both the label and the background.
            if (id == uid) {
                academic_tvgz.visibility = View.GONE
            } else {
                academic_tvgz.visibility = View.VISIBLE
                if (userInfo.is_followed()) {
                    academic_tvgz.setBackgroundResource(R.drawable.shape_mine_bg_ygz)
                    academic_tvgz.setText("已关注")
                } else {
                    academic_tvgz.setBackgroundResource(R.drawable.shape_my_yellow_bg)
                    academic_tvgz.setText("关注")
                }
            }

            // Affiliations are joined with no separator, so ["A", "B"] becomes "AB".
            if (userInfo.affiliation != null && !userInfo.affiliation.isEmpty()) {
                var affilstring = ""
                for (i in 0 until userInfo.affiliation.size) {
                    affilstring = affilstring + userInfo.affiliation.get(i)
                }
                mine_tv_court.setText(affilstring)
            }


            // Only the first department, position and title are used, each of the first two
            // followed by "•". For example, "Physics" and "Professor" with no title gives
            // "Physics•Professor•".
            var department =
                if (userInfo.department != null && !userInfo.department.isEmpty()) userInfo.department.get(
                    0
                ) + "•" else ""
            var position =
                if (userInfo.position != null && !userInfo.position.isEmpty()) userInfo.position.get(
                    0
                ) + "•" else ""
            var profTitle =
                if (userInfo.professional_title != null && !userInfo.professional_title.isEmpty()) userInfo.professional_title.get(
                    0
                ) else ""


            mine_tv_zw.setText(department + position + profTitle)

            if (userInfo.tag != null && !userInfo.tag.isEmpty()
            ) {
                // There are five fixed tag views. With more than five tags, the first five are
                // shown. Otherwise, one view is filled per tag, and the unused views keep whatever
                // visibility the layout gave them.
                vlist.clear()
                vlist.add(mine_tag1)
                vlist.add(mine_tag2)
                vlist.add(mine_tag3)
                vlist.add(mine_tag4)
                vlist.add(mine_tag5)

                mine_litag.visibility = View.VISIBLE
                mine_litagtwo.visibility = View.VISIBLE

                if (userInfo.tag.size > 5) {
                    for (i in 0 until vlist.size) {
                        vlist.get(i).setVisibility(View.VISIBLE)
                        vlist.get(i).setText(userInfo.tag.get(i))
                    }
                } else {

                    for (i in 0 until userInfo.tag.size) {
                        vlist.get(i).setVisibility(View.VISIBLE)
                        vlist.get(i).setText(userInfo.tag.get(i))
                    }

                }

            } else {
                mine_litag.visibility = View.GONE
                mine_litagtwo.visibility = View.GONE
            }
            // The mine_iv_vip badge is shown only when sync is 0.
            if (userInfo.sync == 0) {
                mine_iv_vip.visibility = View.VISIBLE
            } else {
                mine_iv_vip.visibility = View.GONE
            }

            // An empty or null sex hides the icon. "女" selects the women icon, and every other
            // value selects the man icon.
            if (userInfo.sex == null || "" == userInfo.sex) {
                mineaca_ivxb.visibility = View.GONE
            } else {
                mineaca_ivxb.visibility = View.VISIBLE
                if ("女" == userInfo.sex) {
                    mineaca_ivxb.setImageResource(R.mipmap.icon_my_women)
                } else {
                    mineaca_ivxb.setImageResource(R.mipmap.icon_my_man)
                }
            }


        }


    }


    /**
     * Filled in showAccount with the five tag views, in display order.
     */
    var vlist: MutableList<TextView> = ArrayList()

    override fun stateError() {
        super.stateError()
    }

    /**
     * Resets the button to the "关注" label with the yellow background.
     */
    override fun showAccountJson(json: JSONObject?) {
        dismissLoadingDialog()
        academic_tvgz.setBackgroundResource(R.drawable.shape_my_yellow_bg)
        academic_tvgz.setText("关注")
    }

    /**
     * Resets the button to the "已关注" label with the followed background.
     */
    override fun showAccountDetailJson(json: JSONObject?) {
        dismissLoadingDialog()
        academic_tvgz.setBackgroundResource(R.drawable.shape_mine_bg_ygz)
        academic_tvgz.setText("已关注")

    }

    /**
     * Builds four tabs. Each fragment receives the profile id, and the portrait tab also gets type
     * "xs" and the serialized UserInfoBean, so bean must be set before this runs.
     */
    fun initData() {
        titlelist.add("学术画像")
        titlelist.add("科研活动")
        titlelist.add("科研成果")
        titlelist.add("科研团队")

        var portraitFragment = AcademicPortraitFragment()
        val bundleportr = Bundle()
        bundleportr.putString("type", "xs")
        bundleportr.putString("id", id)
        bundleportr.putSerializable("bean", bean)
        portraitFragment.arguments = bundleportr

        val fragmentact: Fragment = ScientificFragment()
        val bundleSecond = Bundle()
        bundleSecond.putString("id", id)
        fragmentact.arguments = bundleSecond

        val fragmentRep: Fragment = AchievenmentFragment()
        val bundleThre = Bundle()
        bundleThre.putString("id", id)
        fragmentRep.arguments = bundleThre

        val fragmentZan: Fragment = TeamFragment()
        val bundleFour = Bundle()
        bundleFour.putString("id", id)
        fragmentZan.arguments = bundleFour

        flist.clear()
        flist.add(portraitFragment)
        flist.add(fragmentact)
        flist.add(fragmentRep)
        flist.add(fragmentZan)


        pageAdapter = ArticleDePageAdapter(supportFragmentManager, titlelist, flist)
        // The page-change listener keeps the tab indicator in step with swipes, and
        // setupWithViewPager below takes the tab titles from the adapter.
        academicviewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                academictablayout
            )
        )
        academicviewpager.setAdapter(pageAdapter)
        // The offscreen limit equals the tab count, so all four fragments stay alive while the
        // user switches between tabs.
        academicviewpager.setOffscreenPageLimit(titlelist.size)

        academictablayout.setupWithViewPager(academicviewpager)
    }

    /**
     * The presenter must have this view attached before any of its callbacks, such as showAccount,
     * can reach the activity.
     */
    override fun initInject() {
        activityComponent.injectAcademicActivity(this)
        mPresenter.attachView(this)
    }
}
