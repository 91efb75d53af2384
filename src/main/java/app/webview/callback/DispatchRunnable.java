/*
 * Runnable that carries three untyped slots and a case number; run() casts the slots to the types
 * its case expects and performs one deferred step. The cases return an error to a result target,
 * forward WebView client events over named message channels, complete or fail completers, schedule
 * transport events, release audio tracks, record a transformer failure and update a renderer.
 * Cases 6, 9, 11 and 13 have constructors that fix the case number, while the other constructors
 * take it from the caller. If the slot contents do not match the chosen case, run throws
 * ClassCastException. Only case 13 reads the callback field.
 */
package app.webview.callback;

import B.k0_2;
import B.o_2;

import C.s_2;

import D1.J_2;

import I4.j;

import J1.M_2;
import J1.O_2;
import J1.t_2;

import J5.g_2;

import O.D_2;
import O.p_2;

import S0.q_2;
import S0.r;

import U4.n5_2;
import U4.p5_2;

import X5.i_2;

import app.bridge.HostWebViewClient;
import app.bridge.InstanceRegistry;
import app.bridge.ReplyHandler;
import app.bridge.WebViewClientApi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.os.Handler;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;

import channel.ReplyChannel;

import collections.Lists;

import com.google.common.collect.ImmutableList;

import common.ApiRegistrar;
import common.ResultCallback;

import errors.ErrorFactory;

import f1.Q_2;
import f1.V_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import messaging.MessageTransport;
import messaging.PayloadCodec;

import n1.y_2;

import p1.w_2;

import w2.B_2;
import w2.E_2;
import w2.P_2;
import w2.S_2;
import w2.W_2;
import w2.t0_2;

import y.f_2;

import z1.F_2;

/**
 * 多用途的异步任务，按 {@link #caseId} 分派执行，三个参数由各分支自行解释。
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 19 each have a branch, and any other value falls
     * into the default branch.
     */
    public final int caseId;
    /**
     * The slots are untyped, so the same slot holds a different kind of object in each case, and
     * only the case decides how it is cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Completion callback read only by case 13, which passes it null on success or the failure;
     * only the scheduler constructor sets it, so other constructors leave it null.
     */
    public L1.n_2 callback;

    /**
     * Fills the slots in the order cases 18 and 19 read them: target, camera, then the callback
     * passed as extra; caseId comes from the caller.
     */
    public DispatchRunnable(p_2 target, f_2 converter, k0_2 camera, Object extra, int caseId) {
        this.caseId = caseId;
        first = target;
        second = camera;
        third = extra;
    }

	@Override
	public final void run() {
		switch (caseId) {
			case 0: {
				// 向结果回调返回错误
				t7.p_2 result = (t7.p_2) first;
				String code = (String) second;
				String message = (String) this.third;
				// A null target turns the branch into a no-op; otherwise the code and message go
				// out with a null third argument.
				if (result != null) {
					result.c(code, message, null);
					return;
				} else {
					return;
				}
			}
			case 1: {
				// Sends the client, view and request as a three-element list over the
				// client-certificate channel; the reply is handled by a ReplyHandler built with 11
				// around a fresh ResultCallback.
				HostWebViewClient client = (HostWebViewClient) first;
				WebView view = (WebView) second;
				ClientCertRequest request = (ClientCertRequest) this.third;
				WebViewClientApi api = client.api;
				ResultCallback callback = new ResultCallback(5);
				api.getClass();
				Intrinsics.checkNotNullParameter(view, "viewArg");
				Intrinsics.checkNotNullParameter(request, "requestArg");
				ApiRegistrar registrar = api.registrar;
				registrar.getClass();
				// The channel call is made only for a registered client; otherwise the branch
				// builds a missing-instance error and returns without sending anything.
				if (!((InstanceRegistry) registrar.instances).contains(client)) {
					ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
					return;
				}
				MessageTransport messenger = (MessageTransport) registrar.messenger;
				PayloadCodec codec = registrar.getCodec();
				new ReplyChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null).send(Lists.of(client, view, request), new ReplyHandler(11, callback));
				return;
			}
			case 2: {
				// Same flow as case 1 for a resource-loading request, with its own channel name, a
				// different argument label for the view, and reply handler 12.
				HostWebViewClient client = (HostWebViewClient) first;
				WebView view = (WebView) second;
				WebResourceRequest request = (WebResourceRequest) this.third;
				WebViewClientApi api = client.api;
				ResultCallback callback = new ResultCallback(5);
				api.getClass();
				Intrinsics.checkNotNullParameter(view, "webViewArg");
				Intrinsics.checkNotNullParameter(request, "requestArg");
				ApiRegistrar registrar = api.registrar;
				registrar.getClass();
				if (!((InstanceRegistry) registrar.instances).contains(client)) {
					ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
					return;
				}
				MessageTransport messenger = (MessageTransport) registrar.messenger;
				PayloadCodec codec = registrar.getCodec();
				new ReplyChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null).send(Lists.of(client, view, request), new ReplyHandler(12, callback));
				return;
			}
			case 3: {
				t_2 source = (t_2) first;
				M_2 sink = (M_2) second;
				f1.h0_2 value = (f1.h0_2) this.third;
				// requireNonNull throws NullPointerException before the sink is called if the
				// source's c field is null.
				sink.d(new O_2(value, Objects.requireNonNull(source.c)));
				return;
			}
			case 4: {
				g_2 receiver = (g_2) first;
				Intent intent = (Intent) second;
				d5.l_2 completion = (d5.l_2) this.third;
				// The finally block completes with null whether or not the receiver throws, so a
				// waiting caller is released even when an exception propagates.
				try {
					receiver.b(intent);
					return;
				} finally {
					completion.b(null);
				}
			}
			case 5: {
				Throwable error = (Throwable) first;
				O.a_2 request = (O.a_2) second;
				List results = (List) this.third;
				// A non-null error takes precedence and the results list is ignored; results are
				// delivered only when error is null.
				if (error != null) {
					request.b.onError(error);
					return;
				} else {
					request.b.t(results);
					return;
				}
			}
			case 6: {
				// Finds the first entry whose d() equals the string in the second slot and passes
				// the third slot to j() on that entry's m() value; later equal entries are not
				// visited.
				ArrayList list = (ArrayList) first;
				try {
					int size = list.size();
					int index = 0;
					while (index < size) {
						Object next = list.get(index);
						index++;
						if (Intrinsics.areEqual(((D_2) next).d(), second)) {
							D_2 match = (D_2) next;
							if (match != null) {
								A_2 data = match.m();
								// A null m() value ends the branch without a call.
								if (data != null) {
									data.j((C_2) this.third);
									return;
								}
								return;
							}
							return;
						}
					}
					return;
				} catch (IllegalArgumentException ignored) {
					return;
				}
			}
			case 7: {
				A0.f_2 loader = (A0.f_2) first;
				p5_2 callback = (p5_2) second;
				ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
				try {
					// With no font provider for the loader's context, the thrown exception lands
					// in the catch below.
					r provider = n5_2.a(loader.Y);
					if (provider == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					q_2 fontLoader = (q_2) provider.a;
					synchronized (fontLoader.l0) {
						fontLoader.n0 = threadPoolExecutor;
					}
					// On this path the pool is not shut down here; the callback and executor are
					// handed on together in S0.m_2.
					provider.a.a(new S0.m_2(callback, threadPoolExecutor));
					return;
				} catch (Throwable th) {
					callback.a(th);
					threadPoolExecutor.shutdown();
					return;
				}
			}
			case 8: {
				Y.c_2 owner = (Y.c_2) first;
				Runnable runnable = (Runnable) second;
				Runnable runnable2 = (Runnable) this.third;
				// Runs exactly one of the two runnables, chosen by the owner's r0 flag when the
				// task runs, not when it was queued.
				if (owner.r0) {
					runnable.run();
					return;
				} else {
					runnable2.run();
					return;
				}
			}
			case 9: {
				Y.c_2 owner = (Y.c_2) first;
				I.A_2 request = (I.A_2) second;
				h0.h_2 completer = (h0.h_2) this.third;
				// The completer gets null after e() returns, or the RuntimeException e() throws;
				// any other Throwable propagates and leaves the completer unresolved.
				try {
					owner.X.e(request);
					completer.a(null);
					return;
				} catch (RuntimeException e) {
					completer.c(e);
					return;
				}
			}
			case 10: {
				Map.Entry entry = (Map.Entry) this.third;
				((i_2) first).e((Y.l_2) second, entry);
				return;
			}
			case 11: {
				Z.e_2 owner = (Z.e_2) first;
				I.A_2 request = (I.A_2) second;
				h0.h_2 completer = (h0.h_2) this.third;
				// Same pattern as case 9 for a different owner type.
				try {
					owner.X.e(request);
					completer.a(null);
					return;
				} catch (RuntimeException e) {
					completer.c(e);
					return;
				}
			}
			case 12: {
				Z.e_2 owner = (Z.e_2) first;
				Runnable runnable = (Runnable) second;
				Runnable runnable2 = (Runnable) this.third;
				if (owner.n0) {
					runnable.run();
					return;
				} else {
					runnable2.run();
					return;
				}
			}
			case 13: {
				j4.a_2 scheduler = (j4.a_2) first;
				e4.i_2 transportContext = (e4.i_2) second;
				// The context's a field names the backend to look up in the scheduler's registry.
				String backendName = transportContext.a;
				e4.h_2 event = (e4.h_2) this.third;
				scheduler.getClass();
				Logger logger = j4.a_2.f;
				try {
					f4.g_2 backend = scheduler.c.a(backendName);
					// An unregistered backend name drops the event after a warning; the callback
					// gets the error, nothing is thrown to the caller.
					if (backend == null) {
						String message = "Transport backend '" + backendName + "' is not registered";
						logger.warning(message);
						callback.a(new IllegalArgumentException(message));
						return;
					}
					// The backend decorates the event first, and the decorated event is the one
					// that gets scheduled.
					e4.h_2 decorated = ((c4.c_2) backend).a(event);
					m4.c_2 guard = scheduler.e;
					D1.O_2 task = new D1.O_2(scheduler, transportContext, decorated, 4);
					((l4.h_2) guard).l(task);
					// Success is reported only if the guard's l() returned without throwing.
					callback.a(null);
					return;
				} catch (Exception e) {
					logger.warning("Error scheduling event " + e.getMessage());
					callback.a(e);
					return;
				}
			}
			case 14: {
				n1.O_2 player = (n1.O_2) first;
				ImmutableList.Builder builder = (ImmutableList.Builder) second;
				J_2 readingPeriod = (J_2) this.third;
				o1.d_2 collector = player.c;
				// The period list is built once and copied into the tracker; a non-empty list sets
				// e to its first entry and f to the reading period, and an empty one leaves both
				// unchanged.
				ImmutableList periods = builder.build();
				D.a_2 tracker = collector.l0;
				Q_2 state = collector.o0;
				state.getClass();
				tracker.getClass();
				tracker.b = ImmutableList.copyOf(periods);
				if (!periods.isEmpty()) {
					tracker.e = (J_2) periods.get(0);
					// getClass() acts as a null check, so a null reading period throws before f is
					// set.
					readingPeriod.getClass();
					tracker.f = readingPeriod;
				}
				// d is computed only while it is still null, from the state, the period list and
				// the current e.
				if (tracker.d == null) {
					tracker.d = D.a_2.n(state, (ImmutableList) tracker.b, (J_2) tracker.e, (V_2) tracker.a);
				}
				tracker.u(((y_2) state).P());
				return;
			}
			case 15: {
				AudioTrack track = (AudioTrack) first;
				Handler handler = (Handler) second;
				i1.t_2 listener = (i1.t_2) this.third;
				// The finally block runs even if flush or release throws, so the listener notice
				// and the counter update below always happen.
				try {
					track.flush();
					track.release();
				} finally {
					// The listener is posted only while the handler's looper thread is alive.
					if (handler.getLooper().getThread().isAlive()) {
						handler.post(new a7.a_2(25, listener));
					}
					// 最后一个待释放的 AudioTrack 处理完后关闭共享线程池
					synchronized (w_2.r) {
						// w_2.t counts pending releases; for example, with 3 queued the third task
						// takes it from 1 to 0, shuts the pool down and clears w_2.s.
						if (--w_2.t == 0) {
							ExecutorService executor = w_2.s;
							executor.getClass();
							executor.shutdown();
							w_2.s = null;
						}
					}
				}
				return;
			}
			case 16: {
				h3.b_2 holder = (h3.b_2) first;
				Bitmap bitmap = (Bitmap) second;
				f1.q_2 frame = (f1.q_2) this.third;
				((W_2) holder.Y).a(bitmap, frame);
				return;
			}
			case 17: {
				// Records a transformer failure: some 7003 errors take a short reset path, and
				// every other failure is stored in the result, sent to listeners and optionally
				// reported as metrics.
				t0_2 listener = (t0_2) first;
				ImmutableList.Builder inputs = (ImmutableList.Builder) second;
				P_2 exception = (P_2) this.third;
				i7.K_2 wrapper = listener.e;
				ImmutableList processedInputs = inputs.build();
				p3.a_2 names = listener.d;
				String primaryName = (String) names.Y;
				String secondaryName = (String) names.Z;
				w2.p0 transformer = (w2.p0) wrapper.Y;
				s2.g_2 result = transformer.r;
				int errorCode = exception.X;
				// Example: code 7003 in state 5 clears u and t, resets the result with m = 6,
				// calls w2.p0.a and returns; code 7003 in state 2 with g() false falls through to
				// the general path.
				if (errorCode == 7003) {
					int state = transformer.y;
					if (state == 5 || state == 6 || transformer.g()) {
						transformer.u = null;
						transformer.t = null;
						result.h();
						result.m = 6;
						w2.p0.a(transformer);
						return;
					}
				}
				((ImmutableList.Builder) result.n).addAll(processedInputs);
				if (primaryName != null) {
					result.f = primaryName;
				}
				if (secondaryName != null) {
					result.l = secondaryName;
				}
				// The exception is stored before f() builds the final result, so the result
				// carries it.
				result.q = exception;
				transformer.h();
				S_2 finalResult = result.f();
				transformer.h.e(-1, new A.e_2(transformer, finalResult, exception));
				// Metrics are reported only when c() is true.
				if (transformer.c()) {
					j progressHolder = new j();
					// Progress is used only when f() returns 2; otherwise it stays -1 and no
					// progress is set on the event.
					int progress = transformer.f(progressHolder) == 2 ? progressHolder.X : -1;
					E_2 metrics = transformer.z;
					metrics.getClass();
					boolean finished = transformer.g();
					w2.D_2 reporter = metrics.e;
					// E_2.f maps the error code, and a code it has no entry for maps to 1.
					EditingEndedEvent.Builder builder = metrics.a(3).setErrorCode(E_2.f.get(errorCode, 1));
					if (progress != -1) {
						B_2.h(builder, progress);
					}
					metrics.f(builder, finalResult, finished);
					ArrayList infos = E_2.c(finalResult.q);
					for (int index = 0; index < infos.size(); index++) {
						C.C_2.r(builder, (MediaItemInfo) infos.get(index));
					}
					C.C_2.A(builder, E_2.d(finalResult));
					EditingEndedEvent event = builder.build();
					// Y marks the ended event as sent, so each reporter sends it at most once;
					// with a null session nothing is sent and Y stays false.
					if (!reporter.Y) {
						EditingSession session = reporter.X;
						if (session != null) {
							session.reportEditingEndedEvent(event);
							reporter.Y = true;
						}
					}
					// A failure while closing the reporter is logged, not thrown, so the state
					// reset below still runs.
					try {
						o_2.y(reporter);
					} catch (Exception e) {
						i1.a_2.r("EditingMetricsCollector", "error while closing the metrics reporter", e);
					}
				}
				// y and t are reset on every general-path failure, whether or not metrics were
				// reported.
				transformer.y = 0;
				transformer.t = null;
				return;
			}
			case 18: {
				// Cases 18 and 19 differ only in calling b or c on the target and in the callback
				// type; both convert the camera with the static f_2.b.
				p_2 target = (p_2) first;
				k0_2 camera = (k0_2) second;
				s_2 callback = (s_2) this.third;
				target.b(f_2.b(camera), callback);
				return;
			}
			case 19: {
				p_2 target = (p_2) first;
				k0_2 camera = (k0_2) second;
				O.r callback = (O.r) this.third;
				target.c(f_2.b(camera), callback);
				return;
			}
			default: {
				// Sets the state's c to the string. If the item has an entry, it is stored in the
				// manager's map under the item's key, replacing any earlier one, and D0 is set;
				// k() runs either way.
				z1.f_2 owner = (z1.f_2) first;
				String value = (String) second;
				z1.e_2 item = (z1.e_2) this.third;
				z1.p_2 state = (z1.p_2) owner.Z.Y;
				z1.r renderer = state.d;
				state.c = value;
				F_2 entry = item.u();
				if (entry != null) {
					z1.m_2 manager = renderer.l0;
					int key = item.k();
					manager.q0.Z.put(key, entry);
					renderer.D0 = true;
				}
				renderer.k();
				return;
			}
		}
	}

	/**
	 * Fixes case 9 with owner, request and completer in the slots that case reads.
	 */
	public DispatchRunnable(Y.c_2 owner, I.A_2 request, h0.h_2 third) {
		caseId = 9;
		first = owner;
		second = request;
		this.third = third;
	}

	/**
	 * Fixes case 11, with the same slot layout as case 9.
	 */
	public DispatchRunnable(Z.e_2 owner, I.A_2 request, h0.h_2 third) {
		caseId = 11;
		first = owner;
		second = request;
		this.third = third;
	}

	/**
	 * Fixes case 13 and is the only constructor that sets the callback field; the event goes into
	 * the third slot.
	 */
	public DispatchRunnable(j4.a_2 scheduler, e4.i_2 transportContext, L1.n_2 callback, e4.h_2 third) {
		caseId = 13;
		first = scheduler;
		second = transportContext;
		this.third = third;
		this.callback = callback;
	}

	/**
	 * Generic form for any case; the caller must place the objects in the slot order the chosen
	 * case casts them to.
	 */
	public DispatchRunnable(Object first, Object second, Object third, int caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Fixes case 6 with the string in the second slot and the third argument in the third,
	 * matching the order case 6 reads them.
	 */
	public DispatchRunnable(ArrayList list, C_2 third, String s) {
		caseId = 6;
		first = list;
		this.third = third;
		second = s;
	}
}
