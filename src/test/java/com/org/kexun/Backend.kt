package com.org.kexun

import stubserver.StubServer

/** The stand-in backend with the app's hosts (kexun.host) pointed at it: each test class gets a fresh one. */
object Backend {

    private var current: StubServer? = null
    private var owner: Class<*>? = null

    val server: StubServer
        get() = current!!

    /**
     * One server per test class. A call from the same class returns the running server; a new
     * class stops it and starts another on a free port (0).
     */
    fun start(testClass: Class<*>): StubServer {
        if (owner != testClass) {
            current?.stop()
            current = StubServer.start(0)
            owner = testClass
        }
        // Set on every call, so the host always names the current server, even after a restart.
        System.setProperty("kexun.host", server.url())
        return server
    }
}
