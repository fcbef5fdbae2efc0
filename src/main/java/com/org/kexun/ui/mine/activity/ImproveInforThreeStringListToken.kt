/*
 * Gson type token that captures List<String?> for reading JSON string arrays into typed lists.
 */
package com.org.kexun.ui.mine.activity

import com.google.gson.reflect.TypeToken

class ImproveInforThreeStringListToken internal constructor() : TypeToken<List<String?>?>()
