/*
 * Tests the WebView bridge end to end through a fake transport. The transport records each message
 * as the last segment of its channel name followed by the decoded arguments. HostWebViewClient
 * posts every event, so the tests idle the main looper before they check. The file also covers how
 * ReplyHandler reads Dart replies and that MessengerHolder shares one codec.
 */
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import channel.ReplyChannel;
import common.ApiRegistrar;
import common.ResultCallback;
import errors.ErrorFactory.ChannelError;
import messaging.MessageTransport;
import messaging.PayloadCodec;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    final PayloadCodec codec = new PayloadCodec();
    final List<Object> sent = new ArrayList<>();
    /**
     * The regex keeps only the text after the last dot. For example, a channel ending in
     * ".doUpdateVisitedHistory" is recorded as "doUpdateVisitedHistory".
     */
    final MessageTransport dart = (channel, message, reply) -> sent.add(channel.replaceAll(".*\\.", "") + " " + codec.decodeMessage(message));
    final InstanceRegistry instances = new InstanceRegistry();
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh registry and client,
     * and a registration never carries over.
     */
    final HostWebViewClient client = new HostWebViewClient(new WebViewClientApi(new ApiRegistrar(dart, instances)));
    final WebView view = new WebView(RuntimeEnvironment.getApplication());

    @Test
    public void eachEventReachesItsChannelWithItsArguments() {
        // Without this, the client's events are dropped, as unregisteredClientSendsNothing shows.
        instances.add(client);
        view.setWebViewClient(client);
        // The client as the shadow holds it, so the calls below go through the same object the
        // view uses.
        WebViewClient events = shadowOf(view).getWebViewClient();
        Message message = Message.obtain();
        // Every method of this proxy returns Uri.EMPTY. The request is checked only by its
        // identity hash.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.EMPTY);
        // A request whose methods do nothing. Only its identity reaches the Dart side.
        ClientCertRequest certRequest = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return null; }
            public int getPort() { return 0; }
            public void proceed(PrivateKey key, X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() { }
        };
        events.onFormResubmission(view, message, null);
        events.onReceivedSslError(view, null, null);
        events.onReceivedError(view, request, null);
        events.onReceivedHttpError(view, request, null);
        events.doUpdateVisitedHistory(view, "https://example.test/", true);
        events.onReceivedClientCertRequest(view, certRequest);
        // The override answers true at once, before its posted job has run.
        assertTrue(events.shouldOverrideUrlLoading(view, request));
        shadowOf(Looper.getMainLooper()).idle();
        // Objects go over as identity hashes, so the expected strings are built from those of the
        // client, the view and the arguments. Nulls, strings and booleans stay as they are.
        String ids = "[" + System.identityHashCode(client) + ", " + System.identityHashCode(view) + ", ";
        int req = System.identityHashCode(request);
        // The order follows the calls above, because the main looper runs the posted jobs in the
        // order they were posted.
        assertEquals(List.of("onFormResubmission " + ids + System.identityHashCode(message) + ", null]",
                "onReceivedSslError " + ids + "null, null]", "onReceivedRequestError " + ids + req + ", null]",
                "onReceivedHttpError " + ids + req + ", null]", "doUpdateVisitedHistory " + ids + "https://example.test/, true]",
                "onReceivedClientCertRequest " + ids + System.identityHashCode(certRequest) + "]",
                "requestLoading " + ids + req + "]"), sent);
    }

    @Test
    public void unregisteredClientSendsNothing() {
        // Called directly on a client that was never added to the registry. After idling, nothing
        // has been sent.
        client.onFormResubmission(view, null, null);
        client.doUpdateVisitedHistory(view, "https://example.test/", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.isEmpty());
    }

    @Test
    public void dartRepliesAreErrorsSuccessesOrChannelErrors() {
        List<MessageTransport.Reply> replies = new ArrayList<>();
        // This transport only keeps the reply callbacks, so the test can answer each send
        // afterwards in whatever form it needs.
        ReplyChannel channel = new ReplyChannel((name, message, reply) -> replies.add(reply), "c", codec, null);
        ResultCallback error = new ResultCallback(5), success = new ResultCallback(5), none = new ResultCallback(5);
        channel.send(List.of(), new ReplyHandler(17, error));
        channel.send(List.of(), new ReplyHandler(17, success));
        channel.send(List.of(), new ReplyHandler(17, none));
        // Three items make an error with the code "bad", the message "it failed" and the details
        // 3.
        replies.get(0).reply(codec.encodeMessage(List.of("bad", "it failed", 3L)));
        // An empty list is a success and becomes the outcome itself.
        replies.get(1).reply(codec.encodeMessage(List.of()));
        // Giving no reply at all produces a channel-error.
        replies.get(2).reply(null);
        ChannelError failure = (ChannelError) error.outcome;
        assertEquals("bad it failed 3", failure.code + " " + failure.getMessage() + " " + failure.details);
        assertEquals(List.of(), success.outcome);
        assertEquals("channel-error", ((ChannelError) none.outcome).code);
    }

    @Test
    public void everyHolderSharesOneLazilyMadeCodec() {
        Object codec = MessengerHolder.messageCodec.get();
        assertTrue(codec instanceof PayloadCodec);
        // Reached through an instance here, but it is the same object as the one reached
        // statically above, so the codec is shared, not made per holder.
        assertSame(codec, new MessengerHolder(dart).messageCodec.get());
    }
}
