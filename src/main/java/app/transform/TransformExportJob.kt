/*
 * Builds a single-item edit of the video at videoPath, clipped between startMs and endMs and
 * optionally without audio, then starts an export and suspends until the continuation is resumed.
 * Data moves from a file Uri to a clipping setup, a C_2 media item, an edited item, and a
 * one-sequence composition. The sequences are then rewritten with speed effects and track-type
 * changes and stored in export.v. The export object comes from the o0_2 builder and is stored on
 * the VideoTransformer. Starting needs the calling looper to be export.m, and then takes either a
 * trim path or a call to export.i.
 */
package app.transform

import D1.j0_2

import J1.o_2

import android.content.Context
import android.net.Uri
import android.os.Looper

import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture

import f1.A_2
import f1.C_2
import f1.F_2
import f1.I_2
import f1.v_2
import f1.x_2
import f1.y_2
import f1.z_2
import f1.g0_2

import g1.u_2

import i1.L_2

import java.io.File
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import m1.k0_2

import s2.E_2

import w2.d0_2
import w2.i0_2
import w2.m_2
import w2.n0_2
import w2.o0_2
import w2.u0_2

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One job serves one export, and each run() builds a new export object that overwrites
 * transformer.transformer.
 */
class TransformExportJob(
    private val videoPath: String,
    private val startMs: Long,
    private val endMs: Long,
    private val removeAudio: Boolean,
    private val context: Context,
    private val transformer: VideoTransformer,
    private val outputFile: File
) {
    /**
     * cont is passed only to ExportListener and to an empty cancellation handler, so resuming
     * run() depends on that listener.
     */
    suspend fun run(): File = suspendCancellableCoroutine { cont ->
        val liveConfigurationBuilder = x_2()
        val uri = Uri.fromFile(File(videoPath))
        val clippingBuilder = T3.d_2()
        val startUs = L_2.P(startMs)
        // The value from L_2.P(startMs) must be non-negative, or IllegalArgumentException is
        // thrown before any export object exists.
        Preconditions.checkArgument(startUs >= 0L)
        clippingBuilder.a = startUs
        val endUs = L_2.P(endMs)
        // End accepts either Long.MIN_VALUE or a non-negative value, and anything else fails here.
        Preconditions.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
        clippingBuilder.b = endUs
        val clipping = v_2(clippingBuilder).a()
        val localConfiguration = if (uri != null) {
            z_2(uri, null, null, Collections.EMPTY_LIST, ImmutableList.of<Any>(), null, -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = C_2("", f1.w_2(clipping), localConfiguration, y_2(liveConfigurationBuilder), F_2.B, A_2.a)

        val defaultSpeedProvider = u_2.a
        val editedItemBuilder = w2.y_2().apply {
            this.a = mediaItem
            // Without a local configuration, d takes the same -9223372036854775807L constant
            // passed to z_2; otherwise it takes L_2.P of localConfiguration.f.
            this.d = if (localConfiguration == null) -9223372036854775807L else L_2.P(localConfiguration.f)
            this.e = -2147483647
            this.f = w2.F_2.c
            this.g = defaultSpeedProvider
            // b means remove audio, so the flag is stored as given.
            this.b = removeAudio
        }
        val editedItem = w2.z_2(editedItemBuilder)

        val builder = o0_2(context)
        // The listener is registered on builder.h, along with cont and outputFile, before w2.p0 is
        // constructed from the builder's fields.
        builder.h.a(ExportListener(cont, outputFile))
        builder.c = true
        val currentRequest = builder.b
        val requestBuilder: f2.d_2
        // With no prior request, a new f2.d_2(0) is made with a set to -1; otherwise the existing
        // one's a() is used, and either way builder.b is replaced by the b() result.
        if (currentRequest == null) {
            requestBuilder = f2.d_2(0)
            requestBuilder.a = -1
        } else {
            requestBuilder = currentRequest.a()
        }
        builder.b = requestBuilder.b()
        val audioMimeType = builder.b.b
        val muxerFactory = builder.l
        // Each non-null MIME type must appear in the set muxerFactory.a returns for its track
        // type, or the check fails with the unsupported-MIME message.
        if (audioMimeType != null) {
            val trackType = I_2.h(audioMimeType)
            Preconditions.checkArgument(muxerFactory.a.a(trackType).contains(audioMimeType), "Unsupported sample MIME type %s", audioMimeType)
        }
        val videoMimeType = builder.b.c
        if (videoMimeType != null) {
            val trackType = I_2.h(videoMimeType)
            Preconditions.checkArgument(muxerFactory.a.a(trackType).contains(videoMimeType), "Unsupported sample MIME type %s", videoMimeType)
        }
        val export = w2.p0(
            builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h,
            builder.i, builder.j, builder.k, builder.l, builder.m, builder.n, builder.o, builder.p
        )

        transformer.transformer = export

        val outputPath = outputFile.absolutePath
        val sequence = w2.A_2(E_2(*arrayOf(editedItem)))
        // Adding the empty array leaves exactly one sequence, so the non-empty check below passes.
        val sequencesBuilder = ImmutableList.builderWithExpectedSize<w2.A_2>(4)
        sequencesBuilder.add(sequence)
        sequencesBuilder.add(*arrayOf<w2.A_2>())
        val sequences = sequencesBuilder.build()
        val compositionBuilder = m_2()
        Preconditions.checkArgument(!sequences.isEmpty(), "The composition must contain at least one EditedMediaItemSequence.")
        compositionBuilder.b = ImmutableList.copyOf(sequences)
        compositionBuilder.c = g0_2.d
        compositionBuilder.d = w2.F_2.c
        val composition = compositionBuilder.a()

        // VideoTransformer.export calls run() under Dispatchers.Main, and if the current looper is
        // not export.m this throws before the timer or composition is set.
        if (Looper.myLooper() !== export.m) {
            throw IllegalStateException("Transformer is accessed on the wrong thread.")
        }
        val timeoutMs = export.f
        // A watchdog is scheduled only when export.f differs from -9223372036854775807L; for
        // example, with f of 30000 the callback is scheduled 30000 ms later and the handle is kept
        // in watchdog.d.
        if (timeoutMs != -9223372036854775807L) {
            val timeoutCallback = n0_2(export)
            val watchdog = I.C_2(timeoutMs, timeoutCallback)
            export.B_3 = watchdog
            watchdog.d = (watchdog.c as ScheduledExecutorService).schedule(i0_2(3, timeoutCallback), timeoutMs, TimeUnit.MILLISECONDS)
        }
        // w keeps the composition as built, while v, assigned below, holds the copy with rewritten
        // sequences.
        export.w = composition

        // Items with a non-default speed provider get speed-change audio and video effects
        val sequencesWithEffects = ArrayList<w2.A_2>()
        val sequenceIterator = composition.b.listIterator(0)
        while (sequenceIterator.hasNext()) {
            val originalSequence = sequenceIterator.next() as w2.A_2
            val items = ArrayList<w2.z_2>()
            val itemIterator = originalSequence.a.listIterator(0)
            while (itemIterator.hasNext()) {
                val item = itemIterator.next() as w2.z_2
                val speedProvider = item.g
                // This is an identity comparison, so a provider equal to but distinct from u_2.a
                // still gets effects.
                if (speedProvider === defaultSpeedProvider) {
                    items.add(item)
                } else {
                    val speedChangingProcessor = g1.t_2(speedProvider)
                    val processorEffect = s2.C_2(7, speedChangingProcessor)
                    val speedEffect = k0_2(processorEffect, speedProvider)
                    val itemBuilder = item.a()
                    Preconditions.checkArgument(speedChangingProcessor.c === speedProvider)
                    itemBuilder.h = true
                    // After confirming the processor wraps this same provider, the speed processor
                    // and speed effect are placed ahead of the item's existing audio processors
                    // and video effects.
                    val audioProcessorsBuilder = ImmutableList.builderWithExpectedSize<Any>(4)
                    audioProcessorsBuilder.add(speedChangingProcessor)
                    audioProcessorsBuilder.addAll(itemBuilder.f.a)
                    val audioProcessors = audioProcessorsBuilder.build()
                    val videoEffectsBuilder = ImmutableList.builderWithExpectedSize<Any>(4)
                    videoEffectsBuilder.add(speedEffect)
                    videoEffectsBuilder.addAll(itemBuilder.f.b)
                    val videoEffects = videoEffectsBuilder.build()
                    itemBuilder.f = w2.F_2(audioProcessors, videoEffects)
                    items.add(w2.z_2(itemBuilder))
                }
            }
            Preconditions.checkArgument(!items.isEmpty())
            val trackTypes = originalSequence.b
            val updatedSequence: w2.A_2
            // When the track types contain -2, the set is rebuilt from items and 1 and 2 are added
            // or removed according to c and d. For example, Z of {-2} with c true and d false
            // becomes {-2, 1}, and each change requires -2 to still be present.
            if (trackTypes.contains(-2)) {
                val sequenceBuilder = E_2(items)
                val includesAudio = originalSequence.c
                Preconditions.checkState((sequenceBuilder.Z as ImmutableSet<Any>).contains(-2))
                if (includesAudio) {
                    val setBuilder = ImmutableSet.builderWithExpectedSize<Any>(4)
                    setBuilder.addAll(sequenceBuilder.Z as ImmutableSet<Any>)
                    setBuilder.add(1)
                    sequenceBuilder.Z = setBuilder.build()
                } else {
                    val current = sequenceBuilder.Z as ImmutableSet<Any>
                    val excluded = ImmutableSet.of(1)
                    Preconditions.checkNotNull(current, "set1")
                    sequenceBuilder.Z = ImmutableSet.copyOf(Sets.difference(current, excluded))
                }
                val includesVideo = originalSequence.d
                Preconditions.checkState((sequenceBuilder.Z as ImmutableSet<Any>).contains(-2))
                if (includesVideo) {
                    val setBuilder = ImmutableSet.builderWithExpectedSize<Any>(4)
                    setBuilder.addAll(sequenceBuilder.Z as ImmutableSet<Any>)
                    setBuilder.add(2)
                    sequenceBuilder.Z = setBuilder.build()
                } else {
                    val current = sequenceBuilder.Z as ImmutableSet<Any>
                    val excluded = ImmutableSet.of(2)
                    Preconditions.checkNotNull(current, "set1")
                    sequenceBuilder.Z = ImmutableSet.copyOf(Sets.difference(current, excluded))
                }
                updatedSequence = w2.A_2(sequenceBuilder)
            } else {
                // Otherwise the original track types are kept and the items are appended to Y.
                val sequenceBuilder = E_2(trackTypes)
                (sequenceBuilder.Y as ImmutableList.Builder<Any>).addAll(items)
                updatedSequence = w2.A_2(sequenceBuilder)
            }
            sequencesWithEffects.add(updatedSequence)
        }
        val updatedBuilder = composition.b()
        updatedBuilder.c(sequencesWithEffects)
        // The rewritten sequences replace v, then the output path is set and export.r.h() runs
        // before either start path.
        export.v = updatedBuilder.a()
        export.x = outputPath
        export.r.h()

        run start@{
            // Trimming is considered only when export.c is set, and builder.c was set to true
            // above.
            if (export.c) {
                // A single clipped item takes the trimming path instead of a full export
                val trimmable = if (export.v.b.size <= 1 && (export.v.b[0] as w2.A_2).a.size <= 1) {
                    ((export.v.b[0] as w2.A_2).a[0] as w2.z_2).a.e != v_2.f
                } else {
                    false
                }
                // On the trim path, y becomes 5 and u0_2 starts with the media Uri and clip start.
                // j0_2 receives the end, start and item, and runs on o_2(0, export.p);
                // return@start skips export.i.
                if (trimmable) {
                    export.y = 5
                    val firstItem = (export.v.b[0] as w2.A_2).a[0] as w2.z_2
                    val firstMediaItem = firstItem.a
                    val clippingConfiguration = firstMediaItem.e
                    val startPositionUs = clippingConfiguration.b
                    val endPositionUs = clippingConfiguration.d
                    val mediaUri = firstMediaItem.b.a.toString()
                    val trimFuture = SettableFuture.create<Any>()
                    u0_2(trimFuture, export.a, mediaUri, startPositionUs).start()
                    val trimCallback = j0_2()
                    trimCallback.l0 = export
                    trimCallback.X = endPositionUs
                    trimCallback.Y = startPositionUs
                    trimCallback.Z = firstItem
                    val executor = o_2(0, export.p)
                    Futures.addCallback(trimFuture, trimCallback, executor)
                    return@start
                }
            }
            // This is the full-export path, taken for multi-item compositions or unclipped items,
            // and it passes the rewritten composition and output path x.
            export.i(export.v, d0_2(export.x, export.l, export.q, 0, null), export.q, 0L)
        }


        cont.invokeOnCancellation {

        }
    }
}
