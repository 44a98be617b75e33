/*
 * Shows a splash layout, waits two seconds on a background thread, then starts whatever activity
 * answers the custom ACILIS action and closes the splash. Pressing back ends the whole process,
 * and hasConnection reports whether any network is active or coming up.
 */
package com.cyrerio.gazetelertr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	private InterstitialAd interstitial;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			// System.exit stops the process at once, so the super call below is reached only for
			// keys other than back.
			System.exit(0);

		}

		return super.onKeyDown(keyCode, event);
	}

	public boolean hasConnection() {

		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {

			// There are no active networks.

			return false;
		} else

			return ni.isConnectedOrConnecting();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Splash delay, then open the newspaper list
		Thread acilisekrani = new Thread() {

			@Override
			public void run() {

				try {

					// The wait runs on its own thread so the splash layout stays drawn and
					// responsive during the two seconds.
					sleep(2000);

					Intent i = new Intent("android.intent.action.ACILIS");

					startActivity(i);

				}

				catch (InterruptedException e) {

					e.printStackTrace();

				}

				finally {

					// Placed in finally so the splash closes even when the sleep is interrupted
					// and the next screen was never started.
					finish();
				}

			}

		};

		acilisekrani.start();

	}

}
