// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): the callbacks of BFYRequest.
package com.raldator.zh.bafenyilib.request;

public interface BFYRequestListener {
    interface TimeStampResult {
        void onResult(boolean requestSuccess, String timeStamp);
    }

    interface GetParamsResult {
        void onResult(boolean requestSuccess);
    }
}
