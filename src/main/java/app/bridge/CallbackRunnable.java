/*
 * Runs one of several deferred actions chosen by switchIndex. Indexes 0 to 3 forward WebViewClient
 * events (form resubmission, SSL error, failed request, HTTP error) over named reply channels.
 * Indexes 4 and 5 report an error to a ResultSink, and 6 and 7 pass camera capture outcomes to a
 * wrapped callback. Any other index validates app options, initializes an app and sends the
 * outcome to a TaskSource. The four object fields are set once in the constructor and cast back in
 * run, so the index and argument types must match or run throws ClassCastException.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import appconfig.AppInstance;
import appconfig.AppOptions;
import camera.CaptureListener;
import capture.SessionCaptureListener;
import channel.ReplyChannel;
import collections.Lists;
import common.ApiRegistrar;
import common.ResultCallback;
import coreplugin.AppOptionsMessage;
import coreplugin.CorePlugin;
import coreplugin.InitResult;
import coreplugin.InitTask;
import errors.ErrorFactory;
import messaging.MessageTransport;
import messaging.PayloadCodec;
import results.ResultSink;
import support.TaskWaiter;
import tasks.TaskSource;
import validation.Require;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.HashMap;

// Runs one of several deferred callbacks, selected by switchIndex.
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 are WebView events, 4 and 5 error reports, 6 and 7 capture
     * results, and every other value app initialization.
     */
    public final int switchIndex;

    /**
     * Receiver of the action: a HostWebViewClient for 0 to 3, a ResultSink for 4 and 5, a
     * CaptureListener for 6 and 7, and a CorePlugin otherwise.
     */
    public final Object owner;
    /**
     * Action arguments in call order; their types depend on switchIndex and are only checked by
     * the casts in run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores every parameter unchecked; switchIndex comes last here but alone decides the branch.
     */
    public CallbackRunnable(Object owner, Object arg1, Object arg2, Object arg3, int switchIndex) {
        this.switchIndex = switchIndex;

        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (switchIndex) {
            case 0:
                HostWebViewClient instance = (HostWebViewClient) owner;
                WebView view = (WebView) arg1;
                Message dontResend = (Message) arg2;
                Message resend = (Message) arg3;
                WebViewClientApi api = instance.api;
                // The callback is created before the registry check, so it exists even in the
                // branch where nothing is sent.
                ResultCallback callback = new ResultCallback(5);
                // Calling getClass on the api and then on the registrar acts as a null check: a
                // null value throws NullPointerException before any message is built.
                api.getClass();

                ApiRegistrar pigeonRegistrar = api.registrar;
                pigeonRegistrar.getClass();

                // Only a client tracked by the registrar's InstanceRegistry is sent; for any other
                // client an error with code missing-instance-error is built and no message goes
                // out.
                if (!((InstanceRegistry) pigeonRegistrar.instances).contains(instance)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    // A new channel is built for each call from the registrar's messenger and
                    // codec; none is cached between calls.
                    MessageTransport binaryMessenger = (MessageTransport) pigeonRegistrar.messenger;
                    PayloadCodec codec = pigeonRegistrar.getCodec();
                    // The payload is the client, the WebView, the message for not resending and
                    // the message for resending, in that order, and the reply goes to a
                    // ReplyHandler wrapping the callback.
                    new ReplyChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null).send(Lists.of(instance, view, dontResend, resend), new ReplyHandler(17, callback));
                }
                break;
            case 1:
                instance = (HostWebViewClient) this.owner;
                WebView webView = (WebView) this.arg1;
                // Same flow as case 0, with the SslErrorHandler and SslError as the third and
                // fourth payload items.
                SslErrorHandler handler = (SslErrorHandler) this.arg2;
                SslError error = (SslError) this.arg3;
                api = instance.api;
                callback = new ResultCallback(5);
                api.getClass();

                pigeonRegistrar = api.registrar;
                pigeonRegistrar.getClass();

                if (!((InstanceRegistry) pigeonRegistrar.instances).contains(instance)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    MessageTransport binaryMessenger = (MessageTransport) pigeonRegistrar.messenger;
                    PayloadCodec codec = pigeonRegistrar.getCodec();
                    new ReplyChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec, null).send(Lists.of(instance, webView, handler, error), new ReplyHandler(18, callback));
                }

                break;
            case 2:
                instance = (HostWebViewClient) this.owner;
                WebView webView2 = (WebView) this.arg1;
                // Same flow for a failed resource request, sending the request and then its error.
                WebResourceRequest resourceRequest = (WebResourceRequest) this.arg2;
                WebResourceError resourceError = (WebResourceError) this.arg3;
                api = instance.api;
                callback = new ResultCallback(5);
                api.getClass();

                pigeonRegistrar = api.registrar;
                pigeonRegistrar.getClass();

                if (!((InstanceRegistry) pigeonRegistrar.instances).contains(instance)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    MessageTransport binaryMessenger = (MessageTransport) pigeonRegistrar.messenger;
                    PayloadCodec codec = pigeonRegistrar.getCodec();
                    new ReplyChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null).send(Lists.of(instance, webView2, resourceRequest, resourceError), new ReplyHandler(14, callback));
                }

                break;
            case 3:
                instance = (HostWebViewClient) this.owner;
                WebView webView3 = (WebView) this.arg1;
                WebResourceRequest resourceRequest2 = (WebResourceRequest) this.arg2;
                // Same flow for an HTTP error, sending the request and then the response that
                // carried the error status.
                WebResourceResponse resourceResponse = (WebResourceResponse) this.arg3;
                WebViewClientApi api2 = instance.api;
                ResultCallback callback2 = new ResultCallback(5);
                api2.getClass();

                ApiRegistrar pigeonRegistrar2 = api2.registrar;
                pigeonRegistrar2.getClass();

                if (!((InstanceRegistry) pigeonRegistrar2.instances).contains(instance)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    MessageTransport binaryMessenger2 = (MessageTransport) pigeonRegistrar2.messenger;
                    PayloadCodec codec2 = pigeonRegistrar2.getCodec();
                    new ReplyChannel(binaryMessenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec2, null).send(Lists.of(instance, webView3, resourceRequest2, resourceResponse), new ReplyHandler(7, callback2));
                }

                break;
            case 4:
                // Case 4 reports through the sink's delegate and case 5 through the sink itself;
                // arg1 and arg2 must be strings and arg3 is passed on unchanged.
                ResultSink sink = (ResultSink) this.owner;
                ((ResultSink) sink.delegate).error((String) this.arg1, (String) this.arg2, this.arg3);
                break;
            case 5:
                ((ResultSink) this.owner).error((String) this.arg1, (String) this.arg2, this.arg3);
                break;
            case 6:
                // Hands a completed capture to the callback held by a SessionCaptureListener, so
                // owner must be that subclass even though it is first cast to CaptureListener.
                CaptureListener callbackHolder = (CaptureListener) this.owner;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg1;
                CaptureRequest captureRequest = (CaptureRequest) this.arg2;
                TotalCaptureResult captureResult = (TotalCaptureResult) this.arg3;
                ((SessionCaptureListener) callbackHolder).callback.onCaptureCompleted(cameraCaptureSession, captureRequest, captureResult);
                break;
            case 7:
                // Same hand-off for a capture that failed.
                callbackHolder = (CaptureListener) this.owner;
                cameraCaptureSession = (CameraCaptureSession) this.arg1;
                captureRequest = (CaptureRequest) this.arg2;
                CaptureFailure failure = (CaptureFailure) this.arg3;
                ((SessionCaptureListener) callbackHolder).callback.onCaptureFailed(cameraCaptureSession, captureRequest, failure);
                break;
            default:
                // For any index above 7, owner is the plugin, arg1 the options message, arg2 the
                // app name and arg3 the TaskSource that receives the result or the exception.
                CorePlugin plugin = (CorePlugin) this.owner;
                AppOptionsMessage options = (AppOptionsMessage) this.arg1;
                String appName = (String) this.arg2;
                TaskSource taskSource = (TaskSource) this.arg3;
                HashMap map = CorePlugin.extraValues;
                plugin.getClass();
                try {
                    String apiKey = options.apiKey;
                    // The API key and application ID are checked before the looper, the
                    // extra-value map or the app are touched.
                    Require.checkValue(apiKey, "ApiKey must be set.");
                    String applicationId = options.applicationId;
                    Require.checkValue(applicationId, "ApplicationId must be set.");
                    // The remaining option fields are passed through without checks, null ones
                    // included.
                    AppOptions firebaseOptions = new AppOptions(
                            applicationId,
                            apiKey,
                            options.databaseUrl,
                            options.firebaseVersion,
                            options.gcmSenderId,
                            options.projectId,
                            options.storageBucket);

                    // Preparing a looper lets initialization run on a thread that had none, and
                    // the thread keeps that looper afterwards.
                    try {
                        // Throws when this thread already has a looper.
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }

                    String extraValue = options.extraValue;
                    // The static map is written only when a value is present, so a null extra
                    // value leaves any earlier entry for the same app name in place.
                    if (extraValue != null) {
                        CorePlugin.extraValues.put(appName, extraValue);
                    }

                    AppInstance app = AppInstance.initialize(plugin.appContext, appName, firebaseOptions);

                    TaskSource taskSource2 = new TaskSource();
                    // Follow-up work runs as an InitTask on the shared cached thread pool and
                    // reports to its own TaskSource.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new InitTask(plugin, app, taskSource2));

                    // TaskWaiter.await blocks the current thread until the InitTask's task
                    // completes, then its InitResult is handed to the caller's TaskSource.
                    taskSource.setResult((InitResult) TaskWaiter.await(taskSource2.task));
                } catch (Exception e) {
                    // Any exception from validation, initialization or waiting goes to the
                    // caller's TaskSource instead of leaving run.
                    taskSource.setException(e);
                }
        }
    }
}
