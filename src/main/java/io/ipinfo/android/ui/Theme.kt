/*
 * Groups three bundled font resources into one family, so text using it picks the regular,
 * semibold or bold file by requested weight.
 */
package io.ipinfo.android.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import io.ipinfo.android.R

val ProximaNoveFont = FontFamily(
    Font(
        R.font.proxima_nova_regular,
        FontWeight.Normal
    ),
    Font(
        R.font.proxima_nova_sbold,
        FontWeight.SemiBold
    ),
    Font(
        R.font.proxima_nova_bold,
        FontWeight.Bold
    )
)
