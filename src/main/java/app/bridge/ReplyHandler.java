/*
 * Turns one decoded Dart reply into an outcome for the ResultCallback. WebViewBridgeTest shows the
 * callback keeping it as its outcome.
 */
package app.bridge;

import java.util.List;

import common.ResultCallback;
import errors.ErrorFactory;

/**
 * Takes the Dart side's reply to one event: a list of three or more items is an error (code,
 * message, details), any other list a success, and no reply at all a channel error.
 */
public final class ReplyHandler {
    private final ResultCallback callback;

    public ReplyHandler(int index, ResultCallback callback) {
        this.callback = callback;
    }

    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            // Anything that is not a list, including null, becomes a channel-error with empty
            // details.
            callback.accept(ErrorFactory.create("channel-error", "Unable to establish connection on channel.", ""));
        } else if (((List<?>) reply).size() > 2) {
            List<?> error = (List<?>) reply;
            // Items after the third are ignored. For example, ["bad", "it failed", 3] gives the
            // code "bad", the message "it failed" and the details 3.
            callback.accept(ErrorFactory.create((String) error.get(0), (String) error.get(1), error.get(2)));
        } else {
            // The list itself is the success, so an empty reply list stays an empty list.
            callback.accept(reply);
        }
    }
}
