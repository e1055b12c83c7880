// Stand-in for the ad SDK (com.bfy.adlibrary): the splash ad's callbacks.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean isClickGDT);

    void skipNextPager();

    void OnClick();

    void OnError(boolean isSkip, String error, int code);
}
