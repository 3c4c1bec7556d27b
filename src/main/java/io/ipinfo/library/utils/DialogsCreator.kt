/*
 * Shows error alert dialogs and ensures only one is visible at a time. The shared
 * IpInfoLib.dialogVisible flag is the guard: a show call does nothing while it is set. Each
 * dialog's dismiss listener clears the flag. The dialog is kept in IpInfoLib.dialog so that
 * dismissDlg can close it from elsewhere.
 */
package io.ipinfo.library.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import io.ipinfo.library.IpInfoLib

class DialogsCreator(val context: Context) {
    fun showInvalidIPDlg() {
        if (!IpInfoLib.dialogVisible) {
            // The flag is set before the dialog is built, so a second call arriving during
            // creation is skipped.
            IpInfoLib.dialogVisible = true
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context).setCancelable(true)
            builder.setMessage("IP address is not valid. Please, input correct IP and try again.")
                .setTitle("Error")
                .setPositiveButton(
                    "OK",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                // However the dialog closes (OK, outside tap, back), the next one may show.
                .setOnDismissListener { IpInfoLib.dialogVisible = false }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            // Storing the dialog lets dismissDlg close it later. A newer dialog replaces the
            // stored one.
            IpInfoLib.dialog = alertDialog
        }
    }

    fun showNetworkErrorDlg(message: String) {
        // Same guard as showInvalidIPDlg. A network error raised while another dialog is visible
        // is dropped, not queued.
        if (!IpInfoLib.dialogVisible) {
            IpInfoLib.dialogVisible = true
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context).setCancelable(true)
            builder.setMessage(message).setTitle("Error")
                .setPositiveButton(
                    "OK",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                // However the dialog closes (OK, outside tap, back), the next one may show.
                .setOnDismissListener { IpInfoLib.dialogVisible = false }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            IpInfoLib.dialog = alertDialog
        }
    }

    fun dismissDlg() {
        if (IpInfoLib.dialogVisible) {
            IpInfoLib.dialog?.let {
                // The flag is cleared first. The dismiss listener then clears it again, which is
                // harmless.
                IpInfoLib.dialogVisible = false
                it.dismiss()
            }
        }
    }
}
