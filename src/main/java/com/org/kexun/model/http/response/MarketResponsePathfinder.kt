package com.org.kexun.model.http.response

/**
 * 只解析返回的 res、msg，用于先判断请求是否成功
 */
class MarketResponsePathfinder(var res: Boolean = false, var msg: String = "")
