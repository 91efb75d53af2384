// Stand-in for the argument checks: a value must be set.
package validation;

public final class Require {
    public static void checkValue(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
