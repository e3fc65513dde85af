// Stand-in for Umeng Share's UMShareAPI (com.umeng.umsdk:share-core, not served here). WeChat is
// an outside service: a platform counts as installed when its app is installed on the device, and
// signing in with it gives the profile of the device's one WeChat account (an openid made once and
// kept in this app's preferences, the default nickname and no avatar) to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The config is only stored here. Its needAuthOnGetUserInfo flag never changes what
     * getPlatformInfo does, while in the SDK setting it makes each profile fetch ask for
     * authorization again.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (!isInstall(activity, platform)) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(platform + " is not installed"));
            return;
        }
        listener.onStart(platform);
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize_" + platform, Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", openId).apply();
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openId);
        profile.put("name", "微信用户");
        profile.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile));
    }

    /** Results of the platform apps come back through here; the stand-in platforms answer directly. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
