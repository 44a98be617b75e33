package com.cyrerio.gazetelertr;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The page of the paper picked in acilis, which puts its address in url before starting this
 * screen.
 */
public class bilgiler extends Activity {
	public static String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bilgiler);

		WebView sayfa = findViewById(R.id.webView1);
		sayfa.loadUrl(url);
	}

}
