// Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the members this app calls.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {

    public static void syncCookie(String url, String cookies) {
        CookieManager.getInstance().setCookie(url, cookies);
        CookieManager.getInstance().flush();
    }
}
