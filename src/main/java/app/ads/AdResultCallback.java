/*
 * Callback for the reward flow: onShow fires when the video appears, and onResult reports whether
 * the reward was earned.
 */
package app.ads;

/**
 * 广告展示状态回调 接口
 */
public interface AdResultCallback {
    void onShow();
    void onResult(boolean isSuccess);
}
