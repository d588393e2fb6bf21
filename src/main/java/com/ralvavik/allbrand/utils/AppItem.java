/*
 * Plain mutable holder for one listed app: its display name, an image path that the adapter opens
 * from the assets folder, and the URL the app links to.
 */
package com.ralvavik.allbrand.utils;

public class AppItem {

    private String appName;
    private String appImage;
    private String appURL;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }
}
