// Stands in for AgentWeb (com.just.agentweb), which no registry here serves: an android.webkit
// WebView put into a parent layout, with a progress line on top, an error page for failed main-frame
// loads and back navigation through the page history.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * In this stub, ready() only passes the instance on, because createAgentWeb has already set up
     * and attached the view. In the library, createAgentWeb returns a PreAgentWeb, and its ready()
     * and go() lead to the AgentWeb.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /**
     * Only STRICT_CHECK is declared here; the library's SecurityType also has DEFAULT_CHECK.
     */
    public enum SecurityType {
        /** No file or content access from pages. */
        STRICT_CHECK
    }

    public static class AgentBuilder {
        private static final int DEFAULT_INDICATOR_COLOR = 0xFF2483D9;

        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = DEFAULT_INDICATOR_COLOR;
        private int indicatorHeightDp = 2;
        private SecurityType securityType;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of the colour (-1: the default one) and height in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            if (color != -1) indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /** The page shown when the main frame fails to load; a tap on clickId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Links that no app on the device can open are dropped instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (securityType == SecurityType.STRICT_CHECK) {
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
            }
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            int height = Math.round(indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            webView.setWebViewClient(new DefaultWebClient(activity, frame, errorLayout, errorClickId,
                    openOtherPageWays, interceptUnknownUrl));

            parent.addView(frame, index, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
