/*
 * Checks conversions at ldpi, where density is 0.75: 100 px gives 100 / 0.75 = 133.3, kept as 133,
 * and 100 dp gives 75 px.
 */
package io.ipinfo.android.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    @Config(qualifiers = "ldpi")
    fun pixelConversionsKeepADensityBelowOne() {
        assertEquals(133, Utils.pxToDp(100))
        assertEquals(75, Utils.dpToPx(100))
    }
}
