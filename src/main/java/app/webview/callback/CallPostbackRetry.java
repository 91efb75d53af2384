/*
 * Single-reply holder shaped like CallPostback: the inherited reply target plus a call object that
 * must not be null.
 */
package app.webview.callback;

import X5.h_2;

import kotlin.jvm.internal.Intrinsics;

import t7.n_2;

/**
 * 与 {@link CallPostback} 结构相同的单次回调对象。
 */
public final class CallPostbackRetry extends SingleReplyBase {
	public final n_2 call;
	public CallPostbackRetry(h_2 reply, n_2 call) {
		super(reply);
		Intrinsics.checkNotNullParameter(call, "call");
		this.call = call;
	}
}
