/*
 * Starts ad loading for an activity. The banner path loads an ad into the adView already in its
 * layout. The interstitial path builds a new ad, sets its unit id from a string resource and
 * starts loading it.
 */
package com.calnoria.android.Service;

import android.app.Activity;

import com.calnoria.android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdService {

    public AdView initBannerAd(Activity activity) {
        // The view comes from the inflated layout, so setContentView must already have run.
        AdView adView = activity.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public InterstitialAd initInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }
}
