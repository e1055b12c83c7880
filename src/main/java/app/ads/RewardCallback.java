package app.ads;

/**
 * Called by RewardVideoHelper once a reward video counts as watched.
 */
public interface RewardCallback {
    /**
     * Takes no argument: the caller learns only that the video counts as watched.
     */
    void onRewardSuccessShow();
}
