/*
 * Sends a web-page link card to WeChat through its Open SDK. It first checks that the app is
 * installed, then fills in the title, description and URL, using fallbacks when they are empty. It
 * attaches the app icon as the thumbnail and posts the request to a chat or to the timeline. The
 * IWXAPI passed in is kept in a static field.
 */
package com.org.kexun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.org.kexun.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatShare {

    private static int sceneSession = SendMessageToWX.Req.WXSceneSession;
    private static int sceneTimeline = SendMessageToWX.Req.WXSceneTimeline;
    private static IWXAPI api;

    /**
     * scene 0 targets a chat and 1 the timeline; any other value leaves req.scene at the SDK
     * default.
     */
    public static void shareToWeChat(IWXAPI wxapi, Context context, int scene, String title, String description, String url, Bitmap bitmap) {
        api = wxapi;

        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }

        // Timeline sharing needs a WeChat API level at or above TIMELINE_SUPPORTED_SDK_INT; an
        // older one gets this toast.
        if (scene == 1 && api.getWXAppSupportAPI() < Build.TIMELINE_SUPPORTED_SDK_INT) {
            ToastUtil.showToast("您的微信不支持朋友圈分享");
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = !("".equals(url)) ? url : "https://share.example";
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = !("".equals(title)) ? title : "惠科研";
        // Only the exact empty string is replaced, so a description of spaces is sent as it is.
        if (!"".equals(description)) {
            msg.description = description;
        } else {
            msg.description = "默认内容";
        }
        msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webhky";
        req.message = msg;
        if (scene == 0) {
            req.scene = sceneSession;
        } else if (scene == 1) {
            req.scene = sceneTimeline;
        }

        api.sendReq(req);
    }
}
