/*
 * Banner image loader that loads each path through Glide.
 */
package com.org.kexun.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/** 首页轮播图的图片加载（Glide） */
class BannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        // path is passed to Glide as it is, so any source Glide accepts works.
        Glide.with(context).load(path).into(imageView)
    }
}
