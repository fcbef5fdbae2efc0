/*
 * Gson type token for List<String?>, giving deserialization the full generic element type.
 */
package com.org.kexun.ui.mine.activity

import com.google.gson.reflect.TypeToken

class ImproveInfoTwoStringListTokenAlt internal constructor() : TypeToken<List<String?>?>()
