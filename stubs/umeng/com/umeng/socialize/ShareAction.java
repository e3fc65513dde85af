// Stand-in for Umeng Share's ShareAction (com.umeng.umsdk:share-core, not served here). WeChat is
// an outside service: sharing fails when the platform's app is not installed, and otherwise the
// card counts as handed over to it.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

public class ShareAction {

    private final Activity activity;
    private UMMin media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only mini-program cards can be attached here. The SDK's ShareAction also takes text, images,
     * web links and other media through its other withMedia and withText overloads.
     */
    public ShareAction withMedia(UMMin media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        if (callback == null) {
            return;
        }
        if (!installed || media == null) {
            callback.onError(platform, new Throwable(installed ? "nothing to share" : platform + " is not installed"));
            return;
        }
        callback.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(platform));
    }
}
