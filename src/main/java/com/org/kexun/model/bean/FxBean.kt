/*
 * Year and name string pair in a plain class, compared by identity.
 */
package com.org.kexun.model.bean

import java.io.Serializable

class FxBean(var year: String = "", var name: String = "") : Serializable
