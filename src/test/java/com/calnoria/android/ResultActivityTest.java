/*
 * Checks under Robolectric that ResultActivity, started with a "USERID" extra, lists ten search
 * rows with their icons. It also checks that picking a row shows a toast, shows the interstitial
 * and opens WebViewActivity with an address built from that id. The start and pick helpers give
 * every test the same path: set up the activity, click a row and read back the intent it launched.
 */
package com.calnoria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * setup() runs create, start and resume, so the list and ads exist before a test touches them.
     */
    private ActivityController<ResultActivity> start(String userId) {
        Intent intent = new Intent().putExtra("USERID", userId);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup();
    }

    private Intent pick(ResultActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // A null convertView makes the adapter inflate a fresh row to pass as the clicked view,
        // and position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Robolectric hands each started intent out once, in start order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheTenSearchesWithTheirIcons() {
        ResultActivity activity = start("7").get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(10, list.getCount());
        for (int i = 0; i < 10; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.itemname[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            // The drawable's source resource must equal the adapter's imgid entry for the same
            // row.
            assertEquals((int) activity.imgid[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pickShowsToastAndOpensTheSearchForTheUser() {
        Intent intent = pick(start("100004").get(), 6);
        assertEquals("USERID -> 100004", ShadowToast.getTextOfLatestToast());
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // User 100004 at position 6 shows that the id sits in the address as a path segment, and
        // the toast echoes the same extra.
        assertEquals("https://www.facebook.com/search/100004/pages-liked/intersect", intent.getStringExtra("URL"));
    }

    @Test
    public void webViewLoadsThePickedAddress() {
        Intent intent = pick(start("7").get(), 7);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // WebViewActivity sets its WebView as the content view, so it is the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.facebook.com/search/7/places-visited/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pickAfterRecreationKeepsTheUser() {
        // recreate() destroys and rebuilds the activity, and row 0 must still carry id 42
        // afterwards.
        Intent intent = pick(start("42").recreate().get(), 0);
        assertEquals("https://www.facebook.com/search/42/photos-of/intersect", intent.getStringExtra("URL"));
    }

    @Test
    public void pickShowsTheLoadedInterstitial() throws Exception {
        ResultActivity activity = start("7").get();
        // Reads the private mInterstitialAd by reflection. After setup it must report loaded, and
        // a pick must leave it no longer loaded.
        Field field = ResultActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(activity);
        assertTrue(interstitialAd.isLoaded());
        pick(activity, 1);
        assertFalse(interstitialAd.isLoaded());
    }
}
