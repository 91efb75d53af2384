// Stand-in for the bridge's error helper: makes the error that a failed call reports.
package errors;

public final class ErrorFactory {
    public static ChannelError create(String code, String message, Object details) {
        return new ChannelError(code, message, details);
    }

    public static final class ChannelError extends RuntimeException {
        public final String code;
        public final Object details;

        public ChannelError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
