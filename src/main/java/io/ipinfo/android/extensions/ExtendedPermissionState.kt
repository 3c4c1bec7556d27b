/*
 * Wraps an accompanist PermissionState so a request first reports the current rationale flag, then
 * launches the system prompt or runs onCannotRequestPermission.
 */
package io.ipinfo.android.extensions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

/**
 * The single-permission twin of ExtendedMultiplePermissionState: the status is the wrapped
 * state's, while requests are delegated to it unless the permission was denied twice.
 */
class ExtendedPermissionState(
    override val permission: String,
    private val mutablePermissionState: PermissionState,
    private val atDoubleDenial: Boolean,
    private val onLaunchedPermissionRequest: (Boolean) -> Unit,
    private val onCannotRequestPermission: () -> Unit,
) : PermissionState {
    override val status: PermissionStatus
        get() = mutablePermissionState.status

    override fun launchPermissionRequest() {
        // Reports the rationale flag from before the request, as the multiple-permission state does.
        onLaunchedPermissionRequest(mutablePermissionState.status.shouldShowRationale)
        // On a double denial the system prompt is not launched at all; the caller's callback must
        // handle the next step.
        if (atDoubleDenial)
            onCannotRequestPermission()
        else
            mutablePermissionState.launchPermissionRequest()
    }
}
