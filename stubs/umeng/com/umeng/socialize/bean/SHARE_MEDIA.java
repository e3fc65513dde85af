// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served here): the
// platforms the app uses, with the package of the app behind each.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here, unlike Umeng's SHARE_MEDIA, which lists many more platforms.
     */
    WEIXIN("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
