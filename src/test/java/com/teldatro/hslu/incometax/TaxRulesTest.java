package com.teldatro.hslu.incometax;

import android.widget.TextView;

import com.raldator.tax.ui.TaxDoneAvtivity;
import com.zn9.be543.tkj61.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AppUtils;
import app.ads.RewardCalculator;
import app.ui.LayoutUtils;

import static org.junit.Assert.assertEquals;

/** The rules the calculators rest on, at the edges of their bands. */
@RunWith(RobolectricTestRunner.class)
public class TaxRulesTest {

    /**
     * The app's annual bands, used by the remittance result and the declaration reward: the whole
     * amount times its band's rate less the band's quick deduction, the fraction dropped, so the
     * tax goes on smoothly across each edge.
     */
    private static final long[][] ANNUAL_EDGES = {
            {36000, 1080},     // 3%
            {36001, 1080},     // 10%: 3600.1 - 2520
            {144000, 11880},
            {144001, 11880},   // 20%: 28800.2 - 16920
            {300000, 43080},
            {300001, 43080},   // 25%: 75000.25 - 31920
            {420000, 73080},
            {420001, 73080},   // 30%: 126000.3 - 52920
            {660000, 145080},
            {660001, 145080},  // 35%: 231000.35 - 85920
            {960000, 250080},
            {960001, 250080},  // 45%: 432000.45 - 181920
    };

    @Test
    public void yearEndBonusTaxUsesTheMonthlyBandOfATwelfth() {
        // band by bonus / 12; rate on the whole bonus less that band's quick deduction; cents cut
        String[][] cases = {
                {"0", "0.00"},
                {"36000", "1080.00"},    // 3000 a month: 3%
                {"36001", "3390.00"},    // 10%: 3600.1 - 210
                {"144000", "14190.00"},  // 12000 a month: 14400 - 210
                {"144001", "27390.00"},  // 20%: 28800.2 - 1410
                {"300000", "58590.00"},  // 25000 a month: 60000 - 1410
                {"300001", "72340.00"},  // 25%: 75000.25 - 2660
                {"420000", "102340.00"}, // 35000 a month: 105000 - 2660
                {"420001", "121590.00"}, // 30%: 126000.3 - 4410
                {"660000", "193590.00"}, // 55000 a month: 198000 - 4410
                {"660001", "223840.00"}, // 35%: 231000.35 - 7160
                {"960000", "328840.00"}, // 80000 a month: 336000 - 7160
                {"960001", "416840.00"}, // 45%: 432000.45 - 15160
        };
        // The amount is the assertion message, so a failure names the case.
        for (String[] c : cases) {
            assertEquals(c[0], c[1], AppUtils.calculateIncomeTax(Long.parseLong(c[0])));
        }
    }

    @Test
    public void remittanceResultTaxesTheYearlyAmountAboveSixtyThousand() {
        // 12 * salary + remuneration + royalty - deduction - donation - 60000
        assertRemittance(4000, 0, 0, 0, 0, 0);             // below nothing is due
        assertRemittance(8000, 1000, 500, 1000, 500, 1080); // 96000 + 1500 - 1500 - 60000 = 36000, 3%
        // Each edge goes in as remuneration, on top of a salary of 5000.
        for (long[] edge : ANNUAL_EDGES) {
            assertRemittance(5000, edge[0], 0, 0, 0, edge[1]); // 60000 + edge - 60000 = edge
        }
    }

    /**
     * The five figures are static fields, so every call sets all of them; a value left over from
     * an earlier case would change the result.
     */
    private static void assertRemittance(float salary, float remuneration, float royalty, float deduction,
                                         float donation, long tax) {
        // the tax screens hand their figures on in these fields
        LayoutUtils.salary = salary;
        LayoutUtils.remuneration = remuneration;
        LayoutUtils.royalty = royalty;
        LayoutUtils.deduction = deduction;
        LayoutUtils.donation = donation;
        // The result is computed when the screen is set up, so the screen is built only after the
        // fields are set.
        TaxDoneAvtivity done = Robolectric.buildActivity(TaxDoneAvtivity.class).setup().get();
        // The shown result is a whole number, with no decimals.
        assertEquals("remuneration " + remuneration, String.valueOf(tax),
                ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void declarationTaxesTheIncomePastTheBasicDeduction() {
        // Both 0 and exactly 60000 give 0, because only income past 60000 is taxed.
        assertEquals(0, RewardCalculator.calculateTax(0));
        assertEquals(0, RewardCalculator.calculateTax(60000));
        for (long[] edge : ANNUAL_EDGES) {
            // The tax on 60000 plus d must equal the table's tax for d.
            assertEquals("diff " + edge[0], edge[1], RewardCalculator.calculateTax(60000 + edge[0]));
        }
    }

    @Test
    public void monthlySalaryAmountsFollowTheirBands() {
        // Text that is not a number, like "abc", gets the lowest band's amount, the same as 799,
        // and empty text gets "0.00". The bands start at 800, 3001 and 5001, and 8001 stays in the
        // top band.
        String[][] cases = {
                {"", "0.00"}, {"abc", "694.12"}, {"799", "694.12"}, {"800", "1283.28"}, {"3000", "1283.28"},
                {"3001", "2845.23"}, {"5000", "2845.23"}, {"5001", "5634.00"}, {"8001", "5634.00"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], AppUtils.getLevelAmount(c[0]));
        }
    }

    @Test
    public void numericTextIsASignedNumberWithAtMostOneDot() {
        // A leading sign is accepted, and so is a dot at either end.
        for (String ok : new String[]{"8500", "8500.5", ".5", "5.", "-12", "+3"}) {
            assertEquals(ok, true, LayoutUtils.isNumeric(ok));
        }
        // Rejected are empty text, a lone dot or sign, a second dot, letters, a comma and a
        // leading space.
        for (String bad : new String[]{"", ".", "+", "1.2.3", "12a", "1,000", " 1"}) {
            assertEquals(bad, false, LayoutUtils.isNumeric(bad));
        }
    }
}
