/*
 * A titleless dialog that shows a fixed title and message given at construction and closes on its
 * one button.
 */
package io.ipinfo.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import io.ipinfo.android.databinding.DialogErrorBinding

/**
 * Shows an error's title and message; the OK button closes it.
 */
class ErrorDialog(context: Context, private val title: String, private val message: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnOkay.setOnClickListener { dismiss() }
    }
}
