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

import m.a.a.c_2;
import m.a.a.d_2;
import m.a.a.f_2;

/**
 * 弹框统一管理类
 */
public class PrivacyDialogs {

    /**
     * Wraps the whole text in one link span. type 1 opens the user agreement, any other value the
     * privacy policy.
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

        /**
         * context must be a BFYBaseActivity, because onClick casts it.
         */
        public PrivacyLinkSpan(Context context, int color, int url) {
            this.context = context;
            this.color = color;
            this.urlType = url;
        }

        // 避免重复点击
        public static long lastClickTime;

        /**
         * lastClickTime is static, so the 500 ms window is shared by every link. Rejected clicks
         * don't move the window: clicks at 0, 300 and 600 ms pass, drop and pass, since 600 is
         * measured from 0.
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
            BFYMethod.openUrl((BFYBaseActivity) this.context, urlType == 1 ? com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement : com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Colour and underline are set after super so they replace the default link style.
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
        d_2 dialog = d_2.a(context);
        dialog.b(R.layout.dialog_tips);
        dialog.b(true);
        dialog.a(false);
        dialog.a(context.getResources().getColor(R.color.black_30));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new f_2.m_2() {
            @Override
            public Animator a(View view) {
                return c_2.b(view);
            }

            @Override
            public Animator b(View view) {
                return c_2.a(view);
            }
        });
        dialog.b(R.id.tvKnow, new f_2.o_2() {
            @Override
            public void a(d_2 helper, View view) {
                // helper.a() is called before listener.onClick().
                helper.a();
                listener.onClick();
            }
        });
        dialog.a(R.id.tvNotKnow, new f_2.o_2() {
            @Override
            public void a(d_2 helper, View view) {
                // The follow-up dialog is opened before helper.a() is called on this one.
                showSimplePrivacyDialog(context, listener);
                helper.a();
            }
        });
        dialog.a(helper -> {

            // Builds the message with the app name and two link spans.
            String appName = AppInfo.getAppName();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("感谢您使用");
            builder.append(appName);
            builder.append("!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
            builder.append(createClickableLink(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(createClickableLink(context, "《隐私政策》", 2));
            builder.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");

            TextView tvContent = (TextView) helper.c(R.id.tvContent);
            // LinkMovementMethod lets the ClickableSpans receive taps. The transparent highlight
            // hides the press background.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(builder);

            // The three tip lines stay visible only when the app asks for its permissions at start.
            if (!MyApplication.getApplication().applyInitPermission) {
                helper.c(R.id.tv_tips_1).setVisibility(View.GONE);
                helper.c(R.id.tv_tips_2).setVisibility(View.GONE);
                helper.c(R.id.tv_tips_3).setVisibility(View.GONE);
            }
        });
        dialog.b();
    }

    /**
     * Second dialog after a refusal. It offers agree, disagree or browse-only.
     */
    public static void showSimplePrivacyDialog(Context context, PrivacyListener listener) {
        d_2 dialog = d_2.a(context);
        dialog.b(R.layout.dialog_tips2);
        dialog.b(false);
        dialog.a(false);
        dialog.a(context.getResources().getColor(R.color.black_20));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new f_2.m_2() {
            @Override
            public Animator a(View view) {
                return c_2.b(view);
            }

            @Override
            public Animator b(View view) {
                return c_2.a(view);
            }
        });
        dialog.a(helper -> {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("需同意");
            builder.append(createClickableLink(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(createClickableLink(context, "《隐私政策》", 2));
            builder.append("后我们才能继续为您提供服务");
            TextView tvContent = (TextView) helper.c(R.id.tvContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
            tvContent.setText(builder);
        });
        // Agree only calls the listener here.
        dialog.b(R.id.tvKnow, (helper, view) -> listener.onClick());
        dialog.a(R.id.tvNotKnow, new f_2.o_2() {
            @Override
            public void a(d_2 helper, View view) {
                listener.onDisagree();
                helper.a();
            }
        });
        // Browse-only calls listener.onWatchOnly and nothing else here.
        dialog.a(R.id.tv_only_watch, new f_2.o_2() {
            @Override
            public void a(d_2 helper, View view) {
                listener.onWatchOnly();
            }
        });
        dialog.b();
    }

    public interface PrivacyListener {
        void onDisagree(); //不同意

        void onWatchOnly(); //只看看

        /**
         * Can come from either dialog, so it must handle both.
         */
        void onClick();  //同意弹框回调
    }

}
