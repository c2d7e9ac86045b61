/*
 * Robolectric tests that follow a user's browsing path: group button, index row, headline row,
 * poem card, then back. They check the card's text and alignment, that copy and share carry the
 * same composed text, and that the star toggles the favourite both in the database and in its
 * image. They depend on the rows of the bundled database quoted in the assertions.
 */
package com.app.ferdosyan.maana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.ferdosyan.maana.activity_fragment.fragment.HeadlineFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.Index2Fragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.IndexFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.PommerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BrowseTest extends AppTest {

    /** The drawable resource that the card's star shows. */
    private int star() {
        // getCreatedFromResId tells which drawable resource the image was loaded from, so the star
        // state is compared as R.drawable ids.
        return shadowOf(((ImageButton) find(R.id.fv)).getDrawable()).getCreatedFromResId();
    }

    /** Group, index row and line, tapped as a user does. */
    private void openPoem(int group, int indexRow) {
        // find and row each call shown(), which idles the looper, so each fragment transaction
        // commits before the next lookup.
        find(group).performClick();
        row(R.id.indexrecycler, indexRow).performClick();
        row(R.id.recyclertitr, 0).performClick();
    }

    @Test
    public void tapsLeadToThePoemsCardAndBackReturnsOneStepAtATime() {
        find(R.id.ashar).performClick();
        assertTrue(shown() instanceof Index2Fragment);
        assertEquals("اشعار زیارت", ((TextView) row(R.id.indexrecycler, 1)).getText().toString());
        row(R.id.indexrecycler, 1).performClick();
        assertTrue(shown() instanceof HeadlineFragment);
        assertEquals("اشعار زیارت", text(R.id.titrindex));
        assertEquals("کنار فرات - سراینده نمونه سه", ((TextView) row(R.id.recyclertitr, 0)).getText().toString());
        // Takes the first headline of the zivarat index row.
        row(R.id.recyclertitr, 0).performClick();

        assertTrue(shown() instanceof PommerFragment);
        assertEquals("کنار فرات", text(R.id.titrplace));
        assertEquals("سراینده نمونه سه", text(R.id.pomername));
        assertTrue(text(R.id.matn).startsWith("کنار آب فرات"));
        // This poem is centred, while the one in cardCopiesAndSharesItsPoem is start-aligned. The
        // alignment therefore depends on the poem shown.
        assertEquals(TextView.TEXT_ALIGNMENT_CENTER, find(R.id.matn).getTextAlignment());
        assertEquals(R.drawable.star, star());

        // Back with the drawer open must only close the drawer. Each later back then removes one
        // screen, in reverse order of the taps.
        drawer().openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertTrue(shown() instanceof PommerFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof HeadlineFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof Index2Fragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof IndexFragment);
    }

    @Test
    public void cardCopiesAndSharesItsPoem() {
        openPoem(R.id.noha, 0);
        // The expected text is the group title, the headline, a blank line, the body and then the
        // author. Copy and share must both give exactly this.
        String poem = "نوحه‌های اربعین\nنوحه پیاده\n\nپیاده می‌آییم * با دل شکسته\nپیاده می‌آییم * از راه خسته\nمداح نمونه یک";
        assertEquals(TextView.TEXT_ALIGNMENT_VIEW_START, find(R.id.matn).getTextAlignment());

        find(R.id.clibboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(poem, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("متن موردنظر"));

        find(R.id.share1).performClick();
        // started() takes the next recorded activity intent, so the share intent is read right
        // after its click.
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(poem, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starFlipsTheFavouriteInTheDatabaseAndItsImage() {
        openPoem(R.id.noha, 0);
        find(R.id.fv).performClick();
        // This poem sits under headline 4 in the bundled data. Reading it again from the database
        // shows that the tap was saved, not just drawn.
        assertTrue(databaseWrapper.getTblpommer(4).get(0).getFavorite());
        assertEquals(R.drawable.star2, star());
        assertEquals("اضافه به علاقمندی ها", ShadowToast.getTextOfLatestToast());

        // A second tap flips the favourite back, so the star works as a toggle.
        find(R.id.fv).performClick();
        assertFalse(databaseWrapper.getTblpommer(4).get(0).getFavorite());
        assertEquals(R.drawable.star, star());
    }
}
