// Stand-in for the ad service's interstitial, which no registry here serves: there is no ad
// server, so every load fails and is reported to the listener; nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	/** The error code handed to the listener: no ad server could be reached. */
	private static final int AG_HATASI = 2;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AG_HATASI);
		}
	}

	/** No ad is ever loaded, so there is nothing to show. */
	public void show() {
	}
}
