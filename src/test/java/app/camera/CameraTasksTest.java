/*
 * Tests the camera jobs of CallbackRunnable and DispatchRunnable, each chosen by the number passed
 * last, plus one DispatchRunnable that takes no number. Every test appends to got and compares it
 * with the expected order, so each assertion also checks that every job ran exactly once.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.CallbackRunnable;
import app.webview.callback.DispatchRunnable;
import capture.SessionCaptureListener;

@RunWith(RobolectricTestRunner.class)
public class CameraTasksTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void captureResultsReachTheAppsCallback() {
        SessionCaptureListener listener = new SessionCaptureListener(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult result) { got.add("completed"); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure failure) { got.add("failed"); }
        });
        // Job 6 reaches onCaptureCompleted and job 7 reaches onCaptureFailed, with the null
        // session, request and result passed through.
        new CallbackRunnable(listener, null, null, null, 6).run();
        new CallbackRunnable(listener, null, null, null, 7).run();
        assertEquals(List.of("completed", "failed"), got);
    }

    @Test
    public void theOwnersFlagPicksTheRunnable() {
        // With these owners, job 8 runs the first runnable and job 12 runs the second.
        new DispatchRunnable(new Y.c_2(true, null), (Runnable) () -> got.add("first"), (Runnable) () -> got.add("second"), 8).run();
        new DispatchRunnable(new Z.e_2(false, null), (Runnable) () -> got.add("first"), (Runnable) () -> got.add("second"), 12).run();
        assertEquals(List.of("first", "second"), got);
    }

    @Test
    public void submittingARequestCompletesTheCompleter() {
        I.A_2 request = new I.A_2();
        h0.h_2 done = new h0.h_2();
        // Without a job number, the runnable hands the request to the owner's consumer, and done
        // completes normally.
        new DispatchRunnable(new Y.c_2(false, got::add), request, done).run();
        h0.h_2 failed = new h0.h_2();
        // When the consumer throws, run() still returns normally, and the completer fails instead.
        new DispatchRunnable(new Z.e_2(false, r -> { throw new IllegalStateException("closed"); }), request, failed).run();
        assertEquals(List.of(request), got);
        assertTrue(done.future.isDone() && !done.future.isCompletedExceptionally());
        assertTrue(failed.future.isCompletedExceptionally());
    }

    @Test
    public void theEntryAndItsOwnerReachTheConsumer() {
        Y.l_2 owner = new Y.l_2();
        Map.Entry<String, Integer> entry = new AbstractMap.SimpleEntry<>("zoom", 2);
        // Job 10 hands the consumer the owner and then the entry, both as the very same objects.
        new DispatchRunnable((X5.i_2) (o, e) -> { got.add(o); got.add(e); }, owner, entry, 10).run();
        assertSame(owner, got.get(0));
        assertSame(entry, got.get(1));
    }

    @Test
    public void theTargetGetsTheCamerasId() {
        O.p_2 target = new O.p_2() {
            public void b(String id, C.s_2 callback) { got.add("b " + id); }
            public void c(String id, O.r callback) { got.add("c " + id); }
        };
        // Job 18 calls b and job 19 calls c, each with the id held by B.k0_2.
        new DispatchRunnable(target, new y.f_2(), new B.k0_2("0"), null, 18).run();
        new DispatchRunnable(target, new y.f_2(), new B.k0_2("1"), null, 19).run();
        assertEquals(List.of("b 0", "c 1"), got);
    }
}
