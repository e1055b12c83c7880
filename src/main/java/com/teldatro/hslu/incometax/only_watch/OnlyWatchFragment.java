/*
 * Drives the browse-only content hub. Eight function tiles each open a reading page, either a
 * title image with a text body or a long image with fixed dimensions, passed to that page as
 * intent extras. initViews picks the visible header from the application's browseOnly flag and
 * hides the back icon when the host is MainActivity. From the header, tv_connect restarts at
 * SplashActivity and finishes the host, and tv_base opens the About screen.
 */
package com.teldatro.hslu.incometax.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.EveryDayImageContentActivity;
import com.teldatro.hslu.incometax.activity.EveryDayLongActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchFragment extends BaseFragment {

    @BindView(R.id.cl_top_two)
    public ConstraintLayout cl_top_two;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.cl_top)
    public ConstraintLayout cl_top;

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;

    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;

    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;

    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;

    @BindView(R.id.cl_function_five)
    public ConstraintLayout cl_function_five;

    @BindView(R.id.cl_function_six)
    public ConstraintLayout cl_function_six;

    @BindView(R.id.cl_function_seven)
    public ConstraintLayout cl_function_seven;

    @BindView(R.id.cl_function_eight)
    public ConstraintLayout cl_function_eight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_only_watch;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // adjustFragmentTopHeight from BaseFragment is applied to iv_screen before the tiles are
        // set up.
        adjustFragmentTopHeight(iv_screen);

        // Each of the eight tiles gets the press animation; a new tile needs both a line here and
        // an id in the click annotation.
        addPressAnimation(cl_function_one);
        addPressAnimation(cl_function_two);
        addPressAnimation(cl_function_three);
        addPressAnimation(cl_function_four);
        addPressAnimation(cl_function_five);
        addPressAnimation(cl_function_six);
        addPressAnimation(cl_function_seven);
        addPressAnimation(cl_function_eight);

        // In browse-only mode cl_top is used; otherwise the alternate header cl_top_two is shown
        // instead.
        if (MyApplication.getApplication().browseOnly) {
            cl_top.setVisibility(View.VISIBLE);
            cl_top_two.setVisibility(View.GONE);
        } else {
            cl_top_two.setVisibility(View.VISIBLE);
            cl_top.setVisibility(View.GONE);

            // Inside MainActivity the back icon keeps its space in the header but cannot be seen;
            // in any other host it stays visible, and its tap finishes that host.
            if (requireActivity() instanceof MainActivity) {
                iv_back.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four, R.id.cl_function_five, R.id.cl_function_six, R.id.cl_function_seven, R.id.cl_function_eight, R.id.tv_connect, R.id.tv_base, R.id.iv_back})
    public void onViewClicked(View view) {
        // A tap rejected by isRapidClick is dropped for every id, back included.
        if (isRapidClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                requireActivity().finish();
                break;
            // Tiles one to three and five to seven open the image-and-text page; tiles four and
            // eight open the long-image page with their own width and height.
            case R.id.cl_function_one:
                openImageContent(R.mipmap.ic_tab_three_1_title, R.string.tab_three_1_title, R.string.tab_three_1_content);
                break;
            case R.id.cl_function_two:
                openImageContent(R.mipmap.ic_tab_three_2_title, R.string.tab_three_2_title, R.string.tab_three_2_content);
                break;
            case R.id.cl_function_three:
                openImageContent(R.mipmap.ic_tab_three_3_title, R.string.tab_three_3_title, R.string.tab_three_3_content);
                break;
            case R.id.cl_function_four:
                openLongContent(1125, 5823, R.mipmap.ic_tab_three_4_content);
                break;
            case R.id.cl_function_five:
                openImageContent(R.mipmap.ic_tab_three_5_title, R.string.tab_three_5_title, R.string.tab_three_5_content);
                break;
            case R.id.cl_function_six:
                openImageContent(R.mipmap.ic_tab_three_6_title, R.string.tab_three_6_title, R.string.tab_three_6_content);
                break;
            case R.id.cl_function_seven:
                openImageContent(R.mipmap.ic_tab_three_7_title, R.string.tab_three_7_title, R.string.tab_three_7_content);
                break;
            case R.id.cl_function_eight:
                openLongContent(1125, 4215, R.mipmap.ic_tab_three_8_content);
                break;
            // Finishing the host after starting SplashActivity leaves the splash screen, not this
            // host, on top of the back stack.
            case R.id.tv_connect: {
                startActivity(new Intent(requireContext(), SplashActivity.class));
                requireActivity().finish();
            }
            break;
            case R.id.tv_base: {
                startActivity(new Intent(requireContext(), OnlyAboutActivity.class));
            }
            break;
        }
    }

    /**
     * Title and body are resolved to strings here with getString, so the page receives text under
     * "title" and "text", while "src" stays a drawable resource id.
     */
    public final void openImageContent(@DrawableRes int src, @StringRes int title, @StringRes int content) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src", src);
        intent.putExtra("title", getString(title));
        intent.putExtra("text", getString(content));
        startActivity(intent);
    }

    /**
     * width and height are passed as given, together with the image id under "src", with no
     * scaling here; for example, tile four sends 1125 and 5823.
     */
    public final void openLongContent(int width, int height, int src) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", src);
        startActivity(intent);
    }
}
