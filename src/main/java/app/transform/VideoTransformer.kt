/*
 * Holds the loaded video path and the latest export object, and turns an export request into a
 * temp output file plus a TransformExportJob run on the main dispatcher.
 */
package app.transform

import D0.c_2

import android.content.Context
import android.media.MediaMetadataRetriever

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import w2.p0

class VideoTransformer {


    var videoPath: String? = null
    var transformer: p0? = null
    val retriever = MediaMetadataRetriever()

    companion object {
        @Volatile
        var instance: VideoTransformer? = null

    }


    @Throws(c_2::class)
    suspend fun export(
        context: Context, startMs: Long,
        endMs: Long,
        removeAudio: Boolean
    ): File {
        // Throws c_2 before any file is created when no path is set. Otherwise the temp file is
        // made on Dispatchers.IO in cacheDir, then run() executes on Main to pass its looper
        // check.
        val outPath = videoPath
            ?: throw c_2("No video loaded")
        val outputFile = withContext(Dispatchers.IO) {
            File.createTempFile("export", ".mp4", context.cacheDir)
        }

        val job =
            TransformExportJob(
                outPath, startMs = startMs, endMs = endMs, removeAudio = removeAudio,
                context = context, transformer = this@VideoTransformer, outputFile = outputFile
            )

        return withContext(Dispatchers.Main) { job.run() }

    }
}
