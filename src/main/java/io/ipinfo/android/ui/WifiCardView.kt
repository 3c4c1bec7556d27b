/*
 * Builds a Compose card that shows the Wi-Fi SSID, the IP with a country flag icon, and the ASN,
 * with each row drawn by one shared label-and-value helper. The card holds a location permission
 * state for coarse and fine location. If the SSID is blank, that row swaps its value for a prompt
 * whose button launches the permission request. The outcome goes back to the caller through
 * onLocationPermissionResult. A permanent denial also sends the user to the app's system settings
 * page. The country icon comes from a drawable resource whose name is the lowercased country code.
 */
package io.ipinfo.android.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ipinfo.android.R
import io.ipinfo.android.extensions.rememberMultiplePermissionsState

/**
 * Button-content lambda with a fixed label; its RowScope receiver lets it be passed directly as
 * the content slot of Material buttons.
 */
val allowPreciseLocationLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Allow precise location")
}

/**
 * Explains with a long toast why the user is leaving, then opens this app's own details page in
 * system settings, where the permission can still be granted.
 */
fun Context.goToSettings() {
    Toast.makeText(
        this,
        "Precise location permission must be granted through Settings",
        Toast.LENGTH_LONG
    ).show()

    val myAppSettings = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A new-task flag is needed because this extension can run on a non-activity context,
        // which cannot start an activity without it.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package URI selects this app's settings page rather than the general application
        // list.
        data = Uri.parse("package:$packageName")
    }
    startActivity(myAppSettings)
}

// Shows an icon with a label and its value, or [otherwise] when the value is blank.
@Composable
private fun Field(
    @DrawableRes icon: Int,
    label: String,
    text: String?,
    modifier: Modifier = Modifier,
    otherwise: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(27.dp)
        )

        // The value column shows when the text is non-blank or no fallback exists, so Field(icon,
        // "ASN", null) still shows the "ASN" label over an empty value.
        if (!text.isNullOrBlank() || otherwise == null) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    color = colorResource(id = R.color.text_color_secondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = ProximaNoveFont
                )

                Text(
                    text = text ?: "",
                    color = colorResource(id = R.color.text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ProximaNoveFont
                )
            }
        } else {
            // Reached only when the text is null or blank and a fallback was given.
            otherwise()
        }
    }
}

/**
 * Stateless about the network data, since the caller supplies all values and receives the
 * permission outcome through the callback.
 */
@Composable
fun WifiCardView(
    ssid: String?,
    asn: String?,
    ip: String?,
    countryCode: String?,
    onLocationPermissionResult: (
        isLocationPermissionGranted: Boolean
    ) -> Unit = {},
    onCardClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current

    // The result callback reports true only when every entry in the returned map is granted, so
    // coarse granted but fine denied reports false.
    val multiplePermissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        onPermissionsResult = {
            onLocationPermissionResult(it.values.all { it })
        },
        onPermanentlyDenied = {
            onLocationPermissionResult(false)
            context.goToSettings()
        }
    )

    // Clickable is applied before padding, so the padded border of the card also responds to taps.
    Column(
        modifier = modifier.clickable(onClick = onCardClick).padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (multiplePermissionsState.permissions.size == multiplePermissionsState.revokedPermissions.size) {
            multiplePermissionsState.shouldShowRationale
        }

        // Only the SSID row has a fallback, because reading the SSID depends on location
        // permission, while IP and ASN rows just show blank values.
        Field(R.drawable.ic_wifi_circle_bg,
            "SSID",
            ssid,
            otherwise = {
                if (ssid.isNullOrBlank()) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "SSID",
                            color = colorResource(id = R.color.text_color_secondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = ProximaNoveFont
                        )

                        Text(
                            text = "Precise location necessary to show SSID",
                        )

                        // Starts the runtime request for both location permissions; its answer
                        // arrives through the callbacks given to the permission state above.
                        TextButton(onClick = {
                            multiplePermissionsState.launchMultiplePermissionRequest()
                        }, colors = ButtonDefaults.textButtonColors(
                            contentColor = colorResource(id = R.color.primary_color)
                        ), contentPadding = PaddingValues()) {
                            Text(
                                text = "Grant permission",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            })

        // Missing or unknown country codes fall back to a placeholder icon, so this row always has
        // an image.
        Field(countryIconResource(LocalContext.current, countryCode), "IP", ip)
        Field(R.drawable.ic_asn_circle_bg, "ASN", asn)
    }
}

private fun countryIconResource(context: Context, countryCode: String?): Int {
    val resources = context.resources
    // Looks up a drawable by name at runtime, so "US" becomes "us"; an unknown name yields 0, and
    // a null code also yields 0 through the elvis operator.
    val resource = countryCode?.let {
        resources.getIdentifier(it.lowercase(), "drawable", context.packageName)
    } ?: 0
    if (resource != 0) {
        return resource
    }
    return R.drawable.country_placeholder
}

@Preview
@Composable
private fun WifiCardViewPreview() {
    WifiCardView(
        ssid = "HomeNetwork",
        asn = "AS396982 Google LLC",
        ip = "203.0.113.81",
        countryCode = "US",
        onLocationPermissionResult = {}
    )
}

@Preview
@Composable
private fun WifiCardViewMissingSSID() {
    // An empty SSID makes this preview show the permission prompt instead of a value.
    WifiCardView(
        ssid = "",
        asn = "AS396982 Google LLC",
        ip = "203.0.113.81",
        countryCode = "US",
        onLocationPermissionResult = {}
    )
}
