// Stand-in for Umeng Share's UMMin (com.umeng.umsdk:share-core, not served here): a WeChat
// mini-program card to share; url is the web page shown where mini-programs are not supported.
package com.umeng.socialize.media;

public class UMMin {

    final String url;
    String title;
    String description;
    String path;
    String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The page of the mini-program that the card opens. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The mini-program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
