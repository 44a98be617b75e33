/*
 * Robolectric tests for the paper list screen, the splash that leads to it and the paper page it
 * opens. A helper fakes the active network as connected, connecting or absent, and another builds
 * the list activity. Each test clicks buttons and checks the intent started, the static
 * bilgiler.url, toasts, the click sound and the ad log. The created MediaPlayer shadow is captured
 * before every test so sound checks read the latest player.
 */
package com.cyrerio.gazetelertr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GazetelerTest {
	/**
	 * Each row holds a button id, its label and the address its click must put in bilgiler.url.
	 */
	private static final Object[][] GAZETELER = {
			{ R.id.Button08, "Sabah", "http://www.haberler.com/sabah-gazetesi/" },
			{ R.id.Button01, "Hürriyet", "http://www.haberler.com/hurriyet-gazetesi/" },
			{ R.id.Button02, "Radikal", "http://www.gazeteler.net/link.php?url=gazeteler.php%3Fgazete%3Dradikal" },
			{ R.id.Button03, "Milliyet", "http://www.haberler.com/milliyet-gazetesi/" },
			{ R.id.Button04, "Taraf", "http://www.haberler.com/taraf-gazetesi/" },
			{ R.id.Button05, "Posta", "http://www.haberler.com/posta-gazetesi/" },
			{ R.id.Button06, "Habertürk", "http://www.haberler.com/haberturk-gazetesi/" },
			{ R.id.Button07, "Star", "http://www.haberler.com/star-gazetesi/" },
			{ R.id.Button09, "Bugün", "http://www.haberler.com/bugun-gazetesi/" },
			{ R.id.Button10, "Zaman", "http://www.haberler.com/zaman-gazetesi/" },
			{ R.id.Button11, "Akşam", "http://www.haberler.com/aksam-gazetesi/" },
			{ R.id.Button12, "Özgür Gündem", "http://www.haberler.com/ozgur-gundem-gazetesi/" },
			{ R.id.Button13, "Fanatik", "http://www.haberler.com/fanatik-gazetesi/" },
			{ R.id.Button14, "AMK", "http://www.haberler.com/amk-gazetesi/" },
			{ R.id.Button15, "Fotomaç", "http://www.haberler.com/fotomac-gazetesi/" } };

	/**
	 * Shadow of the most recently created MediaPlayer; a new list screen may create another, so
	 * checks always see the latest one.
	 */
	private ShadowMediaPlayer ses;

	@Before
	public void sesVer() {
		// Gives every data source default media info so the shadow player can be prepared and
		// started.
		ShadowMediaPlayer.setMediaInfoProvider(kaynak -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((oynatici, golge) -> ses = golge);
	}

	private void ag(NetworkInfo.State durum) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null removes the active network; any other state builds a WiFi NetworkInfo whose
		// detailed state has the same name, e.g. CONNECTING gives DetailedState.CONNECTING.
		shadowOf(cm).setActiveNetworkInfo(durum == null ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.valueOf(durum.name()), ConnectivityManager.TYPE_WIFI, 0, true, durum));
	}

	private acilis liste() {
		// setup runs create, start and resume, so the buttons exist and the ad load has already
		// run.
		return Robolectric.buildActivity(acilis.class, new Intent("android.intent.action.ACILIS")).setup().get();
	}

	@Test
	public void launcherSplashOpensListAfterTwoSecondsAndPassesOtherKeysOn() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent baslat = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity splash = (MainActivity) Robolectric
				.buildActivity(Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class), baslat).setup().get();

		// Keys other than the one the splash handles must return false and start nothing.
		assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertFalse(splash.isFinishing());

		// Polls for up to 50 × 100 ms = 5 s, leaving margin over the two seconds the splash waits.
		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent acilisa = shadowOf(splash).getNextStartedActivity();
		assertEquals("android.intent.action.ACILIS", acilisa.getAction());
		assertEquals(acilis.class.getName(), app.getPackageManager().resolveActivity(acilisa, 0).activityInfo.name);
	}

	@Test
	public void eachButtonOpensItsPaperWithSound() {
		ag(NetworkInfo.State.CONNECTED);
		for (Object[] gazete : GAZETELER) {
			// A fresh list is built each round because a successful click finishes the previous
			// one.
			acilis liste = liste();
			Button dugme = liste.findViewById((Integer) gazete[0]);
			assertEquals(gazete[1], dugme.getText().toString());

			dugme.performClick();
			assertEquals(gazete[2], bilgiler.url);
			Intent i = shadowOf(liste).getNextStartedActivity();
			assertEquals(bilgiler.class.getName(), i.getComponent().getClassName());
			assertTrue(liste.isFinishing());
			assertEquals(ShadowMediaPlayer.State.STARTED, ses.getState());
		}
	}

	@Test
	public void offlineClickWarnsAndStaysWithSound() {
		ag(null);
		// Presets the address so the test can show an offline click leaves it untouched.
		bilgiler.url = "http://onceki/";
		acilis liste = liste();
		liste.findViewById(R.id.Button08).performClick();

		assertEquals("Lütfen İnternet Bağlantınızı Kontrol edip tekrar deneyin!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(liste).getNextStartedActivity());
		assertFalse(liste.isFinishing());
		assertEquals("http://onceki/", bilgiler.url);
		assertEquals(ShadowMediaPlayer.State.STARTED, ses.getState());
	}

	@Test
	public void hasConnectionNeedsAnActiveNetworkConnectingOrConnected() {
		acilis liste = liste();
		// The network is changed after the screen is built, so the results show hasConnection
		// reads the state at call time.
		ag(null);
		assertFalse(liste.hasConnection());
		ag(NetworkInfo.State.CONNECTING);
		assertTrue(liste.hasConnection());
	}

	@Test
	public void failedAdLoadIsLogged() {
		liste();
		// InterstitialAd.loadAd reports failure to its listener, so building the list alone must
		// log under this tag.
		assertFalse(ShadowLog.getLogsForTag("Reklam hatasi").isEmpty());
	}

	@Test
	public void paperPageLoadsTheAddressThatTheListGives() {
		ag(NetworkInfo.State.CONNECTED);
		acilis liste = liste();
		liste.findViewById(R.id.Button03).performClick();
		// The page is built from the intent the click started, but it loads the static url, not
		// anything in the intent.
		bilgiler sayfa = Robolectric.buildActivity(bilgiler.class, shadowOf(liste).getNextStartedActivity())
				.setup().get();

		WebView web = sayfa.findViewById(R.id.webView1);
		assertEquals("http://www.haberler.com/milliyet-gazetesi/", shadowOf(web).getLastLoadedUrl());
	}
}
