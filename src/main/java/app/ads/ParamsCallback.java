/*
 * Receives whether the parameter fetch in AppUtils.requestAuditState succeeded.
 */
package app.ads;

public interface ParamsCallback {
    void onResult(boolean requestSuccess);
}
