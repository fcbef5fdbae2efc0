/*
 * Declares the two multipart upload endpoints that RetrofitHelper reaches through fileApi, with a
 * base address exposed from the companion object.
 */
package com.org.kexun.model.http.api

import com.org.kexun.model.bean.FileBean
import com.org.kexun.model.http.response.MarketResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 文件: 上传、带附件的反馈
 */
interface FileApi {

    /**
     * HOST passes a fixed base address through host() on every read, and HOST_TEST just returns
     * HOST, so the two always give the same value.
     */
    companion object {
        @JvmStatic
        val HOST: String
            get() = host("https://files.example/")

        @JvmStatic
        val HOST_TEST: String
            get() = HOST
    }

    @Multipart
    @POST("file/getFileData")
    fun getFileData(@PartMap params: HashMap<String, RequestBody>): Flowable<MarketResponse<FileBean>>

    @Multipart
    @POST("file/getFeedBackData")
    fun getFeedBackData(@PartMap params: HashMap<String, RequestBody>, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>
}
