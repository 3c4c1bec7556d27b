/*
 * Holds the listener set shared by both providers and keeps the platform subscription in step with
 * it. The first listener leads to a subscribe call, and removing the last one leads to
 * unsubscribe. Each new listener first gets a state read on an IO coroutine; later changes from a
 * subclass go through dispatchChange. Subclasses supply subscribe, unsubscribe and
 * getNetworkState.
 */
package io.ipinfo.library.connectivity.base

import android.os.Handler
import android.os.Looper

import java.util.LinkedHashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    /**
     * Stops repeated checks from subscribing twice.
     */
    private var subscribed = false
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var mCoroutineScope: CoroutineScope

    /**
     * Ignores duplicate adds and notifies in insertion order.
     */
    private val listeners: MutableSet<ConnectivityProvider.ConnectivityStateListener>
    = LinkedHashSet()

    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        mCoroutineScope = CoroutineScope(Dispatchers.IO)
        mCoroutineScope.launch {
            // The state is read here; the new listener gets it on the main thread, like every
            // dispatchChange, and the subscription is checked there after it.
            val state = getNetworkState()
            handler.post {
                listener.onStateChange(state)
                verifySubscription()
            }
        }
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    /**
     * Example: add A subscribes once, add B does nothing, remove A does nothing, remove B
     * unsubscribes.
     */
    internal fun verifySubscription() {
        // If subscribe throws, subscribed stays false, so the next check retries.
        try {
            if (!subscribed && listeners.isNotEmpty()) {
                subscribe()
                subscribed = true
            } else if (subscribed && listeners.isEmpty()) {
                unsubscribe()
                subscribed = false
            }
        } catch (e: Exception) {
            // Subscription failures are ignored
        }
    }

    /**
     * Each state becomes one queued message, so listeners see states in call order.
     */
    fun dispatchChange(state: NetworkState) {
        handler.post {
            listeners.forEach {
                it.onStateChange(state)
            }
        }
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()
}
