// Stand-in for the ad SDK (com.bfy.adlibrary): the full-screen video's callbacks.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void OnClose();

    void error(boolean load, String message, int code);
}
