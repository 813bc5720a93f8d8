package com.example.yiyaoguan111;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that hands page events on to the client it wraps and brings the WebView's
 * file-chooser calls (one, two or three arguments) to one openFileChooser(uploadMsg), which a
 * screen overrides to pick the file.
 */
public class TestWebChromeClient extends WebChromeClient {
	private final WebChromeClient mWrappedClient;

	public TestWebChromeClient(WebChromeClient wrappedClient) {
		mWrappedClient = wrappedClient;
	}

	/** Picks a file for the page; the result goes to uploadMsg. Nothing is picked by default. */
	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		openFileChooser(uploadMsg);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		openFileChooser(uploadMsg);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		mWrappedClient.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		mWrappedClient.onReceivedTitle(view, title);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return mWrappedClient.onJsAlert(view, url, message, result);
	}
}
