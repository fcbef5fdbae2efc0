/*
 * Shows one database record's details: a header view with its fields, and a list of related
 * databases below it. initEventAndData reads the record id from the intent, wires the listeners,
 * shows the loading state and asks the presenter for data. getDataBaseResultDetailListSuccess
 * stores the response, appends the related records to mDataList and builds the list; it adds the
 * header only on the first load. Like and collect taps swap their icons at once and call the
 * presenter, and the matching success callbacks update the flags in responseData so that the next
 * tap picks the opposite request. The guide and training links download files once storage
 * permission is granted, and an RxBus OpenLoadFileEvent opens a downloaded file in an external
 * viewer.
 */
package com.org.kexun.ui.home.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.contract.DatabaseView
import com.org.kexun.model.bean.DataBaseDetailBean
import com.org.kexun.model.bean.ResultDataBase
import com.org.kexun.model.event.OpenLoadFileEvent
import app.presenter.home.DataBaseResultDetailPresenter
import com.org.kexun.ui.home.adapter.DatabaseResultDetailListAdapter
import com.org.kexun.ui.home.popwindow.DingGouDanWeiCreatePop
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.FileUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.ActionShareDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import java.io.File
import java.util.HashMap

class DataBaseResultDetailActivity : RootActivity<DataBaseResultDetailPresenter>(), DatabaseView {

  override val layout: Int = R.layout.activity_database_result_detail_layout

  override fun initEventAndData() {
    super.initEventAndData()
    // If the extra is absent, toString on the null String? gives the text "null", and that text is
    // then sent as the id.
    databaseId = intent.getStringExtra(Constants.databaseIdKey).toString()
    val mTitle = findViewById<TextView>(R.id.tv_title)
    mTitle?.let {
      it.text = resources.getString(R.string.database_detail)
    }
    initListenner()
    // The loading state is shown before the request; stateMain in the success callback ends it.
    stateLoading()
    getRequestData()
  }

  override fun initInject() {
    // Injection must run first because it sets mPresenter, which attachView then uses.
    activityComponent.injectDataBaseResultDetailActivity(this)
    mPresenter.attachView(this)
  }

  private var infoListAdapter: DatabaseResultDetailListAdapter? = null
  private var databaseId = ""
  private var responseData: DataBaseDetailBean? = null
  private var isRefresh: Boolean = false
  private var likeDrawableText: TextView? = null
  private var collectDrawableText: TextView? = null
  private var mDataList: MutableList<ResultDataBase>? = mutableListOf()
  /**
   * Read when the activity is constructed and read again on pull-to-refresh; a null stored id
   * becomes the text "null".
   */
  private var userId:String = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
  private val rxPermissions by lazy { RxPermissions(this) }
  /**
   * Lazy, and it dereferences likeDrawableText with !!, so it must first be touched after
   * addHeaderView has set that field; the ordering-unit button that uses it only exists inside
   * that header.
   */
  private val mDingGouDanWeiCreatePop by lazy {
    DingGouDanWeiCreatePop(this, likeDrawableText!!)
        .also {
          it.setCallback(DingGouDanWeiCreatePopCallback())
        }
  }
  /**
   * Only completed and warn dismiss the loading dialog; every other download event is ignored.
   */
  private val queueTarget: FileDownloadListener = object : FileDownloadListener() {
    override fun error(task: BaseDownloadTask, e: Throwable) {}
    override fun blockComplete(task: BaseDownloadTask) {}
    override fun completed(task: BaseDownloadTask?) {
      dismissLoadingDialog()
    }
    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {}
    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
    override fun retry(task: BaseDownloadTask?, e: Throwable?, soFarBytes: Int, totalBytes: Int) {}
    override fun warn(task: BaseDownloadTask) {
      dismissLoadingDialog()
    }
  }

  private fun addHeaderView() {
    // The RecyclerView's parent is passed only so the header gets proper layout params;
    // attachToRoot is false because the adapter adds the view itself.
    val mView = layoutInflater.inflate(R.layout.activity_database_result_detail_headview_layout, findViewById<RecyclerView>(R.id.rv_database_result_detail).parent as ViewGroup, false)
    val data = responseData?.data
    mView.findViewById<TextView>(R.id.tv_database_top_title).text = data?.title_ik
    mView.findViewById<TextView>(R.id.tv_database_top_title).text = data?.title_ik
    mView.findViewById<TextView>(R.id.tv_wxlx_content).text = data?.content_type?.joinToString() //收录类型
    mView.findViewById<TextView>(R.id.tv_sjksx_content).text = data?.title_abbreviation

    mView.findViewById<TextView>(R.id.tv_xueke_content).text = data?.subject?.joinToString()

    mView.findViewById<TextView>(R.id.tv_sjklx_content).text = data?.type?.joinToString()

    mView.findViewById<TextView>(R.id.tv_cbdw_content).text = data?.publisher

    mView.findViewById<TextView>(R.id.tv_fwdz_content).text = data?.url

    mView.findViewById<TextView>(R.id.tv_database_introduce).text = data?.abstract_ik
    // For example, hits 42 shows "42 次"; a null hits shows "null 次".
    mView.findViewById<TextView>(R.id.tv_database_scan_count).text = data?.hits.toString() + " 次"

    likeDrawableText = mView.findViewById<TextView>(R.id.tv_like)
    // The !! throws if data or its isThumbsUp flag is null, so the response must carry both.
    if (data?.isThumbsUp!!) setLikeSelected() else setLikeUnselected()

    collectDrawableText = mView.findViewById<TextView>(R.id.tv_collect)
    if (data?.isCollect!!) setCollectSelected() else setCollectUnselected()

    mView.findViewById<TextView>(R.id.tv_fx)

    initHeadViewListenner(mView)
    infoListAdapter?.addHeaderView(mView)
  }

  private fun setCollectUnselected() {
    val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_details_scno)
    // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
    // minimum size first; without this the icon would not appear at the intended size.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    collectDrawableText?.setCompoundDrawables(drawable, null, null, null)
  }

  private fun setLikeUnselected() {
    val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_details_dzno)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    likeDrawableText?.setCompoundDrawables(drawable, null, null, null)
  }

  private fun getRequestData() {
    val map: HashMap<String, Any> = HashMap()
    // The request keys are id and userId, read from the fields current at call time.
    map["id"] = databaseId
    map["userId"] = userId
    mPresenter.getDataBaseResultDetailList(map)
  }

  @SuppressLint("CheckResult")
  private fun initListenner() {
    // The subscription is tied to the refresh layout view's lifecycle through the rxlifecycle View
    // extension. Each event opens its file with ACTION_VIEW and the MIME type from FileUtil, and
    // shows a toast if no app can handle it.
    RxBusBuilder.create(OpenLoadFileEvent::class.java)
      .build()
      .bindToLifecycle(findViewById<SmartRefreshLayout>(R.id.refresh_smart))
      .subscribe { event->
        val file = File(event.filePath)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = Intent.ACTION_VIEW
        val type = FileUtil.getMimeType(file)
        intent.setDataAndType(Uri.fromFile(file), type)
        try {
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(this, "您没有安装Office文件", Toast.LENGTH_SHORT).show()
        }
      }
    findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
      finish()
    }
    // Tapping a related item opens a new instance of this same activity, keyed by that item's _id
    // taken from mDataList at the tapped position.
    findViewById<RecyclerView>(R.id.rv_database_result_detail)?.addOnItemTouchListener(object : SimpleClickListener() {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(this@DataBaseResultDetailActivity, DataBaseResultDetailActivity::class.java)
        intent.putExtra(Constants.databaseIdKey, mDataList?.get(position)?._id)
        startActivity(intent)
      }

      override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}

      override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}

      override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
    })

    findViewById<SmartRefreshLayout>(R.id.refresh_smart)?.run {
      // A refresh re-reads the user id and sets isRefresh so that the success callback does not
      // add a second header. It empties the shared list before requesting again, so the new
      // related results replace the old ones.
      setOnRefreshListener { refreshlayout->
        userId = SharedPreferenceUtil.getInstance(this@DataBaseResultDetailActivity)?.mUserId.toString()
        isRefresh = true
        mDataList?.clear()
        infoListAdapter?.notifyDataSetChanged()
        getRequestData()
      }
    }
  }

  private fun initView() {
    val mRecyclerView = findViewById<RecyclerView>(R.id.rv_database_result_detail)
    // The adapter is created once around the mDataList instance itself. Later additions to that
    // list only need notifyDataSetChanged, so the list must be cleared and refilled, never
    // reassigned.
    if (infoListAdapter == null) {
      infoListAdapter = DatabaseResultDetailListAdapter(R.layout.item_database_result_detail_recommand, mDataList)
      val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
      mRecyclerView.layoutManager = layoutManager
      mRecyclerView.adapter = infoListAdapter
    } else {
      infoListAdapter?.notifyDataSetChanged()
    }
  }

  private fun setCollectSelected() {
    val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_details_scyes)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    collectDrawableText?.setCompoundDrawables(drawable, null, null, null)
  }

  private fun setLikeSelected() {
    val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_details_dzyes)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    likeDrawableText?.setCompoundDrawables(drawable, null, null, null)
  }

  @SuppressLint("CheckResult")
  private fun initHeadViewListenner(mView: View) {
    // 访问地址
    mView.findViewById<TextView>(R.id.tv_fwdz_content).setOnClickListener {
      startActivity(Intent(this@DataBaseResultDetailActivity, WebViewActivity::class.java).putExtra("title", "").putExtra(Constants.urlKey, responseData?.data?.url))
    }

    // 指南
    val mTextViewZhiNan = mView.findViewById<TextView>(R.id.tv_zhinan)
    // The guide button is visible only when introUrl is neither null nor empty.
    mTextViewZhiNan.visibility = when (responseData?.data?.introUrl) {
      null -> {
        View.GONE
      }
      "" -> {
        View.GONE
      }
      else -> {
        View.VISIBLE
      }
    }
    mTextViewZhiNan?.setOnClickListener {
      // The download starts only when the storage permission is granted and the URL is non-empty;
      // a denial does nothing.
      rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
        .doOnNext{ granted->
          if (granted) {
            if (responseData?.data?.introUrl != null && responseData?.data?.introUrl != "") {
              FileUtil.download(this@DataBaseResultDetailActivity, responseData?.data?.introUrl!!)
            }
          }
        }.subscribe()

    }

    //订购单位
    val mTextViewDingGouDanWei = mView.findViewById<TextView>(R.id.tv_dinggoudanwei)
    mTextViewDingGouDanWei.visibility = when (responseData?.data?.collect_institute_name) {
      null -> {
        View.GONE
      }
      // when compares by equals, so any empty list matches emptyList(). For example, [] hides the
      // button and ["A"] shows it.
      emptyList<String>() -> {
        View.GONE
      }
      else -> {
        View.VISIBLE
      }
    }
    mTextViewDingGouDanWei?.setOnClickListener {
      mDingGouDanWeiCreatePop.show(responseData?.data?.collect_institute_name!!)
    }

    // 培训
    val mTextViewPeiXun = mView.findViewById<TextView>(R.id.tv_peixunjiaocheng)
    // The training button uses the same null-or-empty rule as the guide button.
    mTextViewPeiXun.visibility = when (responseData?.data?.trainUrl) {
      null -> {
        View.GONE
      }
      "" -> {
        View.GONE
      }
      else -> {
        View.VISIBLE
      }
    }
    mTextViewPeiXun?.setOnClickListener {
      rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
        .doOnNext{ granted->
          if (granted) {
            val url = responseData?.data?.trainUrl
            // Unlike the guide, no emptiness check is made here; it relies on the visibility rule
            // above.
            FileUtil.download(this@DataBaseResultDetailActivity, url!!)
          }
        }.subscribe()
    }

    mView.findViewById<TextView>(R.id.tv_like).setOnClickListener {
      // The choice follows the flag in responseData, which changes only in saveThumbsUpSuccess or
      // cancelThumbsUpSuccess. Until then the icon change below is provisional.
      var isSelected = responseData?.data?.isThumbsUp!!
      val map: HashMap<String, Any> = HashMap()
      map["entityId"] = responseData?.data?._id!!
      map["entityType"] = "DataBase"
      map["title"] = responseData?.data?.title!!
      map["userId"] = userId
      if (isSelected) {
        setLikeUnselected()
        stateLoading()
        mPresenter.cancelThumbsUp(map)
      } else {
        setLikeSelected()
        stateLoading()
        mPresenter.saveThumbsUp(map)
      }
    }

    // 分享
    mView.findViewById<TextView>(R.id.tv_fx).setOnClickListener {
      // Both options share the same title, abstract and link, and differ only in the third
      // argument to WeChatShare, 0 or 1.
      ActionShareDialog(this).buildDialog()
        .setFriendShare("微信好友") {
          WeChatShare.shareToWeChat(App.wxApi, this, 0, responseData?.data?.title!!,
            responseData?.data?.abstract_ik!!, "https://share.example", null)
        }
        .setFriendCircleShare("朋友圈") {
          WeChatShare.shareToWeChat(App.wxApi, this, 1, responseData?.data?.title!!,
            responseData?.data?.abstract_ik!!, "https://share.example", null)
        }
        .show()
    }

    mView.findViewById<TextView>(R.id.tv_collect).setOnClickListener {
      // This works like the like button but sends the id field, not _id, as entityId. The toast
      // below appears at once, before the server answers, and the success callback shows its own
      // toast.
      val isCollecting = responseData?.data?.isCollect!!
      var str:String
      val map: HashMap<String, Any> = HashMap()
      map["entityId"] = responseData?.data?.id!!
      map["entityType"] = "DataBase"
      map["title"] = responseData?.data?.title!!
      map["userId"] = userId
      if (isCollecting) {
        setCollectUnselected()
        stateLoading()
        mPresenter.cancelCollect(map)
        str = "取消收藏"
      } else {
        setCollectSelected()
        stateLoading()
        mPresenter.saveCollect(map)
        str = "收藏"
      }
      ToastUtil.showToast("$str")
    }
  }

  /**
   * Sets the window's alpha, so the default 0.6 leaves the window 60% opaque and 1.0 makes it
   * fully opaque again.
   */
  fun setWindowDark(level: Float = 0.6f) {
    val mWindow = window
    val attributes = mWindow.attributes
    attributes.alpha = level
    mWindow.attributes = attributes
  }

  override fun getDataBaseResultDetailListSuccess(p: DataBaseDetailBean?) {
    // Both the load-more and refresh animations are stopped, whichever one started this request.
    findViewById<SmartRefreshLayout>(R.id.refresh_smart).finishLoadMore()
    findViewById<SmartRefreshLayout>(R.id.refresh_smart).finishRefresh()
    responseData = p
    // Related results are appended, never replaced, which is why a refresh clears mDataList before
    // requesting.
    if (p?.relateData != null) {
      p?.relateData?.result?.run {
        this.forEach {
          mDataList?.add(it)
        }
      }
    }
    stateMain()
    initView()
    // isRefresh stays true after the first refresh, so later loads also skip addHeaderView, and
    // the existing header keeps showing the first response's fields.
    if (!isRefresh) {
      addHeaderView()
    }
  }

  /**
   * Each of these four callbacks ends the loading state, sets the final icon and writes the new
   * flag back into responseData, so the next tap sends the opposite request.
   */
  override fun saveThumbsUpSuccess() {
    stateMain()
    ToastUtil.showToast("点赞成功")
    setLikeSelected()
    responseData?.data?.isThumbsUp = true
  }

  override fun cancelThumbsUpSuccess() {
    stateMain()
    ToastUtil.showToast("取消点赞")
    setLikeUnselected()
    responseData?.data?.isThumbsUp = false
  }

  override fun cancelCollectSuccess() {
    stateMain()
    ToastUtil.showToast("取消收藏")
    setCollectUnselected()
    responseData?.data?.isCollect = false
  }

  override fun saveCollectSuccess() {
    stateMain()
    ToastUtil.showToast("收藏成功")
    setCollectSelected()
    responseData?.data?.isCollect = true
  }
}
