/*
 * Opens and closes the soft keyboard for a fragment's views through the system input-method
 * service.
 */
package io.ipinfo.android.ui.screens

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Focuses [editText] and opens the soft keyboard for it.
 */
fun showKeyboard(fragment: Fragment, editText: View) {
    editText.requestFocus()
    // If focus moved to a descendant of editText, the keyboard is opened for that child; otherwise
    // for editText itself.
    inputMethodManager(fragment).showSoftInput(editText.findFocus() ?: editText, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Closes the soft keyboard of the fragment's window.
 */
fun hideKeyboard(fragment: Fragment) {
    // A fragment with no view, such as one already destroyed, leaves the keyboard as it is.
    fragment.view?.let { inputMethodManager(fragment).hideSoftInputFromWindow(it.windowToken, 0) }
}

/**
 * requireContext throws when the fragment is not attached, so both helpers must be called while it
 * is attached.
 */
private fun inputMethodManager(fragment: Fragment) =
    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
