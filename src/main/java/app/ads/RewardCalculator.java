package app.ads;

/**
 * Turns a yearly income into the year's income tax, on the annual rate table.
 */
public class RewardCalculator {
    /**
     * 年度应纳税额：超出 60000 元基本减除费用的部分按税率表计算
     * @param annualIncome 年度收入（元）
     * @return 应纳税额（元）
     */
    public static long calculateTax(long annualIncome) {
        // Only the income past 60000 is taxed. For example, 200000 gives a taxable income of
        // 140000, rate 0.1, and a tax of 14000 less the band's quick deduction, 11480.
        long taxableIncome = (annualIncome - 60 * 1000);
        if (taxableIncome <= 0) {
            return 0;
        } else {
            return (long) (taxableIncome * getTaxRate(taxableIncome)) - getQuickDeduction(taxableIncome);
        }
    }

    /**
     * The rate applies to the whole taxable income; the band's quick deduction then takes off what
     * the lower bands' smaller rates save, so crossing a boundary does not jump the tax.
     */
    public static float getTaxRate(long taxableIncome) {
        if (taxableIncome <= 36 * 1000) {
            return 0.03f;
        } else if (taxableIncome <= 144 * 1000) {
            return 0.1f;
        } else if (taxableIncome <= 300 * 1000) {
            return 0.2f;
        } else if (taxableIncome <= 420 * 1000) {
            return 0.25f;
        } else if (taxableIncome <= 660 * 1000) {
            return 0.3f;
        } else if (taxableIncome <= 960 * 1000) {
            return 0.35f;
        } else {
            return 0.45f;
        }
    }

    /**
     * The quick deduction of getTaxRate's band: 36001 gives 3600 - 2520 = 1080, as 36000 does.
     */
    public static long getQuickDeduction(long taxableIncome) {
        if (taxableIncome <= 36 * 1000) {
            return 0;
        } else if (taxableIncome <= 144 * 1000) {
            return 2520;
        } else if (taxableIncome <= 300 * 1000) {
            return 16920;
        } else if (taxableIncome <= 420 * 1000) {
            return 31920;
        } else if (taxableIncome <= 660 * 1000) {
            return 52920;
        } else if (taxableIncome <= 960 * 1000) {
            return 85920;
        } else {
            return 181920;
        }
    }
}
