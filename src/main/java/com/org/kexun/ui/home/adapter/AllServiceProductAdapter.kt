/*
 * Binds each ServiceProductsBean row to a title and a five-column grid of ContentList tools,
 * hiding both when the list is null or empty. Each bind creates a nested item adapter and one
 * touch listener. The listener is kept in the grid's tag so the next bind of a recycled row can
 * remove it first. Tapping a tool opens a screen chosen by its title or posts an RxBus event. Any
 * other title opens a signed OAuth redirect in a WebView built from uid and token.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.presenter.home.ServiceProductPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.model.bean.ContentList
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.ServiceProductsBean
import com.org.kexun.ui.home.activity.BusinessActivity
import com.org.kexun.ui.home.activity.DataBaseResultActivity
import com.org.kexun.ui.home.activity.HomeTopActivity
import com.org.kexun.ui.home.activity.MuseumCollectionActivity
import com.org.kexun.ui.home.activity.TaxNumQueryActivity
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SignatureUtils
import com.org.kexun.util.SystemClock
import rxbus.core.RxBus
import java.net.URLEncoder
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * The uid is passed to AcademicActivity and into the OAuth query. The token is used only in the
 * signature. The presenter is accepted but not stored.
 */
class AllServiceProductAdapter(val uid:String,layoutResId: Int, presenter: ServiceProductPresenter, data: MutableList<ServiceProductsBean>?,val token:String) : BaseQuickAdapter<ServiceProductsBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on every bind, so it holds only the adapter of the most recently bound row.
     */
    private var itemAdapter: AllServiceProductItemAdapter?=null
    override fun convert(helper: BaseViewHolder?, item: ServiceProductsBean?) {
        val ctitle=helper!!.getView<TextView>(R.id.home_top_ctitle)
        val recycle=helper.getView<RecyclerView>(R.id.home_top_crcv)
        // A null item also takes this branch, so the row collapses instead of failing.
        if (item?.list == null || item.list.isEmpty()){
               ctitle.visibility= View.GONE
               recycle.visibility= View.GONE
        }else{
            ctitle.visibility= View.VISIBLE
            recycle.visibility= View.VISIBLE
            ctitle.text=item.title
            recycle.layoutManager=GridLayoutManager(mContext,5)
            // A fresh adapter per bind, so a recycled row never shows the previous row's tools.
            itemAdapter= AllServiceProductItemAdapter(R.layout.home_tool_layout,item.list as MutableList<ContentList>)
            recycle.adapter=itemAdapter
            (recycle.tag as? RecyclerView.OnItemTouchListener)?.let { recycle.removeOnItemTouchListener(it) }
            // A RecyclerView may be rebound many times. Without removing the listener kept in its
            // tag, listeners would pile up and one tap would run the handler once per earlier
            // bind.
            val listener = object : SimpleClickListener(){
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The ImageView handler is attached only when a child click reaches this
                    // callback. Its later clicks post that position's ContentList on RxBus.
                    view?.findViewById<ImageView>(R.id.home_tool_ivtype)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            RxBus.poster().post(item.list.get(position))
                        }
                    })
                }

                override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                }

                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Entries whose istype is true get no action here. The rest are matched on
                    // their title text, and the first match wins.
                    if (!item.list.get(position).istype ){
                        //跳转学术名片
                        if ("学术名片".equals(item.list.get(position).title)){
                            mContext.startActivity(Intent(mContext,AcademicActivity::class.java).putExtra("id",uid))
                        }
                        else if ("智能推荐".equals(item.list.get(position).title)){
                            // From HomeTopActivity, that screen is closed before posting
                            // "tuijian". From any other context, "home" is posted.
                            if (HomeTopActivity::class.java.isInstance(mContext)){
                                (mContext as HomeTopActivity).finish()
                                RxBus.poster().post(EventBean("tuijian"))
                            }else{
                                RxBus.poster().post(EventBean("home"))
                            }
                        }
                        else if ("税号查询".equals(item.list.get(position).title)){
                            mContext.startActivity(Intent(mContext,TaxNumQueryActivity::class.java))
                        }
                        else if ("科研差旅".equals(item.list.get(position).title)){
                            mContext.startActivity(Intent(mContext,BusinessActivity::class.java))
                        }
                        else if ("数据库".equals(item.list.get(position).title)){
                            mContext.startActivity(Intent(mContext,DataBaseResultActivity::class.java))
                        }
                        else if ("馆藏".equals(item.list.get(position).title)){
                            mContext.startActivity(Intent(mContext,MuseumCollectionActivity::class.java))
                        }else {
                            // The signature covers token, timestamp and nonce joined after a
                            // lexicographic sort. For example, token "t", timestamp "123" and
                            // nonce "ab12c" sort to "123", "ab12c", "t" and are signed as
                            // "123ab12ct".
                            val timestamp = SystemClock.currentTimeMillis().toString()
                            val nonce = RandomUtils.randomString(5)
                            val signature = SignatureUtils.sign(Stream.of(token, timestamp, nonce).sorted().collect(Collectors.joining()))
                            // The tool link is URL-encoded as redirect_uri so its own query
                            // characters stay inside that parameter.
                            mContext.startActivity(Intent(mContext,WebViewActivity::class.java).putExtra(Constants.urlKey, Constants.oauthUri + "?uid=" + uid + "&redirect_uri=" + URLEncoder.encode(item.list.get(position).link, "UTF-8") + "&nonce=" + nonce + "&timestamp=" + timestamp + "&signature=" + signature).putExtra("title", "智能工具"))
                        }

                    }
                }

                override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                }

            }
            // Stored as the tag right after being added, so the next bind can find and remove it.
            recycle.addOnItemTouchListener(listener)
            recycle.tag = listener
        }
    }
}
