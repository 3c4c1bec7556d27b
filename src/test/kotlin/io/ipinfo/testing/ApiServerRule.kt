/*
 * A JUnit rule: before() starts the server, then resets the database; after() closes the launched
 * activities before it stops the server and clears the URL property.
 */
package io.ipinfo.testing

import io.ipinfo.stubs.IpInfoApiServer
import org.junit.rules.ExternalResource

/**
 * Runs the IP API stand-in around each test, with the app's setting pointed at it, and starts each
 * test with a database of its own. Afterwards it closes the activities the test launched, which
 * ends their view models' work, so no late result is saved into the next test's database.
 */
class ApiServerRule(private val describeCaller: Boolean = false) : ExternalResource() {
    /**
     * Set in before(); reading it earlier throws, as with any lateinit property.
     */
    lateinit var server: IpInfoApiServer

    override fun before() {
        server = startApiServer(describeCaller)
        forgetDatabase()
    }

    override fun after() {
        launched.onEach { it.close() }.clear()
        server.stop()
        System.clearProperty("ipinfo.api.url")
    }
}
