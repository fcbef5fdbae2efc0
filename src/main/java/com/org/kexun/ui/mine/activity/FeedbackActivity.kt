/*
 * Collects written feedback plus optional images and submits them through the presenter. The image
 * list is shared with the adapter; it grows in onActivityResult and shrinks through the adapter's
 * delete callback, and each change is followed by a refresh. On submit, setData turns the images
 * into request bodies and the text and user id into parameters. When the presenter reports back
 * through showUserDetailJson, the loading dialog is dismissed and the screen closes.
 */
package com.org.kexun.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.UserDetailView
import app.presenter.mine.FeedBackPresenter
import com.org.kexun.ui.mine.adapter.AddImgAdapter
import com.org.kexun.util.NetworkUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import kotlinx.android.synthetic.main.feedback_layout.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class FeedbackActivity : RootActivity<FeedBackPresenter>(), UserDetailView {
    override val layout: Int = R.layout.feedback_layout
    var imglist: MutableList<LocalMedia> = mutableListOf()
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var feedbackAddImgAdapter: AddImgAdapter? = null


    /**
     * Called by the presenter after a submit; it hides the dialog started in setData and then
     * leaves the screen.
     */
    override fun showUserDetailJson(t: JSONObject?) {
        dismissLoadingDialog()
        finish()
    }
    override fun initInject() {
        activityComponent.injectFeedbackActivity(this)
        // The view is attached here, so the presenter can call back before any submit happens.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "意见反馈"
        ll_left.setOnClickListener {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        feedback_rcvimg.layoutManager = linearLayoutManager            //设置布局管理器
        // The adapter gets the same list instance, so adding to or removing from imglist changes
        // what it shows once it is notified.
        feedbackAddImgAdapter = AddImgAdapter(imglist , this)
        feedback_rcvimg.adapter = feedbackAddImgAdapter                                  //设置适配器
        feedbackAddImgAdapter!!.setListener(object : AddImgAdapter.OnItemClickListener {

            override fun onItemClick(view: View?, position: Int) {
                // The permission check covers both the picker and the preview; without it, only a
                // toast is shown.
                if (NetworkUtil.checkPermission(this@FeedbackActivity)) {
                    // A tap at the index equal to the list size is the slot after the last image
                    // and opens the picker. For example, with 2 images, position 2 opens the
                    // gallery and positions 0 and 1 open a preview.
                    if (position == imglist.size) {
                        PictureSelector.create(this@FeedbackActivity)
                                .openGallery(PictureMimeType.ofImage())        // 仅图片
                                .maxSelectNum(9)                               // 最大图片选择数量 int
                                .imageSpanCount(4)                             // 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)          // 多选
                                .previewImage(true)                            // 是否可预览图片 true or false
                                .isCamera(true)                                // 是否显示拍照按钮 ture or false
                                .isZoomAnim(true)
                                .compress(true)
                                .imageFormat(".png")
                                .forResult(188) //结果回调onActivityResult code
                    } else {
                        //图片预览
                        PictureSelector.create(this@FeedbackActivity).themeStyle(R.style.picture_default_style).openExternalPreview(position, imglist)
                    }
                } else {
                    ToastUtil.showToast("请开启拍照和访问相册的权限")
                }
            }

            override fun onDeleteClick(view: View?, position: Int) {
                // The index comes from the adapter and must refer to an existing image.
                imglist.removeAt(position)
                feedbackAddImgAdapter!!.notifyDataSetChanged()
            }
        })

        feedback_tvtj.setOnClickListener { setData() }
    }

    /**
     * 加载提交
     */
    fun setData() {
        // The dialog started here is dismissed in showUserDetailJson.
        stateLoading()
        val map: HashMap<String, RequestBody> = HashMap()
        val requestData1 = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        // With no images, one placeholder part is added so the map handed to the presenter is
        // never empty.
        if (imglist.isEmpty()) map.put("", requestData1)
        for (img in imglist) {
            val uri = Uri.parse(img.path)
            // Each image is read fully into memory, and a null stream throws. Keys are built from
            // the URI's last path segment, so two images with the same segment overwrite each
            // other.
            map.put("file\"; filename=\"" + uri.lastPathSegment, RequestBody.create(MediaType.parse("image/*"), contentResolver.openInputStream(uri)!!.use { it.readBytes() }))
        }
        val params: HashMap<String, Any> = hashMapOf(
                "content" to feedback_etidea.text,
                "userId" to uid
        )
        mPresenter.getFeedbackData(map, params)
    }

    /**
     * 图片选择结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for the request code passed to forResult are handled. A cancelled pick
        // leaves the list as it was.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Results are appended, so repeated picks of up to nine images each keep adding to the
            // list.
            imglist.addAll(list)
            feedbackAddImgAdapter!!.notifyDataSetChanged()
            // Scrolls to the index one past the last image, which is the add slot.
            feedback_rcvimg.scrollToPosition(imglist.size)
        }
    }
}
