/*
 * Walks through the app once under Robolectric and prints what it sees. It starts ResultActivity
 * with the "userid" system property and prints each row's label and icon resource name. It then
 * clicks the row whose label equals the "pick" property and prints the toast and the address
 * WebViewActivity loads.
 */
package com.calnoria.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The app's start under Robolectric, its host: see README.md.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Intent intent = new Intent().putExtra("USERID", System.getProperty("userid"));
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The click happens inside the loop, so rows after the picked one still print. If several
        // labels match, each is clicked, and only the first started intent is opened below.
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String name = ((TextView) row.findViewById(R.id.item)).getText().toString();
            int icon = shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
            // getResourceEntryName turns the icon's resource id into its resource name for the
            // printout.
            System.out.println(name + "  [" + activity.getResources().getResourceEntryName(icon) + "]");
            if (name.equals(System.getProperty("pick"))) {
                list.performItemClick(row, i, i);
            }
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // Only the click above starts an activity, so this intent comes from the picked row.
        Intent next = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("WebView loads: " + shadowOf(webView).getLastLoadedUrl());
    }
}
