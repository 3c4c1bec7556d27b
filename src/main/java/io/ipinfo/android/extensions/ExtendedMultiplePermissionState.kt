package io.ipinfo.android.extensions

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.isGranted

/**
 * Derived properties read the given permissions list, while requests are delegated to the wrapped
 * state.
 */
class ExtendedMultiplePermissionState(
    override val permissions: List<PermissionState>,
    private val mutablePermissionState: MultiplePermissionsState,
    private val atDoubleDenial: Boolean,
    private val onLaunchedPermissionRequest: (Boolean) -> Unit,
    private val onCannotRequestPermission: () -> Unit,
) : MultiplePermissionsState {
    /**
     * The permissions that are not granted.
     */
    override val revokedPermissions: List<PermissionState> by derivedStateOf {
        permissions.filter { it.status != PermissionStatus.Granted }
    }

    /**
     * Returns whether all the permissions are granted.
     */
    override val allPermissionsGranted: Boolean by derivedStateOf {
        // True for an empty list, since all() of nothing is true.
        permissions.all { it.status.isGranted } || revokedPermissions.isEmpty()
    }

    /**
     * Returns whether a rationale should be shown to the user.
     *
     * @return true if at least one permission should show a rationale and every permission is
     * either granted or should show a rationale, false otherwise.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    override val shouldShowRationale: Boolean by derivedStateOf {
        // False for an empty list, because any() finds nothing.
        permissions.any { it.status.shouldShowRationale } &&
                permissions.all {
                    it.status.isGranted || it.status.shouldShowRationale
                }
    }

    override fun launchMultiplePermissionRequest() {
        // Reports the wrapped state's rationale flag before any request, so the caller sees the
        // value from before the dialog.
        onLaunchedPermissionRequest(mutablePermissionState.shouldShowRationale)
        // At double denial no system request is launched; only the fallback callback runs.
        if (atDoubleDenial)
            onCannotRequestPermission()
        else
            mutablePermissionState.launchMultiplePermissionRequest()
    }
}
