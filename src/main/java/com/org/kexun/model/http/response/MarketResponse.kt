package com.org.kexun.model.http.response

/**
 * 接口统一返回格式 {"res": 是否成功, "msg": 提示信息, "data": 数据}
 */
class MarketResponse<T>(var res: Boolean, var data: T, var msg: String)
