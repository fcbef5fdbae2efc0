/*
 * Code and label string pair in a plain class, compared by identity.
 */
package com.org.kexun.model.bean

import java.io.Serializable

class DataXkBean(var code: String = "", var label: String = "") : Serializable
