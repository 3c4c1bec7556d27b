/*
 * Stores itself statically when constructed, so any code can get the application context; a shared
 * flag tracks activity visibility through resume and pause calls.
 */
package io.ipinfo.android_datasdk

import android.app.Application
import android.content.Context

class IpInfoDataApp : Application() {
    init {
        instance = this
    }

    companion object {
        private var instance: IpInfoDataApp? = null

        private var isActivityVisible: Boolean = false

        fun applicationContext(): Context {
            // Throws NullPointerException if called before this Application has been constructed.
            return instance!!.applicationContext
        }

        fun isActivityVisible(): Boolean {
            return isActivityVisible
        }

        fun activityResumed() {
            isActivityVisible = true
        }

        fun activityPaused() {
            isActivityVisible = false
        }
    }
}
