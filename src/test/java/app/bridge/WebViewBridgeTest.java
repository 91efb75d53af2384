package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import channel.ReplyChannel;
import common.ApiRegistrar;
import common.ResultCallback;
import errors.ErrorFactory;
import messaging.MessageTransport;
import messaging.PayloadCodec;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
    final PayloadCodec codec = new PayloadCodec();
    final List<String> channels = new ArrayList<>();
    final List<Object> messages = new ArrayList<>();
    final MessageTransport dart = (channel, message, reply) -> {
        channels.add(channel);
        messages.add(codec.decodeMessage(message));
    };
    final InstanceRegistry instances = new InstanceRegistry();
    final HostWebViewClient client = new HostWebViewClient(new WebViewClientApi(new ApiRegistrar(dart, instances)));
    final WebView view = new WebView(RuntimeEnvironment.getApplication());

    static int id(Object o) {
        return System.identityHashCode(o);
    }

    void fireEvents() {
        view.setWebViewClient(client);
        WebViewClient events = shadowOf(view).getWebViewClient();
        Message dontResend = Message.obtain();
        Message resend = Message.obtain();
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.test/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        ClientCertRequest certRequest = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "example.test"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey key, X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() { }
        };
        WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Map.of(), null);
        events.onFormResubmission(view, dontResend, resend);
        events.onReceivedSslError(view, null, null);
        events.onReceivedError(view, request, null);
        events.onReceivedHttpError(view, request, response);
        events.doUpdateVisitedHistory(view, "https://example.test/", true);
        events.onReceivedClientCertRequest(view, certRequest);
        assertTrue(events.shouldOverrideUrlLoading(view, request));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(id(client), id(view), id(dontResend), id(resend)), messages.get(0));
        assertEquals(List.of(id(client), id(view), id(request), id(response)), messages.get(3));
        assertEquals(List.of(id(client), id(view), "https://example.test/", true), messages.get(4));
        assertEquals(List.of(id(client), id(view), id(certRequest)), messages.get(5));
    }

    @Test
    public void eachEventReachesItsChannelWithItsArguments() {
        instances.add(client);
        fireEvents();
        List<String> names = new ArrayList<>();
        for (String channel : channels) {
            names.add(channel.substring(PREFIX.length()));
        }
        assertEquals(List.of("onFormResubmission", "onReceivedSslError", "onReceivedRequestError", "onReceivedHttpError",
                "doUpdateVisitedHistory", "onReceivedClientCertRequest", "requestLoading"), names);
    }

    @Test
    public void unregisteredClientSendsNothing() {
        view.setWebViewClient(client);
        shadowOf(view).getWebViewClient().onFormResubmission(view, null, null);
        shadowOf(view).getWebViewClient().doUpdateVisitedHistory(view, "https://example.test/", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(channels.isEmpty());
    }

    @Test
    public void dartRepliesAreErrorsSuccessesOrChannelErrors() {
        List<MessageTransport.Reply> replies = new ArrayList<>();
        ReplyChannel channel = new ReplyChannel((name, message, reply) -> replies.add(reply), "c", codec, null);
        ResultCallback[] callbacks = {new ResultCallback(5), new ResultCallback(5), new ResultCallback(5)};
        for (ResultCallback callback : callbacks) {
            channel.send(List.of(), new ReplyHandler(17, callback));
        }
        replies.get(0).reply(codec.encodeMessage(List.of("bad", "it failed", "why")));
        replies.get(1).reply(codec.encodeMessage(List.of()));
        replies.get(2).reply(null);
        ErrorFactory.ChannelError error = (ErrorFactory.ChannelError) callbacks[0].outcome;
        assertEquals("bad it failed why", error.code + " " + error.getMessage() + " " + error.details);
        assertEquals(List.of(), callbacks[1].outcome);
        assertEquals("channel-error", ((ErrorFactory.ChannelError) callbacks[2].outcome).code);
    }

    @Test
    public void everyHolderSharesOneLazilyMadeCodec() {
        Object codec = MessengerHolder.messageCodec.get();
        assertTrue(codec instanceof PayloadCodec);
        assertSame(codec, new MessengerHolder(dart).messageCodec.get());
    }
}
