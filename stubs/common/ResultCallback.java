// Stand-in for the bridge's result callback: keeps the outcome of one call, a value or an error.
package common;

public final class ResultCallback {
    public Object outcome;

    public ResultCallback(int index) {
    }

    public void accept(Object outcome) {
        this.outcome = outcome;
    }
}
