/*
 * Implementers override onDismiss only when needed, since its default body does nothing.
 */
package app.common.base.widget.pop.create.callback

/**
 * 弹窗关闭时的回调
 */
interface PopCallback {
    fun onDismiss() {}
}
