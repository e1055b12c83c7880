/*
 * Outcome of an ad dialog: onConfirm means proceed, onCancel means stay.
 */
package app.ads;

/**
 * 广告弹窗回调 接口
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
