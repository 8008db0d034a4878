/*
 * Shows a fixed list of ten search categories for one user ID and, when a row is tapped, opens a
 * matching search page for that ID in WebViewActivity. onCreate binds the list through
 * CustomListAdapter and sets up banner and interstitial ads through AdService. It then recovers
 * the ID, from the launching intent or from saved state, and installs the click listener that maps
 * the tapped label to a URL. onSaveInstanceState keeps the ID across recreation, and the banner ad
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.calnoria.android;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calnoria.android.Service.AdService;

import java.util.Objects;

public class ResultActivity extends AppCompatActivity {
    private AdView adView;
    ListView list;
    private InterstitialAd mInterstitialAd;
    /**
     * Row labels. The click handler looks up the tapped label by position and compares it with
     * these exact strings, so a label changed here without changing its branch makes that row do
     * nothing.
     */
    String[] itemname = {"Tagged Images", "Tagged Posts", "Tagged Videos", "Commented Images", "Liked Images", "Liked Posts", "Liked Pages", "Places", "Friends", "Friends Of Friends"};
    /**
     * Icons paired with itemname by index, so both arrays must keep the same length and order.
     */
    Integer[] imgid = {R.drawable.tags, R.drawable.tags, R.drawable.tags, R.drawable.commented, R.drawable.liked, R.drawable.liked, R.drawable.liked, R.drawable.places, R.drawable.friends_of_friends, R.drawable.friends_of_friends};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String userId;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        CustomListAdapter adapter = new CustomListAdapter(this, this.itemname, this.imgid);
        this.list = findViewById(R.id.list);
        this.list.setAdapter(adapter);
        AdService adService = new AdService();
        // The banner and interstitial are stored in fields because the lifecycle callbacks and the
        // click handler use them later.
        this.adView = adService.initBannerAd(this);
        this.mInterstitialAd = adService.initInterstitialAd(this);
        // A fresh launch reads the ID from the intent extra, and a recreated activity reads the
        // value stored by onSaveInstanceState. userId stays null when the intent carries no extras
        // or no USERID entry.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            userId = extras == null ? null : extras.getString("USERID");
        } else {
            userId = (String) savedInstanceState.getSerializable("USERID");
        }
        // An anonymous class can only capture effectively final locals, hence this final copy of
        // userId.
        final String s = userId;
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The KITKAT requirement comes from java.util.Objects, which Android added at API 19.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The interstitial is shown only once it has finished loading, and the chosen page
                // opens either way.
                if (ResultActivity.this.mInterstitialAd.isLoaded()) {
                    ResultActivity.this.mInterstitialAd.show();
                }
                // position indexes itemname directly, which relies on the adapter's rows keeping
                // the array order.
                String selecteditem = ResultActivity.this.itemname[position];
                // Each branch toasts the ID, starts WebViewActivity with the built address in the
                // URL extra and returns. With s = 123 this branch builds
                // search/123/photos-of/intersect. A null ID is concatenated as the text null.
                if (Objects.equals(selecteditem, "Tagged Images")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent.putExtra("URL", "https://www.facebook.com/search/" + s + "/photos-of/intersect");
                    ResultActivity.this.startActivity(intent);
                    return;
                }
                if (Objects.equals(selecteditem, "Tagged Posts")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent2 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    // Same pattern as above, with stories-tagged as the middle segment.
                    intent2.putExtra("URL", "https://www.facebook.com/search/" + s + "/stories-tagged/intersect");
                    ResultActivity.this.startActivity(intent2);
                    return;
                }
                if (Objects.equals(selecteditem, "Tagged Videos")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent3 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent3.putExtra("URL", "https://www.facebook.com/search/" + s + "/videos-of/intersect");
                    ResultActivity.this.startActivity(intent3);
                    return;
                }
                if (Objects.equals(selecteditem, "Commented Images")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent4 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    // Same pattern as above, with photos-commented as the middle segment.
                    intent4.putExtra("URL", "https://www.facebook.com/search/" + s + "/photos-commented/intersect");
                    ResultActivity.this.startActivity(intent4);
                    return;
                }
                if (Objects.equals(selecteditem, "Liked Images")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent5 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent5.putExtra("URL", "https://www.facebook.com/search/" + s + "/photos-liked/intersect");
                    ResultActivity.this.startActivity(intent5);
                    return;
                }
                if (Objects.equals(selecteditem, "Liked Posts")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent6 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent6.putExtra("URL", "https://www.facebook.com/search/" + s + "/stories-liked/intersect");
                    ResultActivity.this.startActivity(intent6);
                    return;
                }
                if (Objects.equals(selecteditem, "Liked Pages")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent7 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent7.putExtra("URL", "https://www.facebook.com/search/" + s + "/pages-liked/intersect");
                    ResultActivity.this.startActivity(intent7);
                    return;
                }
                // Unlike the other branches, this address has no intersect segment and ends in
                // places-visited/.
                if (Objects.equals(selecteditem, "Places")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent8 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent8.putExtra("URL", "https://www.facebook.com/search/" + s + "/places-visited/");
                    ResultActivity.this.startActivity(intent8);
                    return;
                }
                if (Objects.equals(selecteditem, "Friends")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent9 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    intent9.putExtra("URL", "https://www.facebook.com/search/" + s + "/friends/intersect");
                    ResultActivity.this.startActivity(intent9);
                    return;
                }
                // Last branch, so it needs no return. A label that matches no branch falls through
                // and only the interstitial may appear.
                if (Objects.equals(selecteditem, "Friends Of Friends")) {
                    Toast.makeText(ResultActivity.this.getApplicationContext(), "USERID -> " + s, Toast.LENGTH_LONG).show();
                    Intent intent10 = new Intent(ResultActivity.this.getBaseContext(), WebViewActivity.class);
                    // Two nested friends segments, so s = 123 gives
                    // search/123/friends/friends/intersect.
                    intent10.putExtra("URL", "https://www.facebook.com/search/" + s + "/friends/friends/intersect");
                    ResultActivity.this.startActivity(intent10);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("USERID", getIntent().getStringExtra("USERID"));
    }

    @Override
    public void onPause() {
        // Pauses the banner before the superclass call, and skips it when no banner was set up.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the superclass call, the reverse of the order in onPause.
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass teardown, with the same null guard as in pause
        // and resume.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
