package com.org.kexun.model.event

/**
 * 文件下载完成后通知打开该文件
 */
class OpenLoadFileEvent(var filePath: String = "")
