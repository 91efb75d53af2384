// Stand-in for the runnable that hands a result to a reply's success method; a null reply drops it.
package D;

public final class h_2 implements Runnable {
    public final Object reply;
    public final Object result;

    public h_2(int index, Object reply, Object result) {
        this.reply = reply;
        this.result = result;
    }

    @Override
    public void run() {
        if (reply != null) {
            ((t7.p_2) reply).a(result);
        }
    }
}
