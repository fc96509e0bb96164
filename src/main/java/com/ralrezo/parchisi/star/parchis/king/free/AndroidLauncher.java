package com.ralrezo.parchisi.star.parchis.king.free;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The Android start: runs the game in the layout that also holds the banner, and gives the game
 * its full-page ad and links.
 */
public class AndroidLauncher extends AndroidApplication implements MyGameService {

	MyAndroidAds myAndroidAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		layout.addView(initializeForView(new Parchisi(this), config));
		setContentView(layout);
		myAndroidAds = new MyAndroidAds(this, layout);
	}

	@Override
	public void showFullPage() {
		myAndroidAds.showInterstitial();
	}

	@Override
	public String RATEUS_URL() {
		return "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
	}

	@Override
	public String PRIVACYPOLICY_URL() {
		return getString(R.string.privacy_policy_url);
	}
}
