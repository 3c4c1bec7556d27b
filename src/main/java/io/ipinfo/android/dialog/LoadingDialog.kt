/*
 * A modal spinner dialog; the caller shows it and must dismiss it itself, because neither back nor
 * an outside tap closes it.
 */
package io.ipinfo.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import io.ipinfo.android.databinding.DialogLoadingBinding

/**
 * A plain progress dialog shown while a lookup runs; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        // Blocks back-press and outside-tap dismissal alike, so only the code that showed the
        // dialog can close it.
        setCancelable(false)
    }
}
