/*
 * Links the transformer's outcome to a suspended export. The file given at construction is what
 * the coroutine receives on success, and the P_2 is thrown in the coroutine on failure.
 */
package app.transform

import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import w2.P_2
import w2.S_2
import w2.p0

// Resumes the export's coroutine with the output file when the transformer completes, or with the
// exception when it fails.
class ExportListener(
    private val cont: CancellableContinuation<File>,
    private val outputFile: File
) : p0.Listener {
    override fun onCompleted(result: S_2) {
        // A continuation can be resumed only once, so a second call to either method throws.
        cont.resume(outputFile)
    }

    override fun onError(result: S_2, exception: P_2) {
        cont.resumeWithException(exception)
    }
}
