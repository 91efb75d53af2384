/*
 * Runnable whose three constructors each fix switchIndex and fill the shared fields. Index 0
 * reports a visited-history update for a WebView client over a named channel. Index 1 completes a
 * ResultSink from a success flag, an exception and a result. Any other index, set only by the
 * third constructor, creates playback metrics for a player, optionally registers them as a
 * listener and stores their session ID in a holder. Fields are assigned once and cast back in run
 * according to the index.
 */
package app.bridge;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.webkit.WebView;

import channel.ReplyChannel;
import collections.Lists;
import common.ApiRegistrar;
import common.ResultCallback;
import errors.ErrorFactory;
import holders.ValueBox;
import logging.Logger;
import messaging.MessageTransport;
import messaging.PayloadCodec;
import metrics.EventDispatcher;
import metrics.PlaybackMetrics;
import metrics.SessionIdHolder;
import metrics.SessionIds;
import player.PlayerImpl;
import results.ResultSink;
import support.StateChecks;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
    /**
     * Set by the chosen constructor to 0, 1 or 2; run treats every value other than 0 and 1 as the
     * metrics branch.
     */
    public final int switchIndex;

    public final Object target;

    public final Object value1;
    public final Object value2;
    /**
     * Holds the reload flag for index 0, the success flag for index 1 and the
     * listener-registration flag for index 2.
     */
    public final boolean flag;

    public TaskRunnable(HostWebViewClient target, WebView webView, String url, boolean isReload) {
        this.switchIndex = 0;

        this.target = target;

        this.value1 = webView;
        this.value2 = url;
        this.flag = isReload;
    }

    /**
     * value1 holds the exception and value2 the result; either may be null.
     */
    public TaskRunnable(boolean isSuccess, ResultSink sink, Exception e, Serializable result) {
        this.switchIndex = 1;

        this.flag = isSuccess;
        this.target = sink;

        this.value1 = e;
        this.value2 = result;
    }

    public TaskRunnable(Context context, boolean enabled, PlayerImpl player, SessionIdHolder sessionHolder) {
        this.switchIndex = 2;

        this.target = context;

        this.flag = enabled;
        this.value1 = player;
        this.value2 = sessionHolder;
    }

    @Override
    public final void run() {
        switch (switchIndex) {
            case 0: {
                HostWebViewClient sourceWebViewClient = (HostWebViewClient) this.target;
                WebView webViewArg = (WebView) this.value1;
                String urlArg = (String) this.value2;
                boolean isReloadArg = this.flag;
                
                WebViewClientApi pigeonApi = sourceWebViewClient.api;
                ResultCallback callback = new ResultCallback(5);
                // As in CallbackRunnable, getClass on the api and on the registrar throws
                // NullPointerException if either is null.
                pigeonApi.getClass();

                ApiRegistrar pigeonRegistrar = pigeonApi.registrar;
                pigeonRegistrar.getClass();

                // Only a client tracked by the InstanceRegistry is reported; otherwise an error
                // with code missing-instance-error is built and nothing is sent.
                if (!((InstanceRegistry) pigeonRegistrar.instances).contains(sourceWebViewClient)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.", "");
                } else {
                    MessageTransport binaryMessenger = (MessageTransport) pigeonRegistrar.messenger;
                    PayloadCodec codec = pigeonRegistrar.getCodec();
                    // isReloadArg is boxed and placed last in the payload, after the client, the
                    // WebView and the URL.
                    new ReplyChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", codec, null).send(Lists.of(sourceWebViewClient, webViewArg, urlArg, isReloadArg), new ReplyHandler(20, callback));
                }

                break;
            }
            case 1: {
                boolean isSuccess = this.flag;
                ResultSink sink = (ResultSink) this.target;
                Exception exception = (Exception) this.value1;
                Serializable results = (Serializable) this.value2;

                // Checks run in order: a false isSuccess always gives notImplemented, whatever the
                // exception or result; (true, e, r) reports code "exception" with e's message, and
                // (true, null, r) succeeds with r.
                if (!isSuccess) {
                    sink.notImplemented();
                } else if (exception != null) {
                    exception.printStackTrace();
                    sink.error("exception", exception.getMessage(), null);
                } else {
                    sink.success(results);
                }

                break;
            }
            default: {
                Context context = (Context) this.target;
                boolean registerMetrics = this.flag;
                PlayerImpl player = (PlayerImpl) this.value1;
                SessionIdHolder sessionHolder = (SessionIdHolder) this.value2;

                // With no media metrics service there is no playback session, so the method warns
                // and returns, leaving both the player and the holder unchanged.
                MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
                PlaybackMetrics mediaMetricsService = systemService == null ? null : new PlaybackMetrics(context, systemService.createPlaybackSession());
                if (mediaMetricsService == null) {
                    Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                // Only when the flag is set is the metrics object added to the player's listeners;
                // the session ID is stored either way.
                if (registerMetrics) {
                    EventDispatcher eventDispatcher = player.eventDispatcher;
                    eventDispatcher.getClass();
                    eventDispatcher.listeners.add(mediaMetricsService);
                }
                LogSessionId logSessionId = mediaMetricsService.playbackSession.getSessionId();
                // Holding the holder's lock makes the check and the store atomic against other
                // code that locks it; checkState fails if an ID other than the none value is
                // already stored, so the ID can be set only once.
                synchronized (sessionHolder) {
                    ValueBox sessionIdHolder = sessionHolder.idBox;
                    sessionIdHolder.getClass();

                    LogSessionId currentId = (LogSessionId) sessionIdHolder.value;
                    StateChecks.checkState(SessionIds.isNone(currentId));

                    sessionIdHolder.value = logSessionId;
                }

                break;
            }
        }
    }
}
