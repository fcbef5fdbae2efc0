/*
 * Subclasses Gson's TypeToken so the full generic type List<MyShareLabel?> is kept for JSON
 * parsing despite erasure.
 */
package com.org.kexun.ui.scademic.activity

import com.google.gson.reflect.TypeToken
import com.org.kexun.model.bean.MyShareLabel

class AddDataShareLabelType internal constructor() : TypeToken<List<MyShareLabel?>?>() {}
