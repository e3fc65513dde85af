/*
 * Shows a web page inside an activity, with the page address and title bar text passed in as
 * intent extras by start. On view setup, the AgentWeb browser is built into the root layout and
 * loads the address returned by the url getter. The address is read from the intent each time the
 * getter is used. Back presses first go back through the page's own history before the activity
 * closes.
 */
package com.solronix.auto.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.BaseWebViewBinding
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel

class BaseWebViewActivity : BaseActivity<BaseViewModel, BaseWebViewBinding>() {

    /**
     * Set once by setupAgentWeb during onInitView and stays null before that.
     */
    var mAgentWeb: AgentWeb? = null

    companion object {
        /**
         * initTitleBar and the url getter read these extras back by the same "title" and "url"
         * keys, so the keys here must stay in step with those reads.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        val title = intent.getStringExtra("title")
        titleBar?.setTitle(title)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val linearLayoutRoot = binding.baseWebviewRootLayout
        setupAgentWeb(linearLayoutRoot)
    }

    /**
     * An empty url extra is replaced by a fixed fallback page, while a missing extra reaches the
     * !! and throws NullPointerException.
     */
    val url: String
        get() {
            val url = intent.getStringExtra("url")
            if (url != null) {
                if (url.isEmpty()) {
                    return "http://webview-home.example/d/x.html"
                }
            }
            return url!!
        }

    fun setupAgentWeb(root: ViewGroup) {
        // The web view is added as the last child of root (index -1) with -1 by -1 (MATCH_PARENT)
        // params, and the page loads at once, so the url extra must already be present.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(root, -1, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onBackPressed() {
        // back() steps back in web history when it can and returns false when there is nothing to
        // go back to, and only then does the activity handle the press and close.
        if (mAgentWeb != null && !mAgentWeb!!.back()) {
            super.onBackPressed()
        }
    }

}
