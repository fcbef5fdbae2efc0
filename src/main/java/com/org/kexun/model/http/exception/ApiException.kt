package com.org.kexun.model.http.exception

/**
 * 接口返回 res 为 false 时抛出，message 为接口返回的 msg
 */
class ApiException(msg: String) : Exception(msg)
