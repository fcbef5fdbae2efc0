/*
 * Name and value string pair in a plain class, with no generated equals or copy.
 */
package com.org.kexun.model.bean

import java.io.Serializable

class DataTypeBean(var name: String = "", var value: String = "") : Serializable
