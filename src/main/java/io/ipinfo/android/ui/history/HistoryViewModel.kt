/*
 * Holds no state or logic; the activity only constructs it.
 */
package io.ipinfo.android.ui.history

import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel()
