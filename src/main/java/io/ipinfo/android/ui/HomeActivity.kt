/*
 * Hosts the whole UI in one view and keeps the application's resume counters and the shared
 * resumed flag in step with this activity's lifecycle.
 */
package io.ipinfo.android.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import io.ipinfo.android.IpInfoApplication
import io.ipinfo.android.databinding.ActivityMainBinding
import io.ipinfo.android.isMainActivityInResumedState

/**
 * The app's single activity: its layout hosts the navigation graph, which starts at the
 * dashboard. The screens' toolbars take the status-bar inset themselves.
 */
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is set to draw behind the system bars before
        // any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }

    override fun onResume() {
        super.onResume()
        // The flag becomes true only after the superclass has resumed, and the order is reversed
        // on pause.
        IpInfoApplication.activityResumed()
        isMainActivityInResumedState = true
    }

    override fun onPause() {
        super.onPause()
        IpInfoApplication.activityPaused()
        isMainActivityInResumedState = false
    }
}
