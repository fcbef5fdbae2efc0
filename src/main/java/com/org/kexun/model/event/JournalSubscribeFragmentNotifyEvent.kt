package com.org.kexun.model.event

/**
 * 期刊订阅变化后通知首页刷新期刊
 */
class JournalSubscribeFragmentNotifyEvent(var notify: Boolean? = false)
