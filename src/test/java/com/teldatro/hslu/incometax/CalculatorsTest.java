/*
 * Robolectric tests that drive each tax calculator through its real screens with ads off. Each
 * test fills the input views, taps through a helper that waits out the click throttles, and reads
 * the result from the activity that AppTestSupport.next reports as started. Each test first checks
 * that empty or malformed input is refused, with a toast and no started activity. It then checks
 * one worked figure, traced in the comments. The screens are reached from MainActivity or from
 * each other in the order the app opens them.
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.tax.ui.TaxAvtivity;
import com.raldator.tax.ui.TaxDoneAvtivity;
import com.raldator.tax.ui.TaxSecondAvtivity;
import com.teldatro.hslu.incometax.activity.DeclarationActivity;
import com.teldatro.hslu.incometax.activity.DeclarationResultActivity;
import com.teldatro.hslu.incometax.activity.DeclarationTwoActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;
import com.teldatro.hslu.incometax.fragment.HomeFragment;
import com.teldatro.hslu.incometax.fragment.YearEndBonusFragment;
import com.zn9.be543.tkj61.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.latestToastText;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The calculators, driven from the screens the app opens them from (ads off, the default). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Taps a view as a user would, after the app's real-time click throttles have run out. */
    private static void tap(Activity activity, int id) {
        // Idling after the tap lets the work the click posted run before the test asserts on it.
        AppTestSupport.tap(activity.findViewById(id));
        idle(10);
    }

    /**
     * A refusal must show both signs: nothing was started, and the latest toast carries the
     * expected message. A wrong navigation therefore cannot pass on the toast alone.
     */
    private static void assertRefused(Activity activity, String toast) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(toast, latestToastText());
    }

    @Test
    public void monthlySalaryShowsTheAmountOfItsBandAndEmptyOrZeroIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        // An empty field and "0" must give the same toast. Because this loop taps twice in a row,
        // the wait inside tap is what keeps the second tap from being throttled.
        for (String refused : new String[]{"", "0"}) {
            home.edtMoney.setText(refused);
            tap(main, R.id.ok_tv);
            assertRefused(main, "请输入您的月工资");
        }
        // the fraction is cut off: 5000 lies in the band 3001..5000
        home.edtMoney.setText("5000.75");
        tap(main, R.id.ok_tv);
        // next returns the started HomeCalculationResultActivity, and its tv_money shows the
        // band's amount with two decimals.
        assertEquals("2845.23", next(main, HomeCalculationResultActivity.class).tv_money.getText().toString());
    }

    @Test
    public void declarationTwoStepsShowTheRewardAndAnEmptySalaryIsHighlighted() {
        // the app opens the declaration from the monthly result screen
        HomeCalculationResultActivity monthly = Robolectric.buildActivity(HomeCalculationResultActivity.class).setup().get();
        // The result screen is built directly, without a prior calculation. Its rtl_button is the
        // entry to the declaration form.
        tap(monthly, R.id.rtl_button);
        DeclarationActivity form = next(monthly, DeclarationActivity.class);

        tap(form, R.id.tv_next); // salary left empty
        // An empty salary is flagged by swapping rtl_one's background to the highlight drawable.
        // The unchanged first-step title shows the form did not advance.
        assertEquals(R.drawable.background_editview_high_light, shadowOf(form.rtl_one.getBackground()).getCreatedFromResId());
        assertEquals("收入(元)", form.tv_title.getText().toString());

        form.edit_view_one.setText("10000");
        form.edit_view_two.setText("500");
        form.edit_view_three.setText("200");
        // The first step is accepted, and the same three edit views are reused for the second
        // step, as the new title shows.
        tap(form, R.id.tv_next);
        assertEquals("税前扣除", form.tv_title.getText().toString());
        form.edit_view_one.setText("1000.5"); // not a whole number: refused, the form stays
        form.edit_view_two.setText("300");
        // A fractional deduction is refused with a toast, while "1000" below is accepted. So this
        // step takes whole numbers only, unlike the monthly salary field, whose fraction is cut
        // off.
        tap(form, R.id.tv_next);
        assertRefused(form, "请输入数字格式！");
        form.edit_view_one.setText("1000");
        tap(form, R.id.tv_next);
        // 10000*12 + 500 + 200 - 1000*12 - 300 = 108400; less 60000: 48400, 10% band: 4840 - 2520
        assertEquals("2320元", next(form, DeclarationResultActivity.class).tv_money.getText().toString());
    }

    @Test
    public void annualRemittanceShowsTheTaxForTheFiguresAndAnEmptyOrMalformedSalaryIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The annual remittance entry leads through DeclarationTwoActivity, whose rtl_next opens
        // the input form TaxAvtivity.
        tap(main, R.id.iv_annual_remittance);
        DeclarationTwoActivity declaration = next(main, DeclarationTwoActivity.class);
        tap(declaration, R.id.rtl_next);
        TaxAvtivity tax = next(declaration, TaxAvtivity.class);

        // An empty salary has its own toast, distinct from the malformed-input message checked in
        // the loop.
        tap(tax, R.id.tv_next);
        assertRefused(tax, "请输入【月薪】");
        for (String malformed : new String[]{".", "１００００"}) { // a lone dot; full-width digits
            // Both inputs get the same refusal, so the salary parser rejects a bare dot as well as
            // non-ASCII digits.
            tax.salaryInput.setText(malformed);
            tap(tax, R.id.tv_next);
            assertRefused(tax, "【月薪】格式输入有误，请重新输入");
        }

        tax.salaryInput.setText("10000");
        tax.remunerationInput.setText("2000");
        tax.royaltyInput.setText("1000");
        tap(tax, R.id.tv_next);
        // Salary, remuneration and royalty are carried to the second screen. The deduction and
        // donation entered there complete the figures in the worked sum below.
        TaxSecondAvtivity second = next(tax, TaxSecondAvtivity.class);
        second.deductInput.setText("3000");
        second.donationInput.setText("2000");
        tap(second, R.id.tv_next);
        TaxDoneAvtivity done = next(second, TaxDoneAvtivity.class);
        // 10000*12 + 2000 + 1000 - 3000 - 2000 - 60000 = 58000, 10% band: 5800 - 2520
        assertEquals("3280", ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void yearEndBonusTypedOrPresetShowsItsTaxAndAnEmptyFieldIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.jpTabBar).getChildAt(1).performClick();
        idle(10);
        YearEndBonusFragment bonus = main.yearEndBonusFragment;

        // The calculate button is found through the activity because the fragment's views live in
        // the activity's hierarchy.
        tap(main, R.id.rtl_calculation);
        assertRefused(main, "请输入您的年终奖");

        bonus.edt_year_money.setText("100000");
        tap(main, R.id.rtl_calculation);
        // 100000 / 12 = 8333 a month, 10% band: 10000 - 210
        assertEquals("9790.00", next(main, YearEdnBonusActivity.class).tv_result.getText().toString());

        tap(main, R.id.tv_number_20000); // the preset labelled 2000
        // The 60.00 result shows that the preset replaced the 100000 typed earlier.
        tap(main, R.id.rtl_calculation);
        // 2000 / 12 is within 3000 a month, 3%: 60
        assertEquals("60.00", next(main, YearEdnBonusActivity.class).tv_result.getText().toString());
    }
}
