/*
 * Holds the registrar that the runnables posted by HostWebViewClient read when they send an event.
 */
package app.bridge;

import common.ApiRegistrar;

/**
 * The Dart side's WebViewClient API: its registrar holds the messenger, the codec and the
 * instances that the Dart side knows.
 */
public class WebViewClientApi {
    public final ApiRegistrar registrar;

    public WebViewClientApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
