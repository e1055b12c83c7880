/*
 * Starts the app's launcher screen headless and captures what it shows. main hands the class to
 * JUnitCore so the Robolectric runner builds the Android environment. start resolves the launcher,
 * runs it through its lifecycle and lets timers fire. It then reads the root view of every window
 * from the framework's window list, sorts them, prints their texts and paints them into one
 * bitmap.
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as Android would start it, inside Robolectric. It starts the manifest's
 * launcher activity with the manifest's application, lets the main looper run its timers, prints
 * the texts the screen shows and writes target/start.png. Not a test: `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Run as a plain program: it exits with 0 when start passes and 1 on any failure, after
     * printing each failure's stack trace to standard error.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // An implicit MAIN/LAUNCHER intent limited to the app's own package, so the query finds
        // the activity that the manifest marks as launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first match is taken; with no launcher in the manifest this throws
        // IndexOutOfBoundsException.
        String launcher = found.get(0).activityInfo.name;
        System.out.println("application: " + app.getClass().getName() + ", launcher: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher);
        // setClassName makes the intent explicit. setup runs create, start and resume and makes
        // the window visible, so the screen is laid out before the looper runs.
        Robolectric.buildActivity(cls, launch.setClassName(app, launcher)).setup();
        // Advances the paused main looper's clock by three seconds, running every post and delayed
        // message due in that span, such as splash timers and any dialogs they open.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        // the activity's window first, the dialogs over it
        List<View> roots = new ArrayList<>(rootViews());
        // Sorts in ascending order of window type. List.sort is stable, so windows of equal type
        // keep the order in which they were added. The copy made above keeps this sort from
        // reordering the framework's own list.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        // The canvas takes the largest width and the largest height among all windows, so no
        // window is clipped.
        int width = 0, height = 0;
        for (View root : roots) {
            System.out.println("== window " + root.getClass().getSimpleName());
            printTexts(root);
            width = Math.max(width, root.getWidth());
            height = Math.max(height, root.getHeight());
        }
        // The size is at least 1x1, since createBitmap rejects a zero size, as from a window that
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            canvas.save();
            // Centres each window: a 900-pixel-wide dialog over a 1080-pixel-wide screen is
            // shifted right by 90.
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            // Before each window after the first, a black wash at alpha 0x66 dims everything drawn
            // so far, as a dialog's dim would.
            if (roots.indexOf(root) > 0) canvas.drawColor(0x66000000);
            root.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; the target directory must already exist,
        // or the stream throws FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        // mViews is the framework's private list of the root view of each added window; the live
        // list is returned, not a copy.
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        return (List<View>) views.get(WindowManagerGlobal.getInstance());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped along with its whole subtree.
        // Otherwise texts print depth-first in child order, with empty ones left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
