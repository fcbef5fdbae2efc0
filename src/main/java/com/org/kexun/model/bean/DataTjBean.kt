/*
 * Plain serializable class with topicId, name and count. It is not a data class, so equality is by
 * identity.
 */
package com.org.kexun.model.bean

import java.io.Serializable

class DataTjBean(var topicId: String = "", var name: String = "", var count: Int = 0) : Serializable
