package io.ipinfo.android.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver means this label can only be placed in a row-based slot.
 */
val allowPreciseLocationLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Allow precise location")
}
