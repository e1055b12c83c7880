// Stand-in for the ad SDK (com.bfy.adlibrary): the reward video's callbacks.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean success);

    void onErrorRewardVideo(boolean load, String type, int errorCode, boolean success);

    void onGetReward(boolean success, int type, String platform, int errorCode, String uniId);

    void onCloseRewardVideo(boolean success);
}
