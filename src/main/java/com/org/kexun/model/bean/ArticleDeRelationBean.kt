/*
 * Titled group of AriticleBean items, with title and list both empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class ArticleDeRelationBean(
    var title: String = "",
    var list: List<AriticleBean> = emptyList()
) : Serializable
