package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;

import app.ui.LayoutUtils;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: follow the app from one screen to the next, set remote parameters. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Asserts that {@code from} started {@code expected} and starts it with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        // Comparing class names makes a failure name both the expected and the started screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the new activity sees the extras it was given.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Stores a remote parameter where the config stand-in keeps the fetched ones. */
    public static void param(String key, String value) {
        BFYConfig.setOtherParamsForKey(key, value);
    }

    /**
     * Forgets the last tap: the app's click throttles keep real-time stamps in static fields, and
     * ButterKnife's static debounce flag is reset by a post that may have gone with another test's
     * looper. Without this, a test's first tap can be refused because of another test.
     */
    public static void clearClickThrottles() {
        // Zero puts the last tap far in the past for each throttle.
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        LayoutUtils.lastClickTime = 0;
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so no instance is passed.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of letting taps be dropped without
            // notice.
            throw new AssertionError(e);
        }
    }

    /** Taps a view as a user would, well after the last tap. */
    public static void tap(View view) {
        clearClickThrottles();
        view.performClick();
    }

    /**
     * The text of the latest toast: set by Toast.makeText, or (AndroidUtilCode's ToastUtils, which
     * gives the toast its own view) the view's android.R.id.message text; null when none.
     */
    public static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        // Text from makeText wins; the toast's view is searched only when no text was recorded.
        if (text != null || toast == null || toast.getView() == null) {
            return text;
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        // String.valueOf turns the CharSequence into a String for assertEquals.
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Lets the main looper run what is due in the next {@code ms} milliseconds. */
    public static void idle(long ms) {
        // Advances the looper's clock by ms, running each task whose time falls inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
