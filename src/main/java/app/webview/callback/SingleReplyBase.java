/*
 * One-shot reply base: the first call to either reply method sets replied, clears the stored
 * target and posts delivery to the main thread's handler, and every later call returns at once.
 */
package app.webview.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 回调对象的基类，只响应一次（成功或错误任意一个）。
 * <p>
 * 提供：
 * <ul>
 *   <li>{@link #mainHandler} - 将 reply 回调转回 Android 主线程</li>
 *   <li>{@link #executor} - 固定 8 条线程的线程池</li>
 * </ul>
 * <p>
 * 回调完成时会清空 {@link #reply} 字段，避免重复回调或持有旧引用。
 */
public abstract class SingleReplyBase {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newFixedThreadPool(8);

    public boolean replied;
    public X5.h_2 reply;

    public SingleReplyBase(X5.h_2 reply) {
        this.reply = reply;
    }

    /**
     * The error is delivered through DispatchRunnable case 0, which calls c(code, message, null)
     * on the target, or does nothing when the target is null.
     */
    public static void replyError(SingleReplyBase base, String code, String message) {
        if (base.replied) return;
        base.replied = true;
        final var reply = base.reply;
        base.reply = null;
        mainHandler.post(new DispatchRunnable(reply, code, message, 0));
    }

    public final void replySuccess(Serializable result) {
        if (replied) return;
        replied = true;
        final var reply = this.reply;
        // The field is cleared before posting, so the object no longer holds the target once the
        // reply is queued.
        this.reply = null;
        mainHandler.post(new D.h_2(11, reply, result));
    }
}
