/*
 * Builds a dialog with the loading_progress style and the given message but does not show it;
 * callers call show().
 */
package app.ads;

import android.content.Context;

import com.zn9.be543.tkj61.R;

/**
 * Loading 弹框
 */
public class LoadingDialogHelper {

    public static ProgressDialog createLoadingDialog(Context context, String str) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.loading_progress);
        progressDialog.setMessage(str);
        return progressDialog;
    }
}
