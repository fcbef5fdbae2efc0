package com.org.kexun.model.http.api

/**
 * 接口地址：系统属性 kexun.host 设置时所有接口都指向它（如本地替身服务），否则用各接口自己的地址
 */
fun host(default: String): String = System.getProperty("kexun.host", default)
