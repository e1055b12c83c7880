/*
 * Builds the two consent dialogs with AnyLayer and the clickable agreement links inside them.
 * showPrivacyDialog opens first: agreeing dismisses it and calls the listener, while declining
 * opens showSimplePrivacyDialog. That second dialog's buttons report agree, disagree or look-only
 * to the same PrivacyListener. Each link is a PrivacyLinkSpan that opens the user agreement or
 * privacy page through BFYMethod, with taps throttled by one static timestamp shared by all spans.
 */
package app.ads;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.teldatro.hslu.incometax.MyApplication;
import com.zn9.be543.tkj61.R;

import app.util.android.common.AppInfo;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 弹框统一管理类
 */
public class PrivacyDialogs {

    /**
     * Spans the whole text with one link; type 1 opens the user agreement and any other value
     * opens the privacy policy.
     */
    @NonNull
    public static SpannableString createClickableLink(Context context, String text, int type) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new PrivacyLinkSpan(context, context.getResources().getColor(R.color.color_5B45C8_100), type), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    // 点链接跳转
    public static class PrivacyLinkSpan extends ClickableSpan {
        public int color;
        public int urlType;
        public Context context;

        public PrivacyLinkSpan(Context context, int color, int url) {
            this.context = context;
            this.color = color;
            this.urlType = url;
        }

        // 避免重复点击
        public static long lastClickTime;

        /**
         * lastClickTime is static, so all spans share it. A tap within 500 ms of the last accepted
         * tap is ignored and does not move the time. For taps at 1000, 1300 and 1600 ms, the first
         * and third open a page.
         */
        public synchronized static boolean isDoubleClick() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500) {
                return true;
            }
            lastClickTime = currentTime;
            return false;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (isDoubleClick()) {
                return;
            }
            // The context must be a BFYBaseActivity, or the cast throws ClassCastException on tap.
            BFYMethod.openUrl((BFYBaseActivity) this.context, urlType == 1 ? com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement : com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
        }

        /**
         * Draws the link in the given color, underlined and without shadow.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    }

    /**
     * Ask for user to agree to privacy policy
     */
    public static void showPrivacyDialog(Context context, PrivacyListener listener) {
        // Touching outside cancels this dialog but the back key does not; cancelling that way
        // calls no listener method.
        AnyLayer dialog = AnyLayer.with(context);
        dialog.contentView(R.layout.dialog_tips);
        dialog.cancelableOnTouchOutside(true);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(context.getResources().getColor(R.color.black_30));
        dialog.gravity(Gravity.CENTER);
        dialog.defaultContentAnimDuration(1000L);
        dialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        dialog.onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer helper, View view) {
                // helper.dismiss() is called before listener.onClick().
                helper.dismiss();
                listener.onClick();
            }
        });
        dialog.onClick(R.id.tvNotKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer helper, View view) {
                // The follow-up dialog is opened before helper.dismiss() is called on this one.
                showSimplePrivacyDialog(context, listener);
                helper.dismiss();
            }
        });
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // hides the press color over a link.
        dialog.bindData(helper -> {

            String appName = AppInfo.getAppName();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("感谢您使用");
            builder.append(appName);
            builder.append("!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
            builder.append(createClickableLink(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(createClickableLink(context, "《隐私政策》", 2));
            builder.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");

            TextView tvContent = helper.getView(R.id.tvContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(builder);

            // The three tip lines stay visible only when the app asks for its permissions at start.
            if (!MyApplication.getApplication().applyInitPermission) {
                helper.getView(R.id.tv_tips_1).setVisibility(View.GONE);
                helper.getView(R.id.tv_tips_2).setVisibility(View.GONE);
                helper.getView(R.id.tv_tips_3).setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    /**
     * Neither touching outside nor the back key closes this dialog, so only its three buttons act
     * on it.
     */
    public static void showSimplePrivacyDialog(Context context, PrivacyListener listener) {
        AnyLayer dialog = AnyLayer.with(context);
        dialog.contentView(R.layout.dialog_tips2);
        dialog.cancelableOnTouchOutside(false);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(context.getResources().getColor(R.color.black_20));
        dialog.gravity(Gravity.CENTER);
        dialog.defaultContentAnimDuration(1000L);
        dialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        dialog.bindData(helper -> {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("需同意");
            builder.append(createClickableLink(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(createClickableLink(context, "《隐私政策》", 2));
            builder.append("后我们才能继续为您提供服务");
            TextView tvContent = helper.getView(R.id.tvContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(builder);
        });
        // Agreeing reports onClick but, unlike the disagree button, leaves this dialog open.
        dialog.onClick(R.id.tvKnow, (helper, view) -> listener.onClick());
        dialog.onClick(R.id.tvNotKnow, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer helper, View view) {
                listener.onDisagree();
                helper.dismiss();
            }
        });
        // Look-only reports onWatchOnly and leaves the dialog open.
        dialog.onClick(R.id.tv_only_watch, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer helper, View view) {
                listener.onWatchOnly();
            }
        });
        dialog.show();
    }

    /**
     * showPrivacyDialog itself calls only onClick; onDisagree and onWatchOnly come from
     * showSimplePrivacyDialog.
     */
    public interface PrivacyListener {
        void onDisagree(); //不同意

        void onWatchOnly(); //只看看

        void onClick();  //同意弹框回调
    }

}
