package app.common.lib.core.util;

/**
 * Choice made in AdUtil.showAdDialog.
 */
public interface AdDialogListener {
    /**
     * Called after the dialog is dismissed, from the negative button.
     */
    void onGiveUp();

    /**
     * Called after the dialog is dismissed, from the positive button.
     */
    void onWatchAd();
}
