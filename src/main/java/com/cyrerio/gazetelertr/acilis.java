/*
 * Shows a screen of newspaper buttons, each tied to one web address. A click checks the network
 * first; when online it stores the paper's address in the static field bilgiler.url, starts
 * bilgiler and closes this screen, and when offline it shows a retry toast instead. The intent
 * carries no extras, so the shared static field is the only way the chosen address travels, and it
 * must be set before startActivity. The screen also requests an interstitial ad when created and
 * shows it as soon as it loads, and it plays one shared click sound after every press.
 */
package com.cyrerio.gazetelertr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class acilis extends Activity {
	/**
	 * Assigned in onCreate and then read from the ad listener, which calls show on it once loading
	 * completes.
	 */
	private InterstitialAd interstitial;
	/**
	 * One player shared by all button handlers for the click sound; onDestroy is responsible for
	 * releasing it.
	 */
	private MediaPlayer sesbutton;
	/**
	 * Returns false when there is no active network, otherwise true for a network that is
	 * connected or still connecting, so a link being set up already counts as online.
	 */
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acilis);

		// The ad is requested while the buttons are being wired, so it can appear over this screen
		// at any moment after it loads.
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Showing from onAdLoaded displays the ad as soon as it arrives; a failed load is only
		// logged, so the screen keeps working without an ad.
		interstitial.setAdListener(
				new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        super.onAdLoaded();
		        interstitial.show();
		       
		    }
		    
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		        super.onAdFailedToLoad(errorCode);
		        Log.i("Reklam hatasi","Reklam yüklemede hata");
		    }
		});
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		interstitial.loadAd(adRequest);
		// create returns a prepared player, so each click can call start directly without a
		// separate prepare step.
		sesbutton = MediaPlayer.create(this, R.raw.select);

		// Every button below repeats the same steps with its own view id and address: check the
		// network, set bilgiler.url, start bilgiler, finish this screen, then play the sound.
		Button sabah = findViewById(R.id.Button08);
		sabah.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					// Written before startActivity because bilgiler receives the address only
					// through this shared field, never through the intent.
					bilgiler.url = "http://www.haberler.com/sabah-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					// Closing the picker means that backing out of bilgiler will not return to
					// this instance of the screen.
					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				
				
				// Sits outside the if, so the sound plays on both branches, including when the
				// offline toast is shown.
				sesbutton.start();

			}

		});

		Button hurriyet = findViewById(R.id.Button01);

		hurriyet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/hurriyet-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				
				sesbutton.start();

			}

		});

		Button radikal = findViewById(R.id.Button02);
		radikal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					// This address goes through a link page with a percent-encoded query instead
					// of a direct page like the others; %3F and %3D decode to ? and =.
					bilgiler.url = "http://www.gazeteler.net/link.php?url=gazeteler.php%3Fgazete%3Dradikal";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				
				sesbutton.start();

			}
		});

		// Same flow as the buttons above, differing only in the view id and address.
		Button milliyet = findViewById(R.id.Button03);
		milliyet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/milliyet-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",

							Toast.LENGTH_LONG).show();

				}
				
				sesbutton.start();

			}
		});

		Button taraf = findViewById(R.id.Button04);
		taraf.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/taraf-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});

		// Each handler builds its own explicit intent naming bilgiler, so no intent filter is
		// involved as it is on the splash screen.
		Button posta = findViewById(R.id.Button05);
		posta.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/posta-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});

		// Tapping twice quickly can start bilgiler twice, because finish does not stop a second
		// click that is already queued.
		Button ht = findViewById(R.id.Button06);
		ht.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/haberturk-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}

		});

		Button star = findViewById(R.id.Button07);
		star.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/star-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});

		
		// The view ids are not assigned in numeric order: Button09 follows Button07 here, and
		// Button08 was wired first.
		Button bugun = findViewById(R.id.Button09);
		bugun.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/bugun-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		Button zaman = findViewById(R.id.Button10);
		zaman.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/zaman-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		// Same pattern again; changing the shared toast text means editing it in every handler
		// separately.
		Button aksam = findViewById(R.id.Button11);
		aksam.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/aksam-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		// The address is assigned to bilgiler.url only after the connectivity check passes, so an
		// offline click leaves the previous value in place.
		Button og = findViewById(R.id.Button12);
		og.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/ozgur-gundem-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		
		Button fanatik = findViewById(R.id.Button13);
		fanatik.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/fanatik-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		Button amk = findViewById(R.id.Button14);
		amk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/amk-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});
		
		// Last handler in onCreate; after this returns, the screen waits for clicks and for the ad
		// callbacks.
		Button fm = findViewById(R.id.Button15);
		fm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (hasConnection()) {

					bilgiler.url = "http://www.haberler.com/fotomac-gazetesi/";
					Intent i = new Intent(acilis.this, bilgiler.class);

					startActivity(i);

					finish();

				}

				else {

					Toast.makeText(getApplicationContext(),
							"Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!",
							Toast.LENGTH_LONG).show();

				}
				sesbutton.start();
			}
		});

		

	}

	/**
	 * The method reference hands the finished player to release, so the player outlives the screen
	 * only until the current sound ends.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released with the screen; a click sound still playing is let finish first.
		if (sesbutton.isPlaying())
			sesbutton.setOnCompletionListener(MediaPlayer::release);
		else
			sesbutton.release();
	}

}
