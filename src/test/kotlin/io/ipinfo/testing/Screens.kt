/*
 * Test helpers for driving the app's screens: they launch HomeActivity and track it for cleanup,
 * reach the navigation host and its current fragment, search fragments recursively, and read or
 * click Compose content through its semantics tree.
 */
package io.ipinfo.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.ipinfo.android.R
import io.ipinfo.android.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The activities launchHome started; ApiServerRule closes them after each test. */
internal val launched = mutableListOf<ActivityController<*>>()

/** Starts the app the way the launcher does, and waits until it watches the networks. */
fun launchHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).also { launched += it }.setup().get().also {
    // The controller joined launched before setup(), so an activity whose setup throws still gets
    // closed; setup() has created, started and resumed it.
    waitFor { shadowOf(connectivityManager).networkCallbacks.isNotEmpty() }
}

/**
 * Throws if nav_host_container is missing or holds another type of fragment.
 */
val FragmentActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

/** The screen shown now. */
val FragmentActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

/** The view with [id] on the screen shown now, or null. */
fun <T : View> FragmentActivity.onScreen(id: Int): T? = screen.view?.findViewById(id)

/** The first fragment of type [T] at any depth under [fragment]. */
inline fun <reified T : Fragment> find(fragment: Fragment): T? = find(fragment, T::class.java)

/**
 * Depth-first: the fragment itself comes first, then each child's subtree in fragment manager
 * order.
 */
fun <T : Fragment> find(fragment: Fragment, type: Class<T>): T? = if (type.isInstance(fragment)) type.cast(fragment)
    else fragment.childFragmentManager.fragments.firstNotNullOfOrNull { find(it, type) }

/**
 * False when no view has the id; isShown also needs every ancestor to be visible and the view to
 * be attached.
 */
fun Activity.visible(id: Int) = findViewById<View>(id)?.isShown == true

/**
 * Collects the unmerged semantics nodes of every Compose root under the view, so a label stays on
 * its own Text node instead of being merged into its clickable parent.
 */
private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every text that Compose shows under [view]. */
fun composeTexts(view: View): List<String> =
    composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the clickable Compose node under [view] that shows [text]. */
fun composeClick(view: View, text: String) {
    // Counts text on descendants too, so a button whose label sits in a child node matches.
    fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        children.any { it.shows() }
    // Because shows() looks through children, more than one clickable node can match; last takes
    // the one listed latest. When nothing matches, this throws NoSuchElementException.
    composeNodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the first clickable Compose node under [view]. */
fun composeClick(view: View) {
    composeNodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
}
