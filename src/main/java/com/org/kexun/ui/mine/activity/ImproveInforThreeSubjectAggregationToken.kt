/*
 * Gson type token for turning a JSON array into a list of SubjectAggregation objects.
 */
package com.org.kexun.ui.mine.activity

import com.google.gson.reflect.TypeToken
import com.org.kexun.model.bean.SubjectAggregation

class ImproveInforThreeSubjectAggregationToken internal constructor() : TypeToken<List<SubjectAggregation?>?>()
