package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.raldator.zh.bafenyilib.config.BFYConfig;

import org.robolectric.Robolectric;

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
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Stores a remote parameter where the config stand-in keeps the fetched ones. */
    public static void param(String key, String value) {
        BFYConfig.setOtherParamsForKey(key, value);
    }

    /** Lets the main looper run what is due in the next {@code ms} milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
