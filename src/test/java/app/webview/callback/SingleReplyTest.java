/*
 * Tests that CallPostback and CallPostbackRetry pass only the first answer to their X5.h_2 reply,
 * and that they deliver it later on the main thread. Each postback gets a success and an error, in
 * opposite orders. The test checks that nothing is recorded before the main looper is idled, and
 * that only the first answer appears after.
 */
package app.webview.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import t7.n_2;

@RunWith(RobolectricTestRunner.class)
public class SingleReplyTest {
    /**
     * Records each answer as a string in arrival order; details are left out, so the test cannot
     * check them.
     */
    static class RecordingReply implements X5.h_2 {
        final List<String> got = new ArrayList<>();

        public void a(Object result) { got.add("success " + result); }
        public void c(String code, String message, Object details) { got.add("error " + code + " " + message); }
    }

    @Test
    public void onlyTheFirstAnswerReachesTheReplyOnTheMainThread() {
        RecordingReply first = new RecordingReply();
        CallPostback postback = new CallPostback(first, new n_2("load", null));
        postback.replySuccess("ok");
        // A second answer after the success must be dropped.
        SingleReplyBase.replyError(postback, "late", "ignored");

        RecordingReply second = new RecordingReply();
        CallPostbackRetry retry = new CallPostbackRetry(second, new n_2("load", null));
        // Here the error comes first, so the later success is the one that must be dropped.
        SingleReplyBase.replyError(retry, "failed", "no network");
        retry.replySuccess("ignored");

        // Still empty because delivery is posted to the main looper, not done during replySuccess.
        assertEquals(List.of(), first.got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success ok"), first.got);
        assertEquals(List.of("error failed no network"), second.got);
    }
}
