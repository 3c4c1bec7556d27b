/*
 * Holds the running Application in a companion field set by its init block, so
 * applicationContext() works from anywhere once the app starts, alongside a visibility flag that
 * activityResumed and activityPaused toggle.
 */
package io.ipinfo.android

import android.app.Application
import android.content.Context

class IpInfoApplication : Application() {

    init {
        instance = this
    }

    companion object {
        private var instance: IpInfoApplication? = null
        private var isActivityVisible = false

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        fun isActivityVisible(): Boolean = isActivityVisible

        fun activityResumed() {
            isActivityVisible = true
        }

        fun activityPaused() {
            isActivityVisible = false
        }
    }
}

var isMainActivityInResumedState = false
