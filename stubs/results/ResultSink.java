// Stand-in for a method call's result; the caller implements it.
package results;

public abstract class ResultSink {
    public final Object delegate;

    public ResultSink(Object delegate) {
        this.delegate = delegate;
    }

    public abstract void success(Object result);

    public abstract void error(String code, String message, Object details);

    public abstract void notImplemented();
}
