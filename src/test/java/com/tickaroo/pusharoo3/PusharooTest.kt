/*
 * Runs the push library against a JDK HttpServer on a free local port. The server records each
 * request to its subscriptions path and answers with an empty item list under a status the test
 * sets. Each test calls the library, blocks on the returned Completable, and compares the recorded
 * requests with the subscriptions the library's dao holds as pending or stored.
 */
package com.tickaroo.pusharoo3

import android.app.Application
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.fcm.PusharooFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PusharooTest {

    /**
     * Requests are handled on the server's own thread, so the list they are added to is
     * synchronized.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * The handler reads this at each request, so a test sets the answer status before its call.
     */
    private var status = 200
    private lateinit var server: HttpServer
    private lateinit var pusharoo: Pusharoo

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back from server.address for the base URL.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/pusharoo/subscriptions") { exchange ->
            bodies.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val answer = """{"items":[],"limit":100}""".toByteArray()
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        pusharoo = Pusharoo(RuntimeEnvironment.getApplication(), "http://localhost:${server.address.port}/pusharoo")
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun updateSendsTheSubscriptionAndClearsPending() {
        pusharoo.updateSubscriptions(listOf(Subscription.subscribe("t.p.42"))).blockingAwait()

        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].startsWith("POST "))
        assertTrue(bodies[0], bodies[0].contains("\"channel\":\"t.p.42\"") && bodies[0].contains("\"status\":\"s\""))
        assertTrue(pusharoo.dao.getPendingSubscriptions().blockingFirst().isEmpty())
    }

    @Test
    fun failedSyncKeepsTheSubscriptionPendingAndResetDropsIt() {
        // With status 500 the update still completes, but the channel stays pending.
        status = 500
        pusharoo.updateSubscriptions(listOf(Subscription.subscribe("t.p.7"))).blockingAwait()
        assertEquals(listOf("t.p.7"), pusharoo.dao.getPendingSubscriptions().blockingFirst().map { it.channel })

        status = 200
        // Reset sends a PUT with an empty subscription list and leaves nothing stored, including
        // the pending channel.
        pusharoo.resetSubscriptions().blockingAwait()
        assertTrue(bodies.last(), bodies.last().startsWith("PUT ") && bodies.last().contains("\"subscriptions\":[]"))
        assertTrue(pusharoo.dao.getAllSubscriptions().blockingFirst().isEmpty())
    }

    @Test
    fun tokenGivenToTheMessagingServiceIsSentWithTheDevice() {
        val newToken = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1")
        // Delivers the NEW_TOKEN intent to the messaging service as a started command.
        Robolectric.buildService(PusharooFirebaseMessagingService::class.java, newToken).create().startCommand(0, 1)

        pusharoo.updateSubscriptions(listOf(Subscription.subscribe("t.p.42"))).blockingAwait()

        // The token the service received appears in the body of the next subscription request.
        assertTrue(bodies[0], bodies[0].contains("\"token\":\"tok-1\""))
    }
}
