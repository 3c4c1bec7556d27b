/*
 * Hosts a web view that shows the developer documentation inside the app. The action bar gets an
 * up button and a title tinted through an HTML font tag. A progress bar is hidden once the page
 * finishes loading. Both the up button and the hardware back key first step back through the web
 * view's history, and leave the screen only when no history remains.
 */
package io.ipinfo.android.ui.documentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import io.ipinfo.android.R
import io.ipinfo.android.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {

    private var binding: ActivityWebViewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Enable Action Bar Back Button
        supportActionBar!!.apply {
            // The up arrow shown here arrives as android.R.id.home in onOptionsItemSelected.
            this.setDisplayHomeAsUpEnabled(true)
            // Change Title Color
            this.title =
                Html.fromHtml(
                    " <font color='#0f71aa'>" + resources.getString(R.string.developer_documentation),
                    Html.FROM_HTML_MODE_LEGACY
                )
        }

        binding?.webview?.apply {

            // The client is attached before loadUrl, so the first page's finish callback already
            // hides the progress bar.
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    binding?.progressBar?.apply {
                        this.visibility = View.GONE
                    }
                }
            }
        }

        binding?.webview?.loadUrl("https://developer-docs.example/developers")
        binding?.webview?.settings?.javaScriptEnabled = true

        // Zoom Controls
        binding?.webview?.settings?.setSupportZoom(true)
    }

    /**
     * Only the up button is handled here; returning false leaves other menu items to the
     * framework.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return handleBackPress()
            }

            else -> return false
        }
    }

    /**
     * Always returns true, so the triggering key or menu event counts as consumed whichever branch
     * runs.
     */
    private fun handleBackPress(): Boolean {
        if (binding?.webview?.canGoBack() == true) {
            binding?.webview?.goBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    /**
     * The back key shares the history-aware path with the up button; other keys keep default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return handleBackPress()
            else -> return super.onKeyDown(keyCode, event)
        }
    }

}
