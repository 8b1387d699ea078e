// Stand-in for the ad service's AdRequest, so that the app runs here: no network, no ad shown.
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		/**
		 * The device id is ignored here, whereas the real builder records it.
		 */
		public Builder addTestDevice(String _deviceId) {
			return this;
		}
		
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
