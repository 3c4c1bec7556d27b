/*
 * Base for fragments that keep a view binding, an optional snackbar and an optional progress
 * dialog for the view's lifetime. Subclasses supply getViewBinding. onCreateView stores its result
 * and pads any view with id toolbar for the status bar, and onDestroyView clears the binding
 * again. The snackbar and dialog are shown on demand, and both are dismissed on back press, detach
 * and view destruction.
 */
package io.ipinfo.android.ui.screens

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import io.ipinfo.android.R

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    private var progressDialog: ProgressDialog? = null
    private var snackBar: Snackbar? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = getViewBinding(inflater, container)

        binding.root.findViewById<View>(R.id.toolbar)?.let { view ->
            val toolbar = view as Toolbar
            applyToolbarInsets(toolbar)
        }

        return binding.root
    }

    protected fun applyToolbarInsets(toolbar: Toolbar) {
        // Captured once so each insets pass adds the status-bar height to the original height, not
        // to an already enlarged one; 168 px plus a 72 px inset gives 240 px on every pass.
        val originalToolbarHeight = toolbar.layoutParams.height
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = statusBarInsets.top)

            val layoutParams = v.layoutParams
            layoutParams.height = originalToolbarHeight + statusBarInsets.top
            v.layoutParams = layoutParams

            insets
        }
    }

    fun showSnackBar(
        message: String,
        view: View,
        length: Int = Snackbar.LENGTH_INDEFINITE,
        actionText: String = "Retry",
        retryCallback: (() -> Unit)? = null
    ) {
        // Posted to the view's queue; visibility is checked when the post runs, and nothing is
        // shown if the fragment is hidden by then.
        view.post {
            if (this.isVisible) {
                snackBar = Snackbar.make(requireContext(), view, message, length)
                retryCallback?.let { callback ->
                    snackBar!!.setAction(actionText) { callback.invoke() }
                }
                snackBar!!.show()
            }
        }
    }

    fun dismissSnackBar() {
        snackBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    fun showProgressDialog(name: String = "Base") {
        progressDialog = ProgressDialog(requireActivity())
        progressDialog!!.show()
        // Cancelling the dialog acts like a back press: both overlays are dismissed and the
        // activity's back handling runs.
        progressDialog!!.setOnCancelListener {
            onBackPressed()
        }
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    fun hideProgressDialog() {
        dismissProgressDialog()
    }

    fun onBackPressed() {
        dismissSnackBar()
        dismissProgressDialog()
        requireActivity().onBackPressed()
    }

    override fun onDetach() {
        super.onDetach()
        dismissSnackBar()
        dismissProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dismissSnackBar()
        dismissProgressDialog()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    fun isProgressDialogShowing(): Boolean {
        return progressDialog?.isShowing == true
    }
}
