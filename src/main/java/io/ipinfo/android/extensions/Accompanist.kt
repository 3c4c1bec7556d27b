/*
 * Wraps Accompanist's permission-state composables so callers are also told when a permission
 * looks permanently denied. Each wrapper keeps rationale flags read from the hosting Activity. The
 * returned state object can refresh those flags, and they are compared with the flags read after
 * the system result arrives. The single-permission and multi-permission paths share the Activity
 * lookup and rationale helpers defined first.
 */
package io.ipinfo.android.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState

private const val TAG = "ExtendedAccompanist"

/**
 * Walks down the ContextWrapper chain via baseContext until it finds an Activity. It throws
 * IllegalStateException once the chain ends at a context that is not a wrapper, so both
 * composables below fail fast outside an Activity.
 */
fun Context.findActivity(): Activity {
    var c = this
    while (c is ContextWrapper) {
        if (c is Activity) {
            return c
        }
        c = c.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

fun Context.checkPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.shouldShowRationale(permission: String): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(this, permission)


/**
 * Granted never needs a rationale. For Denied, Denied's own member property is returned, because a
 * member takes precedence over this extension.
 */
@OptIn(ExperimentalPermissionsApi::class)
val PermissionStatus.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }

/**
 * Reports onPermanentlyDenied when a denial arrives with no rationale both before and after the
 * request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionState(
    permission: String,
    onPermanentlyDenied: () -> Unit = {},
    onPermissionResult: (Boolean) -> Unit = {}
): ExtendedPermissionState {
    val context = LocalContext.current

    // Read once on first composition. After that, only the setter lambda handed to
    // ExtendedPermissionState changes it.
    val rationaleState = remember { mutableStateOf(context.findActivity().shouldShowRationale(permission)) }
    val requestedState = remember { mutableStateOf(false) }

    // keyed on the objects the lambda captures
    val onResult = remember(context, permission, onPermanentlyDenied, onPermissionResult) {
        { isGranted: Boolean ->
            if(!isGranted) {
                // Rationale flag after the system result, compared with the flag stored before it.
                val shouldShowRationaleAfter = context.findActivity().shouldShowRationale(permission)
                // No rationale before and none after (false, false): the denial changed nothing,
                // so it is treated as permanent.
                if(!rationaleState.value && !shouldShowRationaleAfter) {
                    onPermanentlyDenied()
                } else if(rationaleState.value && !shouldShowRationaleAfter) {
                    // Rationale was showable before but not after (true, then false):
                    // requestedState is reset and no permanent-denial callback fires.
                    requestedState.value = false
                }
            }
            // Runs for grants and denials alike, after any permanent-denial callback.
            onPermissionResult(isGranted)
        }
    }
    val simplePermissionState = rememberPermissionState(permission, onResult)
    // Keyed only on permission, so the same instance is returned across recompositions and
    // requestedState.value is read when it is first built.
    return remember(permission) {
        ExtendedPermissionState(
            permission,
            simplePermissionState,
            requestedState.value,
            { rationaleState.value = it },
            onPermanentlyDenied
        )
    }
}

/**
 * Pairs each permission with Granted, or with Denied carrying the Activity's current rationale
 * flag. Duplicate entries collapse into one key.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun permissionStates(context: Context, permissions: List<String>): Map<String, PermissionStatus> =
    permissions.associateWith<String, PermissionStatus> {
        if(context.checkPermission(it))
            PermissionStatus.Granted
        else
            PermissionStatus.Denied(context.findActivity().shouldShowRationale(it))
    }


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberMultiplePermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {},
    onPermanentlyDenied: () -> Unit = {}
): ExtendedMultiplePermissionState {
    val context = LocalContext.current

    // Snapshot of statuses taken at first composition and replaced by the lambda below.
    val state = remember { mutableStateOf(permissionStates(context, permissions)) }
    val requestedState = remember { mutableStateOf(false) }
    val onResult = remember(context, onPermanentlyDenied, permissions, onPermissionsResult) {
        onResult@{ newPermissions: Map<String, Boolean> ->
            val new = newPermissions.mapValues { (permission, isGranted) ->
                if(isGranted)
                    PermissionStatus.Granted
                else
                    PermissionStatus.Denied(context.findActivity().shouldShowRationale(permission))
            }
            Log.d(TAG, """
                                   ------------
                                   onPermissionResult
                                   current: ${state.value}
                                   new: $new
                                   --------------
                                """.trimIndent()
            )
            // Counts as permanent when the result is non-empty, at least one permission is denied,
            // and every status equals the snapshot. For example, snapshot {CAMERA: Denied(false)}
            // with result {CAMERA: false} and rationale still false.
            val denied = new.isNotEmpty() && new.values.any { !it.isGranted } && state.value == new
            if(denied) {
                onPermanentlyDenied()
                onPermissionsResult(newPermissions)
                return@onResult
            }
            // Otherwise, any permission whose rationale flag went from true to false while staying
            // denied counts as permanent. The loop breaks so the callback fires at most once, and
            // permissions absent from the result give null and are skipped.
            for(permission in permissions) {
                val prevStatus = state.value[permission]
                val newStatus = new[permission]
                if(prevStatus is PermissionStatus.Denied && prevStatus.shouldShowRationale  &&
                    newStatus is PermissionStatus.Denied && !newStatus.shouldShowRationale) {
                    onPermanentlyDenied()
                    break
                }
            }
            onPermissionsResult(newPermissions)
        }
    }
    val simpleMultiplePermissionState = rememberMultiplePermissionsState(permissions, onResult)

    // The fourth argument re-reads statuses from the Activity, so onResult compares against the
    // statuses as of its last call.
    return remember(permissions) {
        ExtendedMultiplePermissionState(
            simpleMultiplePermissionState.permissions,
            simpleMultiplePermissionState,
            requestedState.value,
            {
                state.value = permissionStates(context, permissions)
                Log.d(TAG, """
                            onLaunchedPermissionRequest
                            current: ${state.value}
                        """.trimIndent()
                )
            },
            onPermanentlyDenied
        )
    }
}
