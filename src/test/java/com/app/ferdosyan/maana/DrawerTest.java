/*
 * Robolectric tests of the navigation-drawer items, each reached through AppTest.drawerItem from
 * the index screen. They cover the favourites list and its empty case, search, the help links, the
 * about/contact activity, and the SMS contact form, including a message long enough to be split.
 * They also cover the link and share items, which only start intents.
 */
package com.app.ferdosyan.maana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.text.Layout;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.activity_fragment.activity.Info_Contact_Activity;
import com.app.ferdosyan.maana.activity_fragment.fragment.AghazFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.CallFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.FavoriteFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.IndexFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.PommerFragment;
import com.app.ferdosyan.maana.custom.JustifiedTextView;
import com.android.internal.telephony.ISms;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

public class DrawerTest extends AppTest {

    @Test
    public void favouritesWithNoneShowsAToastAndKeepsTheDrawerOpen() {
        // AppTest clears every favourite before each test, so the list is empty here. The item
        // must show a toast, keep the drawer open and leave the index screen in place.
        drawerItem(R.id.fav);
        assertEquals("هیچ علاقه مندی وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertTrue(drawerOpen());
        assertTrue(shown() instanceof IndexFragment);
    }

    @Test
    public void favouritesListTheStarredPoems() {
        // The poem is starred straight through the wrapper, not through its card, so only the
        // drawer path is tested.
        Poomer poomer = databaseWrapper.getTblpommer(2).get(0);
        poomer.setFavorite(true);
        databaseWrapper.updateTblFav(poomer);

        drawerItem(R.id.fav);
        assertFalse(drawerOpen());
        assertTrue(shown() instanceof FavoriteFragment);
        // There is exactly one card, because AppTest cleared the other favourites.
        assertEquals(1, ((RecyclerView) find(R.id.recyclerpommer)).getAdapter().getItemCount());
        assertEquals("کاروان", text(R.id.titrplace));
    }

    @Test
    public void searchListsThePoemsHoldingTheTextAndOpensOne() {
        drawerItem(R.id.search);
        ((EditText) find(R.id.searchtext)).setText("فرات");
        find(R.id.searchbutton).performClick();
        // The adapter is set inside the click, so idling lets the list lay out its rows before
        // they are counted and tapped.
        idle();
        assertEquals(1, ((RecyclerView) find(R.id.searchrecycler)).getAdapter().getItemCount());
        row(R.id.searchrecycler, 0).performClick();
        assertTrue(shown() instanceof PommerFragment);
        assertEquals("کنار فرات", text(R.id.titrplace));
    }

    @Test
    public void helpShowsJustifiedParagraphsAndOpensBothLinks() {
        drawerItem(R.id.help);
        assertTrue(shown() instanceof AghazFragment);
        // This holds only on API 26 and up, where JustifiedTextView turns justification on.
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, ((JustifiedTextView) find(R.id.activity_main_jtv1)).getJustificationMode());
        find(R.id.link3).performClick();
        // Each link starts a view intent for its address. started() takes them in order, so each
        // one is checked right after its click.
        assertEquals("https://telegram.me/ExampleChannel_robot", started().getDataString());
        find(R.id.link2).performClick();
        Intent channel = started();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://telegram.me/ExampleChannel", channel.getDataString());
    }

    @Test
    public void infoOpensAboutAndContactPages() {
        drawerItem(R.id.info);
        Intent info = started();
        assertEquals(Info_Contact_Activity.class.getName(), info.getComponent().getClassName());

        // Robolectric records the intent without launching it, so the activity is built from that
        // intent here.
        Info_Contact_Activity page = Robolectric.buildActivity(Info_Contact_Activity.class, info).setup().get();
        idle();
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
        TabLayout tabs = page.findViewById(R.id.tabs);
        assertEquals("در باره ما", tabs.getTabAt(0).getText().toString());
        assertEquals("ارتباط با ما", tabs.getTabAt(1).getText().toString());
        // The about page's root view is itself a TextView.
        TextView about = (TextView) page.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(page.getString(R.string.about), about.getText().toString());
    }

    @Test
    public void contactFormSendsAnSms() {
        // The device's SMS service, which divideMessage asks for the subscription.
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDeepProxy(ISms.class));
        drawerItem(R.id.call);
        assertTrue(shown() instanceof CallFragment);
        ((EditText) find(R.id.edit1)).setText("سلام");
        ((EditText) find(R.id.edit2)).setText("متن آزمایشی");
        // The subject and body are joined with fixed labels and a newline into one text, which is
        // sent as a multipart message.
        find(R.id.buttonsend).performClick();

        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("+980000000000", sms.getDestinationAddress());
        assertEquals(List.of("موضوع:سلام\nمتن پیام:متن آزمایشی"), sms.getParts());
        assertEquals("پیام شما ارسال شد", ShadowToast.getTextOfLatestToast());

        // Twenty copies make a body longer than one SMS, so it must be split. Joining the parts
        // again must give back the whole text unchanged.
        String body = String.join(" ", Collections.nCopies(20, "متن آزمایشی"));
        ((EditText) find(R.id.edit2)).setText(body);
        find(R.id.buttonsend).performClick();
        List<String> parts = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts();
        assertTrue(parts.size() > 1);
        assertEquals("موضوع:سلام\nمتن پیام:" + body, String.join("", parts));
    }

    @Test
    public void linksStartTheirIntents() {
        // items and addresses are parallel arrays: the i-th item must start an intent for the i-th
        // address, so their orders must match.
        int[] items = {R.id.site, R.id.bot, R.id.telegram, R.id.nazar, R.id.other};
        String[] addresses = {"https://site.example", "https://telegram.me/example_channel_robot",
                "https://telegram.me/example_channel", "bazaar://details?id=com.app.ferdosyan.maana",
                "bazaar://collection?slug=by_author&aid=YOUR_AUTHOR_ID"};
        for (int i = 0; i < items.length; i++) {
            drawerItem(items[i]);
            assertEquals(addresses[i], started().getDataString());
        }

        drawerItem(R.id.shareapp);
        // Sharing the app wraps its send intent in a chooser. The inner intent carries the
        // package-archive type.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.android.package-archive", share.getType());
    }
}
