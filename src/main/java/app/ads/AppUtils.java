/*
 * Static helpers with no fields of their own. They cover GL texture-size queries, ad gating from
 * BFYMethod flags, bitmap scaling and rotation, a permission check, lookups from message icon ids
 * into TaxMessages arrays, a toast, money formatting, a bracketed tax calculation, a remote
 * parameter fetch that reports through ParamsCallback, date formatting and logging.
 * calculateIncomeTax feeds its integer result to formatMoney, and scaleBitmap delegates to
 * scaleAndRotateBitmap.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES10;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.request.BFYRequestListener;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zn9.be543.tkj61.R;

import app.build.TaxMessages;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class AppUtils {
    /**
     * Reads GL_MAX_TEXTURE_SIZE from whatever GL context is current on the calling thread, so the
     * result means something only on a GL thread. If nothing is written, the array's initial 0 is
     * returned.
     */
    public static int getMaxTextureSize() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * Builds a throwaway EGL context so the texture limit can be read without an existing GL
     * thread. It initialises the default display, picks an RGB pbuffer config, and makes a 64x64
     * pbuffer and an OpenGL ES 1 context current. It then queries the limit, unbinds, destroys and
     * terminates.
     */
    public static int queryMaxTextureSizeViaEgl() {

        final EGL10 egl = (EGL10) EGLContext.getEGL();
        final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        final int[] version = new int[2];
        egl.eglInitialize(display, version);

        final int[] configAttributes =
                {
                        EGL10.EGL_COLOR_BUFFER_TYPE,
                        EGL10.EGL_RGB_BUFFER,
                        EGL10.EGL_LEVEL,
                        0,
                        EGL10.EGL_SURFACE_TYPE,
                        EGL10.EGL_PBUFFER_BIT,
                        EGL10.EGL_NONE
                };

        final EGLConfig[] configs = new EGLConfig[1];
        final int[] numConfigs = new int[1];
        egl.eglChooseConfig(display, configAttributes, configs, 1, numConfigs);

        final EGLConfig config = configs[0];

        final int[] surfAttr = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };
        final EGLSurface surf = egl.eglCreatePbufferSurface(display, config, surfAttr);

        // EGL10 has no constant for the client-version attribute, so it is declared locally; the
        // value 1 asks for an OpenGL ES 1.x context, matching the GLES10 query.
        final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
        final int[] ctxAttrib =
                {
                        EGL_CONTEXT_CLIENT_VERSION,
                        1,
                        EGL10.EGL_NONE
                };
        final EGLContext ctx = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, ctxAttrib);

        egl.eglMakeCurrent(display, surf, surf, ctx);

        final int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // The context is released before the surface and context are destroyed, and the display is
        // terminated last, so nothing stays current on this thread afterwards.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surf);
        egl.eglDestroyContext(display, ctx);
        egl.eglTerminate(display);
        return maxSize[0];
    }


    public static boolean shouldShowAd() {
        boolean isReview = BFYMethod.isReviewState();
        boolean adSwitch = BFYMethod.isShowAdState();
        return !isReview && adSwitch;
    }

    /**
     * Exact negation of shouldShowAd by De Morgan's law, so the two always agree; it calls the
     * same two BFYMethod checks directly.
     */
    public static boolean shouldHideAd() {
        return BFYMethod.isReviewState() || !BFYMethod.isShowAdState();
    }


    /**
     * Angle 0 takes the createScaledBitmap branch.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) throws OutOfMemoryError {
        return scaleAndRotateBitmap(bm, maxWidth, maxHeight, 0);
    }

    public static Bitmap scaleAndRotateBitmap(Bitmap bm, int maxWidth, int maxHeight, int rotateDegree) throws OutOfMemoryError {
        int sourceWidth = bm.getWidth();
        int sourceHeight = bm.getHeight();
        // A quarter turn swaps the output's sides, so the bounds are swapped to be checked against
        // the unrotated source. Other angles, such as 180 or 45, keep them as passed.
        if (rotateDegree == 270 || rotateDegree == 90) {
            int temp = maxWidth;
            maxWidth = maxHeight;
            maxHeight = temp;
        }
        // The target size is the max size, shrunk on one side when the bitmap is larger
        if (sourceWidth > maxWidth || sourceHeight > maxHeight) {
            // The side with the smaller factor sets the scale: 4000x3000 into 1000x1000 scales by
            // width, 0.25, to 1000x750; 1200x1000 into 1500x800 scales by height to 960x800.
            if ((float) maxWidth / sourceWidth < (float) maxHeight / sourceHeight) {
                float aspectWidth = (float) maxWidth / sourceWidth;
                maxHeight = (int) (sourceHeight * aspectWidth);
            } else {
                float aspectHeight = (float) maxHeight / sourceHeight;
                maxWidth = (int) (sourceWidth * aspectHeight);
            }
        }
        Bitmap result = null;
        if (rotateDegree == 0) {
            result = Bitmap.createScaledBitmap(bm, maxWidth, maxHeight, true);
        } else {
            // Scales to the target size first, then rotates; createBitmap applies the matrix, so
            // width and height come out swapped for 90 or 270. Example: 4000x3000 into 1000x2000
            // at 90 is checked against 2000x1000, scales by height to 1333x1000, then rotates to
            // 1000x1333.
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) maxWidth) / bm.getWidth();
            float scaleHeight = ((float) maxHeight) / bm.getHeight();
            matrix.postScale(scaleWidth, scaleHeight);
            matrix.postRotate(rotateDegree);
            result = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        return result;
    }


    /**
     * 检测是否有权限
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a message icon id to an entry of TaxMessages.articleTexts: ic_message_two to
     * ic_message_ten go to indexes 1 to 8 in order, with no six. Any other id falls back to index
     * 0, so the array needs at least 9 entries.
     */
    public static String getMessageText(int iconId) {
        switch (iconId) {
            case R.mipmap.ic_message_two:
                return TaxMessages.articleTexts[1];
            case R.mipmap.ic_message_three:
                return TaxMessages.articleTexts[2];
            case R.mipmap.ic_message_four:
                return TaxMessages.articleTexts[3];
            case R.mipmap.ic_message_five:
                return TaxMessages.articleTexts[4];
            case R.mipmap.ic_message_seven:
                return TaxMessages.articleTexts[5];
            case R.mipmap.ic_message_eight:
                return TaxMessages.articleTexts[6];
            case R.mipmap.ic_message_nine:
                return TaxMessages.articleTexts[7];
            case R.mipmap.ic_message_ten:
                return TaxMessages.articleTexts[8];
            default:
                return TaxMessages.articleTexts[0];
        }
    }

    /**
     * Same id-to-index table as getMessageText, read from TaxMessages.messageTexts; keep both
     * switches in step when adding an icon.
     */
    public static String getMessageTag(int iconId) {
        switch (iconId) {
            case R.mipmap.ic_message_two:
                return TaxMessages.messageTexts[1];
            case R.mipmap.ic_message_three:
                return TaxMessages.messageTexts[2];
            case R.mipmap.ic_message_four:
                return TaxMessages.messageTexts[3];
            case R.mipmap.ic_message_five:
                return TaxMessages.messageTexts[4];
            case R.mipmap.ic_message_seven:
                return TaxMessages.messageTexts[5];
            case R.mipmap.ic_message_eight:
                return TaxMessages.messageTexts[6];
            case R.mipmap.ic_message_nine:
                return TaxMessages.messageTexts[7];
            case R.mipmap.ic_message_ten:
                return TaxMessages.messageTexts[8];
            default:
                return TaxMessages.messageTexts[0];
        }
    }

    /**
     * Toast
     */
    public static void showToast(Context mContext, String str) {
        // Uses the long duration; Toast needs a thread with a Looper, normally the UI thread.
        Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
    }

    /**
     * Maps the amount to one of four fixed strings by thresholds: below 800, up to 3000, up to
     * 5000, and above 5000. An empty string returns "0.00". Text that is not a whole number leaves
     * l at 0, so "12.5" returns "694.12". A null argument throws at isEmpty().
     */
    public static String getLevelAmount(String s) {
        if (s.isEmpty()) {
            return "0.00";
        }
        long l = 0;
        try {
            l = Long.parseLong(s);
        } catch (Exception e) {
        }
        String stringAmount;

        if (l < 800) {
            stringAmount = "694.12";
        } else {
            if (l < 3001) {
                stringAmount = "1283.28";
            } else if (l < 5001) {
                stringAmount = "2845.23";
            } else if (l < 8001) {
                stringAmount = "5634.00";
            } else {
                stringAmount = "5634.00";
            }
        }
        return stringAmount;
    }

    /**
     * Rounds half-up to two places through BigDecimal, then prints exactly two decimals. new
     * BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below that,
     * becomes "2.67". DecimalFormat follows the default locale, which can change the decimal
     * separator.
     */
    public static String formatMoney(double value) {
        //先把小数点位数变为2位
        BigDecimal decm = new BigDecimal(value);
        decm = decm.setScale(2, BigDecimal.ROUND_HALF_UP);
        value = decm.doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
        return decimalFormat.format(value);//返回字符串
    }

    /**
     * Picks a bracket from the monthly average income/12, then applies that bracket's rate to the
     * whole income and subtracts its fixed amount, in truncating long arithmetic. Example: 60000
     * averages 5000 a month, so the 10% line gives 60000*10/100-210 = 5790, returned as "5790.00".
     * 10050 gives 301, since 301.5 is truncated.
     */
    public static String calculateIncomeTax(long income) {
        long currentValue = 0;
        float amount = (float) income / 12;
        if (amount <= 3000) {
            currentValue = income * 3 / 100;
        } else if (amount <= 12000) {
            currentValue = income * 10 / 100 - 210;
        } else if (amount <= 25000) {
            currentValue = income * 20 / 100 - 1410;
        } else if (amount <= 35000) {
            currentValue = income * 25 / 100 - 2660;
        } else if (amount <= 55000) {
            currentValue = income * 30 / 100 - 4410;
        } else if (amount <= 80000) {
            currentValue = income * 35 / 100 - 7160;
        } else {
            currentValue = income * 45 / 100 - 15160;
        }
        return formatMoney(currentValue);
    }



    /**
     * Fetches remote parameters, passing the server timestamp when that call succeeds, then hands
     * the fetch result to callback, which must not be null. isFirst is fixed before any request
     * from whether "update_version" is empty. When true, isAudit is stored as false after the
     * callback runs.
     */
    public static void requestAuditState(ParamsCallback callback) {
        String string = BFYConfig.getOtherParamsForKey("update_version", "");
        boolean isFirst = string.equals("");
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean requestSuccess, String timeStamp) {
                if (requestSuccess) {
                    BFYRequest.getParams(timeStamp, BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean requestSuccess) {
                            Log.e("asfafa0", "asd= " + BFYConfig.getOtherParamsForKey("isNeedAmend", ""));
                            callback.onResult(requestSuccess);
                            if (isFirst) {
                                PreferenceUtil.put("isAudit", false);
                            }
                        }
                    });
                } else {
                    // Falls back to device time in whole seconds, so the parameter fetch still
                    // runs when the timestamp call fails.
                    BFYRequest.getParams(String.valueOf(System.currentTimeMillis() / 1000), BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean requestSuccess) {
                            callback.onResult(requestSuccess);
                            if (isFirst) {
                                PreferenceUtil.put("isAudit", false);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A new SimpleDateFormat per call keeps the non-thread-safe formatter unshared; the default
     * time zone applies, so 0 gives "1970-01-01" in UTC and "1969-12-31" west of it.
     */
    public static String formatDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static void reportEvent(Context context, String eventId, String key, String value) {

    }

    /**
     * Writes content at error level under a fixed tag; context is not used.
     */
    public static void logError(Context context, String content) {
        Log.e("adfwz", content);
    }

    public static void logErrorDetail(Context context, String content, String value1, String value2) {
        Log.e("adfwz", content);
    }

    public static void reportStat(Context context, String content) {

    }

}
