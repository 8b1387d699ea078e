// Stand-in for the ad service's full-screen ad, so that the app runs here: no network, no ad shown.
// loadAd marks it loaded at once; show, when loaded, opens and closes it at once, as if the user
// had dismissed it, so that the listener's callbacks run as they would around a real ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	private AdListener adListener;
	private boolean loaded;
	
	public InterstitialAd(Context _context) {
	}
	
	public void setAdListener(AdListener _adListener) {
		adListener = _adListener;
	}
	
	public void setAdUnitId(String _adUnitId) {
	}
	
	public void loadAd(AdRequest _request) {
		loaded = true;
		// Called synchronously here, whereas the real ad calls onAdLoaded later, after a network
		// load.
		adListener.onAdLoaded();
	}
	
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		adListener.onAdOpened();
		adListener.onAdClosed();
	}
}
