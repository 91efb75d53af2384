/*
 * Single-reply holder that pairs the inherited reply target with a required, non-null call object.
 */
package app.webview.callback;

import X5.h_2;

import kotlin.jvm.internal.Intrinsics;

import t7.n_2;

/**
 * 持有一次调用 {@code call} 的单次回调对象。
 */
public final class CallPostback extends SingleReplyBase {
	public final n_2 call;

	public CallPostback(h_2 reply, n_2 call) {
		super(reply);
		Intrinsics.checkNotNullParameter(call, "call");
		this.call = call;
	}
}
