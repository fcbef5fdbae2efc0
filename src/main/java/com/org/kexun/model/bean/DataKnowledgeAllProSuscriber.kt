/*
 * Subscription item with id, name, cn_name and an is_subscribed flag.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataKnowledgeAllProSuscriber(
    var id: String = "",
    @get:JvmName("name") @set:JvmName("name")
    var name: String = "",
    var cn_name: String = "",
    @get:JvmName("getIs_subscribed") @set:JvmName("setIs_subscribed")
    var is_subscribed: Boolean = false
) : Serializable {

    /**
     * The name property's accessors are renamed to name() on the JVM, so getName and setName here
     * give bean-style access to the same field. The is_subscribed pair below works the same way.
     */
    fun getName(): String = name

    fun setName(value: String) {
        name = value
    }

    fun is_subscribed(): Boolean = is_subscribed

    fun set_subscribed(value: Boolean) {
        is_subscribed = value
    }
}
