/*
 * Checks that the home tab's grid of nine tiles and MessageActivity agree with TaxMessages. A
 * tapped tile opens the article at its icon's index, and each icon, when started directly, yields
 * the matching index, title and body. Each test builds MainActivity through a full lifecycle so
 * that homeFragment's tiles exist.
 */
package com.teldatro.hslu.incometax;

import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.MessageActivity;
import com.teldatro.hslu.incometax.utils.HomeMessageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.build.TaxMessages;

import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static org.junit.Assert.assertEquals;

/** The home tab's article grid opens the article of the tapped icon. */
@RunWith(RobolectricTestRunner.class)
public class ArticleGridTest {

    @Test
    public void tileOpensItsArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMessageView tile = main.homeFragment.hmv_five;

        // The tap must start MessageActivity from main; next then checks that intent and builds
        // the activity from it.
        tile.iv_image_one.performClick();

        MessageActivity message = next(main, MessageActivity.class);
        // The index comes from the tile's icon, not from its place in the grid, because the
        // article follows the icon.
        int i = indexOf(tile.imageResId);
        assertEquals(TaxMessages.messageTexts[i], message.tv_message_title.getText().toString());
        assertEquals(TaxMessages.articleTexts[i], message.tv_message.getText().toString());
    }

    /** The grid shows nine different icons, and each one leads to its own title, text and index. */
    @Test
    public void everyIconMapsToItsOwnArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMessageView[] grid = {main.homeFragment.hmv_one, main.homeFragment.hmv_two, main.homeFragment.hmv_three,
                main.homeFragment.hmv_four, main.homeFragment.hmv_five, main.homeFragment.hmv_six,
                main.homeFragment.hmv_seven, main.homeFragment.hmv_eight, main.homeFragment.hmv_nine};
        Set<Integer> shown = new HashSet<>();
        for (HomeMessageView tile : grid) shown.add(tile.imageResId);
        // A repeated icon would shrink the set below 9.
        assertEquals(9, shown.size());

        // Each icon is started directly, bypassing the grid. next consumes the intent just
        // started, so each pass checks its own screen.
        for (int i = 0; i < TaxMessages.messageIcons.length; i++) {
            MessageActivity.startActivity(main, TaxMessages.messageIcons[i]);
            MessageActivity message = next(main, MessageActivity.class);
            assertEquals(i, message.imageIndex);
            assertEquals(TaxMessages.messageTexts[i], message.tv_message_title.getText().toString());
            assertEquals(TaxMessages.articleTexts[i], message.tv_message.getText().toString());
        }
    }

    private static int indexOf(int icon) {
        for (int i = 0; i < TaxMessages.messageIcons.length; i++) {
            if (TaxMessages.messageIcons[i] == icon) return i;
        }
        // Fails the test when the tile shows an icon that is not in messageIcons.
        throw new AssertionError("tile shows no message icon: " + icon);
    }
}
