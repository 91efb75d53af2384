/*
 * Relays WebView callbacks to the Dart side without doing the work on the calling thread. Each
 * override wraps its arguments in a runnable with a job number and posts it to the shared main
 * handler. Those runnables reach the transport through the registrar in api. WebViewBridgeTest
 * shows that nothing is sent unless this client was first added to the registry.
 */
package app.bridge;

import static app.webview.callback.SingleReplyBase.mainHandler;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.callback.DispatchRunnable;

/**
 * A WebViewClient whose events go to the Dart side. Each event is posted to the main thread, where
 * its runnable sends it on the event's channel.
 */
public class HostWebViewClient extends WebViewClient {
    /**
     * Read by the posted runnables to reach the registrar, its transport and its instance
     * registry.
     */
    public final WebViewClientApi api;

    public HostWebViewClient(WebViewClientApi api) {
        this.api = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Job 0 sends the client, the view and the identity of the first message, and sends null
        // where a message is null.
        mainHandler.post(new CallbackRunnable(this, view, dontResend, resend, 0));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        mainHandler.post(new CallbackRunnable(this, view, handler, error, 1));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Job 2 of CallbackRunnable reports on the onReceivedRequestError channel, not on one
        // named after this method.
        mainHandler.post(new CallbackRunnable(this, view, request, error, 2));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        mainHandler.post(new CallbackRunnable(this, view, request, response, 3));
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The url and the reload flag go over as plain values, not as identity hashes.
        mainHandler.post(new TaskRunnable(this, view, url, isReload));
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Job 1 of DispatchRunnable sends only the request's identity besides the client and the
        // view.
        mainHandler.post(new DispatchRunnable(this, view, request, 1));
    }

    // The Dart side decides whether the load goes on, so the WebView does not load it here.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Job 2 sends on the requestLoading channel. The true below is returned before this job
        // runs.
        mainHandler.post(new DispatchRunnable(this, view, request, 2));
        return true;
    }
}
