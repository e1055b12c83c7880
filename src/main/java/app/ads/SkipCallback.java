package app.ads;

/**
 * 跳过广告立即回调 接口
 */
public interface SkipCallback {
    void skipNextPager();
}
