/*
 * Group record: brief, name, keyword, imgPath, topicId and activeTime strings, plus question, user
 * and active counts that are zero by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class InnovationCommunityGroupRecommendBean(
    var brief: String = "",
    var questionCount: Int = 0,
    var userCount: Int = 0,
    var name: String = "",
    var keyword: String = "",
    var activeCount: Int = 0,
    var imgPath: String = "",
    var topicId: String = "",
    var activeTime: String = ""
) : Serializable
