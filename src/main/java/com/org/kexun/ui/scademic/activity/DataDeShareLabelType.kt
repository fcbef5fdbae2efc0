/*
 * Records List<MyShareLabel?> as a Gson TypeToken; the internal constructor lets only same-module
 * code create it.
 */
package com.org.kexun.ui.scademic.activity

import com.google.gson.reflect.TypeToken
import com.org.kexun.model.bean.MyShareLabel

class DataDeShareLabelType internal constructor() : TypeToken<List<MyShareLabel?>?>()
