package app.ads;

/**
 * Turns a duration in milliseconds into a reward in milliseconds.
 */
public class RewardCalculator {
    /**
     * 奖励时长：超出一分钟的部分按区间比例折算
     * @param initialMinute 初始时长（毫秒）
     * @return 奖励毫秒数
     */
    public static long calculateReward(long initialMinute) {
        // Only the time past one minute earns anything. For example, 200000 ms gives a diff of
        // 140000, rate 0.1, and a reward of 14000 less the band's quick deduction, 11480.
        long diff = (initialMinute - 60 * 1000);
        if (diff <= 0) {
            return 0;
        } else {
            return (long) (diff * getRewardRate(diff)) - getQuickDeduction(diff);
        }
    }

    /**
     * The rate applies to the whole difference; the band's quick deduction then takes off what the
     * lower bands' smaller rates save, so crossing a boundary does not jump the reward.
     */
    public static float getRewardRate(long timeDiff) {
        if (timeDiff <= 36 * 1000) {
            return 0.03f;
        } else if (timeDiff <= 144 * 1000) {
            return 0.1f;
        } else if (timeDiff <= 300 * 1000) {
            return 0.2f;
        } else if (timeDiff <= 420 * 1000) {
            return 0.25f;
        } else if (timeDiff <= 660 * 1000) {
            return 0.3f;
        } else if (timeDiff <= 960 * 1000) {
            return 0.35f;
        } else {
            return 0.45f;
        }
    }

    /**
     * The quick deduction of getRewardRate's band: 36001 gives 3600 - 2520 = 1080, as 36000 does.
     */
    public static long getQuickDeduction(long timeDiff) {
        if (timeDiff <= 36 * 1000) {
            return 0;
        } else if (timeDiff <= 144 * 1000) {
            return 2520;
        } else if (timeDiff <= 300 * 1000) {
            return 16920;
        } else if (timeDiff <= 420 * 1000) {
            return 31920;
        } else if (timeDiff <= 660 * 1000) {
            return 52920;
        } else if (timeDiff <= 960 * 1000) {
            return 85920;
        } else {
            return 181920;
        }
    }
}
