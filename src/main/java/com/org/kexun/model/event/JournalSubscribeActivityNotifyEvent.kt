package com.org.kexun.model.event

/**
 * 期刊订阅页订阅/取消订阅后通知期刊订阅管理页刷新
 */
class JournalSubscribeActivityNotifyEvent(var isSubscribed: Boolean?)
