/*
 * Checks the data manager that the app component hands out, against the backend started before
 * each test. One test reads a keyword-filtered article page straight from the stream. The other
 * sends a wrong login code and expects the message on the view's error path, with no value
 * delivered.
 */
package com.org.kexun

import app.rx.RxSubscriber
import app.rx.handleResult
import com.google.gson.Gson
import com.org.kexun.app.App
import com.org.kexun.base.BaseView
import com.org.kexun.model.bean.LoginResp
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The model layer as the app's DI graph builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    private val dataManager get() = App.getAppComponent().dataManager

    /**
     * Turns the pairs into one JSON object, so body("mobile" to "13900000000") sends
     * {"mobile":"13900000000"}. With a repeated key, mapOf keeps the last value.
     */
    private fun body(vararg fields: Pair<String, Any>): RequestBody =
            RequestBody.create(App.multipartMediaType, Gson().toJson(mapOf(*fields)))

    @Before
    fun startBackend() {
        // Runs before every test, so each test's requests go to a backend started for this class.
        Backend.start(javaClass)
    }

    @Test
    fun listWithKeywordReturnsOnlyMatchingRecords() {
        // blockingFirst holds the test thread until the first page arrives.
        val page = dataManager.getArticleList(body("keyword" to "石墨烯")).handleResult().blockingFirst()

        assertEquals(listOf("a1", "a4"), page.content.map { it.id })
        assertEquals(2, page.totalElements)
    }

    @Test
    fun errorEnvelopeReachesSubscriberErrorPath() {
        val errors = ArrayList<String>()
        // Only showErrorMsg records anything. The other state callbacks do nothing, so the list
        // shows only error messages.
        val view = object : BaseView {
            override fun showErrorMsg(msg: String) {
                errors.add(msg)
            }

            override fun stateError() {}
            override fun stateMain() {}
            override fun stateLoading() {}
            override fun showLoading() {}
            override fun hideLoading() {}
        }
        // Awaited with blockingFirst, so the code request completes before the login is sent.
        dataManager.getVerifyCode(body("mobile" to "13900000000")).blockingFirst()

        dataManager.doLoginByPhone(body("mobile" to "13900000000", "sms_code" to "000000"))
                .handleResult()
                .subscribeWith(object : RxSubscriber<LoginResp>(view) {
                    override fun onNext(t: LoginResp) {
                        fail("a wrong code must not log in")
                    }
                })

        // Passing needs showErrorMsg to have run exactly once before this line. onNext would have
        // failed the test.
        assertEquals(listOf("验证码错误"), errors)
    }
}
