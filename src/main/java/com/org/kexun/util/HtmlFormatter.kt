/*
 * Wraps an HTML fragment in a full page sized to the screen; a null fragment gives an empty body.
 */
package com.org.kexun.util

object HtmlFormatter {

    /** 把富文本片段包成适配手机屏幕的完整网页（图片不超出屏幕宽度） */
    @JvmStatic
    fun format(content: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">" +
            "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>" +
            (content ?: "") + "</body></html>"
}
