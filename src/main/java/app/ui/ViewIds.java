package app.ui;

import com.zn9.be543.tkj61.R;

/**
 * View ids of the tax screens under com.raldator.tax.ui, each equal to the R.id of the same name.
 */
public final class ViewIds {

    public static final int et_deduct = R.id.et_deduct;
    public static final int et_donation = R.id.et_donation;
    public static final int et_remuneration = R.id.et_remuneration;
    public static final int et_royalty = R.id.et_royalty;
    public static final int et_salary = R.id.et_salary;
    public static final int ivBack = R.id.ivBack;
    public static final int ivNotch = R.id.ivNotch;
    public static final int tvSecurity = R.id.tvSecurity;
    public static final int tv_done = R.id.tv_done;
    public static final int tv_next = R.id.tv_next;
    public static final int tv_pop = R.id.tv_pop;
    public static final int tv_result = R.id.tv_result;
    public static final int tv_result_title = R.id.tv_result_title;
    public static final int tv_tips = R.id.tv_tips;
}
