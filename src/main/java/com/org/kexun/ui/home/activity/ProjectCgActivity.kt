/*
 * Shows a titled screen of paged ProjectCgFragment pages, one for each entry of the fruits list in
 * the DetailsInfoBean passed through the intent. onViewCreated reads the "type", "bean" and "id"
 * extras, sets the title from type, then fills flist, titlelist and pageList in step, so index i
 * of each refers to the same entry. With more than one entry, a TabLayout is shown and linked to
 * the ViewPager with custom tab views; otherwise the tabs are hidden.
 */
package com.org.kexun.ui.home.activity

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.ui.home.adapter.FragmentListPagerAdapter
import com.org.kexun.ui.home.fragment.ProjectCgFragment

class ProjectCgActivity : SimpleActivity() {

    var detailsbean: DetailsInfoBean? = null
    var pageAdapter: FragmentListPagerAdapter? = null
    var titlelist: MutableList<String> = ArrayList()
    var flist: MutableList<Fragment> = ArrayList()
    var pageList: MutableList<String> = ArrayList()
    var type: String = ""
    var id: String = ""
    override val layout: Int = R.layout.project_cg_layout
    /**
     * Created on the first findCachedView call and keyed by view id, so each view is looked up
     * once for the life of the activity.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up once and keeps it for later calls
    fun <T : View> findCachedView(id: Int): T {
        val viewCache0 = viewCache ?: HashMap<Int, View?>().also {
            this.viewCache = it
        }
        return (viewCache0[id] ?: findViewById<T>(id).also {
            viewCache0[id] = it
        }) as T
    }

    /**
     * Reads titlelist and pageList at the same position, so both must already hold more than
     * position items when this runs.
     */
    fun makeTabViewText(position: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_txtandnum_layout, null, false)
        val tabName: TextView = view.findViewById(R.id.tab_txt_tvname)
        val tabNum: TextView = view.findViewById(R.id.tab_txt_tvnum)
        tabName.text = titlelist[position]
        tabNum.text = pageList[position]
        tabNum.setTextColor(resources.getColor(R.color.font_2b8d))
        return view
    }

    override fun initEventAndData() {

    }

    override fun onViewCreated() {
        // Assigning to a non-null String throws if the "type" or "id" extra is missing.
        type = intent.getStringExtra("type")
        // The non-null cast throws on a missing "bean" extra, before the null check below can run.
        detailsbean = intent.getSerializableExtra("bean") as DetailsInfoBean
        id = intent.getStringExtra("id")

        // Any type other than "xm", including an empty one, gets the second title.
        if ("xm" == type) {
            (findCachedView<TextView>(ViewIds.tv_title)).text = "项目成果"
        } else {
            (findCachedView<TextView>(ViewIds.tv_title)).text = "会议相关"
        }
        (findCachedView<LinearLayout>(ViewIds.ll_left)).setOnClickListener {
            finish() // 销毁此Activity
        }
        if (detailsbean != null && detailsbean!!.fruits != null) {

            var size = detailsbean!!.fruits!!.size
            // For example, three entries give three fragments, three titles, three counts such as
            // "12" and three tabs. One entry gives a single page without a tab strip, and an empty
            // list leaves the pager with no pages.
            if (size > 1) {
                (findCachedView<TabLayout>(ViewIds.projectcg_tab)).visibility=View.VISIBLE
                for (i in 0 until size) {
                    flist.add(ProjectCgFragment().newInstance(detailsbean!!.fruits!![i], id, type))
                    titlelist.add(detailsbean!!.fruits!![i].title)
                    pageList.add(detailsbean!!.fruits!![i].total.toString())
                    (findCachedView<TabLayout>(ViewIds.projectcg_tab)).addTab((findCachedView<TabLayout>(ViewIds.projectcg_tab)).newTab())
                }
                pageAdapter = FragmentListPagerAdapter(supportFragmentManager, flist)
                (findCachedView<ViewPager>(ViewIds.projectcg_vp)).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener((findCachedView<TabLayout>(ViewIds.projectcg_tab))))
                (findCachedView<ViewPager>(ViewIds.projectcg_vp)).adapter = pageAdapter
                (findCachedView<TabLayout>(ViewIds.projectcg_tab)).setupWithViewPager((findCachedView<ViewPager>(ViewIds.projectcg_vp)))
                // Custom views are set only after setupWithViewPager, because that call fills the
                // tabs again from the adapter.
                for (i in 0 until titlelist.size) {
                    (findCachedView<TabLayout>(ViewIds.projectcg_tab)).getTabAt(i)!!.setText(titlelist[i])
                    (findCachedView<TabLayout>(ViewIds.projectcg_tab)).getTabAt(i)!!.setCustomView(makeTabViewText(i))
                }
            }else{
                (findCachedView<TabLayout>(ViewIds.projectcg_tab)).visibility=View.GONE
                detailsbean!!.fruits!!.forEach { flist.add(ProjectCgFragment().newInstance(it, id, type)) }
                (findCachedView<ViewPager>(ViewIds.projectcg_vp)).adapter = FragmentListPagerAdapter(supportFragmentManager, flist)
            }

        }

    }

}
