/*
 * Gson type token that captures List<String?> so JSON string arrays deserialize with their element
 * type.
 */
package com.org.kexun.ui.mine.activity

import com.google.gson.reflect.TypeToken

class ImproveInfoTwoStringListToken internal constructor() : TypeToken<List<String?>?>()
