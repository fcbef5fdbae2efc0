package com.org.kexun.model.event

/**
 * 栏目订阅变化的通知
 */
class SubscribeEvent(var isSubscribed: Boolean)
