/*
 * Drives one instance of each bridge job in a single Robolectric test and prints what comes back,
 * with no assertions. The jobs are WebView events sent to a printing transport, result sinks,
 * reply postbacks, camera callbacks, app initialisation, a metrics session, an audio track
 * release, request results, the shared codec and a video export. Some steps post work to the main
 * looper, and that work runs only when idle() drains the looper, so idle() follows each of those
 * steps. The steps share the codec, the instance registry and the static fields of p1.w_2.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import app.bridge.CallbackRunnable;
import app.bridge.HostWebViewClient;
import app.bridge.InstanceRegistry;
import app.bridge.MessengerHolder;
import app.bridge.TaskRunnable;
import app.bridge.WebViewClientApi;
import app.transform.VideoExportTest;
import app.transform.VideoTransformer;
import app.webview.callback.CallPostback;
import app.webview.callback.DispatchRunnable;
import common.ApiRegistrar;
import coreplugin.AppOptionsMessage;
import coreplugin.CorePlugin;
import coreplugin.InitResult;
import messaging.PayloadCodec;
import metrics.SessionIdHolder;
import player.PlayerImpl;
import results.ResultSink;
import tasks.TaskSource;

// Plays the callers and the Dart side: drives each job once and prints what came back.
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * The Robolectric application context, used for the WebView, the CorePlugin, the metrics
     * session and the cache directory that holds the video.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs every message queued on the main looper. Without this, the events and listeners posted
     * in this test stay queued and print nothing.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Throwable {
        PayloadCodec codec = new PayloadCodec();
        InstanceRegistry instances = new InstanceRegistry();
        HostWebViewClient client = new HostWebViewClient(new WebViewClientApi(new ApiRegistrar(
                (messaging.MessageTransport) (channel, message, reply) -> System.out.println("Dart side got " + channel + " " + codec.decodeMessage(message)),
                instances)));
        // The client must be registered before its events arrive, because WebViewBridgeTest shows
        // that an unregistered client sends nothing.
        instances.add(client);
        WebView view = new WebView(context);
        view.setWebViewClient(client);
        // The event goes through the client that the shadow holds, so HostWebViewClient posts a
        // TaskRunnable, and the transport prints only after idle().
        shadowOf(view).getWebViewClient().doUpdateVisitedHistory(view, "https://example.test/", false);
        idle();

        // A sink with no delegate that prints each branch. ResultsTest shows that when a sink has
        // a delegate, job 4 sends its error to the delegate instead.
        ResultSink sink = new ResultSink(null) {
            public void success(Object result) { System.out.println("success " + result); }
            public void error(String code, String message, Object details) { System.out.println("error " + code + ": " + message); }
            public void notImplemented() { System.out.println("notImplemented"); }
        };
        // A true flag with no exception reaches success with "42". ResultsTest shows that a false
        // flag gives notImplemented and that an exception gives error.
        new TaskRunnable(true, sink, null, "42").run();
        // Job 5 passes the code, the message and the details to the sink's error branch.
        new CallbackRunnable(sink, "denied", "no permission", null, 5).run();

        CallPostback postback = new CallPostback(new X5.h_2() {
            public void a(Object result) { System.out.println("reply success " + result); }
            public void c(String code, String message, Object details) { System.out.println("reply error " + code); }
        }, new t7.n_2("getTitle", null));
        postback.replySuccess("Example page");
        CallPostback.replyError(postback, "late", "ignored");
        // Drained here so that anything the postback queued on the main looper runs before the
        // camera steps.
        idle();

        // Job 6 hands the completed capture to the app's CaptureCallback. CameraTasksTest shows
        // that job 7 reaches onCaptureFailed instead.
        new CallbackRunnable(new capture.SessionCaptureListener(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult result) { System.out.println("capture completed"); }
        }), null, null, null, 6).run();
        // Job 18 calls the target's b with the id "back-0", and job 19 would call c.
        new DispatchRunnable((O.p_2) new O.p_2() {
            public void b(String id, C.s_2 callback) { System.out.println("camera target b " + id); }
            public void c(String id, O.r callback) { }
        }, new y.f_2(), new B.k0_2("back-0"), null, 18).run();

        AppOptionsMessage options = new AppOptionsMessage();
        options.apiKey = "key";
        options.applicationId = "1:42:android:app";
        options.extraValue = "extra";
        TaskSource source = new TaskSource();
        // Job 8 initialises the app named "example" from the options and completes the task of the
        // TaskSource. AppInitTest shows that an empty api key would make get() throw
        // ExecutionException.
        new CallbackRunnable(new CorePlugin(context), options, "example", source, 8).run();
        InitResult app = (InitResult) source.task.get();
        System.out.println("initialised " + app.name + " with " + app.options.applicationId + ", extra " + app.extraValue);

        PlayerImpl player = new PlayerImpl();
        SessionIdHolder holder = new SessionIdHolder();
        // A true flag adds a PlaybackMetrics listener and stores its session id in the holder. A
        // second run with the same holder throws IllegalStateException.
        new TaskRunnable(context, true, player, holder).run();
        System.out.println("session " + holder.idBox.value + ", listeners " + player.eventDispatcher.listeners.size());

        // The pool and its pending count are static. With a count of 1, the pool is shut once this
        // single release has been handed to it, as PlaybackTest shows with a count of 2.
        p1.w_2.s = Executors.newSingleThreadExecutor();
        p1.w_2.t = 1;
        AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(44100).build()).setBufferSizeInBytes(4096).build();
        // Job 15 releases the track and posts the listener to the main-looper handler, so "track
        // released" prints only after idle().
        new DispatchRunnable(track, new Handler(Looper.getMainLooper()), (i1.t_2) () -> System.out.println("track released"), 15).run();
        idle();
        System.out.println("release pool shut: " + (p1.w_2.s == null));

        // Job 5 with a null error delivers the list to t. A non-null error would go to onError,
        // and the list would be dropped.
        new DispatchRunnable(null, new O.a_2(new O.a_2.Callback() {
            public void onError(Throwable error) { System.out.println("request failed " + error); }
            public void t(java.util.List results) { System.out.println("request results " + results); }
        }), java.util.List.of("granted"), 5).run();

        // The codec is made once and shared, so both calls return the same object.
        System.out.println("one codec: " + (MessengerHolder.messageCodec.get() == MessengerHolder.messageCodec.get()));

        // The input holds plain text, not video data, and sits in the app's cache directory.
        File video = File.createTempFile("video", ".mp4", context.getCacheDir());
        Files.write(video.toPath(), "not really a video".getBytes());
        VideoTransformer transformer = new VideoTransformer();
        transformer.setVideoPath(video.getPath());
        // The flag and the arguments 0 and 500 go to the export as they are. The returned file is
        // read back as text to show what was written.
        File clip = VideoExportTest.export(transformer, context, 0, 500, true);
        System.out.println("exported " + clip.getName() + ": " + new String(Files.readAllBytes(clip.toPath())));
    }
}
