package com.org.kexun

import stubserver.StubServer

/** Starts the stand-in backend once and points the app's hosts (kexun.host) at it. */
object Backend {

    val server: StubServer by lazy { StubServer.start(0) }

    fun start(): StubServer = server.also { System.setProperty("kexun.host", it.url()) }
}
