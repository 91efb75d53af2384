/*
 * Tests how TaskRunnable and CallbackRunnable route outcomes into a ResultSink by their flag,
 * their exception and their job number. RecordingSink records each branch as a string, so the
 * order of the calls can be compared.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import results.ResultSink;

public class ResultsTest {
    static class RecordingSink extends ResultSink {
        final List<String> got = new ArrayList<>();

        RecordingSink(Object delegate) {
            super(delegate);
        }

        public void success(Object result) { got.add("success " + result); }
        public void error(String code, String message, Object details) { got.add("error " + code + " " + message + " " + details); }
        public void notImplemented() { got.add("notImplemented"); }
    }

    @Test
    public void resultsReachTheSinkByTheirBranch() {
        RecordingSink sink = new RecordingSink(null);
        // A false flag gives notImplemented even with an exception. A true flag with an exception
        // gives the code "exception", the exception's message and null details. The last value is
        // used only when there is no exception.
        new TaskRunnable(false, sink, new Exception("lost"), "lost").run();
        new TaskRunnable(true, sink, new Exception("boom"), "lost").run();
        new TaskRunnable(true, sink, null, "done").run();
        // Job 5 passes the code, the message and the details through unchanged, so the details 5
        // are recorded as "5".
        new CallbackRunnable(sink, "code", "message", 5, 5).run();
        assertEquals(List.of("notImplemented", "error exception boom null", "success done", "error code message 5"), sink.got);

        RecordingSink delegate = new RecordingSink(null);
        RecordingSink outer = new RecordingSink(delegate);
        // Job 4 sends the error to the sink's delegate and leaves the outer sink's record empty.
        new CallbackRunnable(outer, "code", "message", null, 4).run();
        assertEquals(List.of("error code message null"), delegate.got);
        assertEquals(List.of(), outer.got);
    }
}
