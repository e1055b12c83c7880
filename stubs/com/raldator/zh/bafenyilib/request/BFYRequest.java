// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): BFYRequest. The config server is not
// here: the time stamp is the device clock (seconds), and the parameters are the ones stored in
// BFYConfig (set them with BFYConfig.setOtherParamsForKey). Callbacks are called at once.
package com.raldator.zh.bafenyilib.request;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class BFYRequest {

    public static void getTimeStamp(BFYRequestListener.TimeStampResult listener) {
        listener.onResult(true, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The stored parameters stand; they are marked as current at timeStamp. */
    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.GetParamsResult listener) {
        PreferenceUtil.put("bfy_lastUpdateTime", timeStamp);
        listener.onResult(true);
    }
}
