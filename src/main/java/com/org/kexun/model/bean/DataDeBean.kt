/*
 * Serializable detail record for a shared data resource. It holds upload and file metadata,
 * classification labels, attached DatasBean entries, and the viewer's vote and collection flags.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class DataDeBean(
    var uuid: String = "",
    var caption: String = "",
    var uploader: String = "",
    var uploader_id: String = "",
    var timeCreate: String = "",
    var pv: Int = 0,
    var file_type: String = "",
    var file_name: String = "",
    var xlink_href: String = "",
    var file_size: String = "",
    var filemap_id: String = "",
    var subject_classification: String = "",
    var subject_classification_label: String = "",
    var field_topic: String = "",
    var field_topic_label: String = "",
    var data_copyright: String = "",
    var originalLink: String = "",
    var contacts: String = "",
    var email: String = "",
    var supplement_label: String = "",
    var supplementContent: String = "",
    var datas: List<DatasBean> = emptyList(),
    @get:JvmName("getIs_up_voted") @set:JvmName("setIs_up_voted")
    var is_up_voted: Boolean = false,
    @get:JvmName("getIs_collected") @set:JvmName("setIs_collected")
    var is_collected: Boolean = false
) : Serializable {

    /**
     * The property accessors are given the JvmNames getIs_up_voted and setIs_up_voted, which
     * leaves these plain methods free to use the is_ and set_ names for Java callers. Both pairs
     * read and write the same backing field, and the same holds for is_collected.
     */
    fun is_up_voted(): Boolean = is_up_voted

    fun set_up_voted(value: Boolean) {
        is_up_voted = value
    }

    fun is_collected(): Boolean = is_collected

    fun set_collected(value: Boolean) {
        is_collected = value
    }
}
