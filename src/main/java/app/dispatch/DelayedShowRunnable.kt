/*
 * Packs a three-argument callback into one Runnable so it can be posted to an executor or handler
 * and run later. The constructor stores three untyped arguments and a caseId. run() switches on
 * caseId, casts each argument to the type that branch expects and performs one action, such as
 * forwarding a GNSS or media event, advancing an EmojiCompat or fragment step, completing a future
 * or task, or sending a metric. Branches share no state, and a mismatched argument type shows up
 * only as a ClassCastException when run() executes.
 */
package app.dispatch

import adinsertion.AdPeriodHolder
import adinsertion.AdTimeline
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.util.Pair
import android.view.View
import androidx.core.location.GnssStatusCompat
import androidx.core.location.d
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.j_2
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.g_2
import app.util.throwIfNotNull
import com.example.garderex.ChatHeadManager
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.w0_2
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import transport.Transport
import transport.TransportConnector
import transport.TransportWriter

/**
 * The three arguments have no fixed type; caseId alone decides what they mean. Values 0 to 24 pick
 * named branches, and every other value goes to the final config branch.
 */
class DelayedShowRunnable(@JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val caseId: Int, @JvmField val thirdArg: Any?) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val firstArg = this.firstArg as GnssListenerHolder
                val secondArg = this.secondArg as Executor
                val thirdArg = this.thirdArg as GnssMeasurementsEvent
                // The event is delivered only while the holder's executor is the very instance
                // this runnable was posted for, so nothing is delivered on behalf of an executor
                // that has since been replaced.
                if (firstArg.executor === secondArg) {
                    firstArg.callback.onGnssMeasurementsReceived(thirdArg)
                }
            }
            1 -> {
                // This case always throws: a ClassCastException from throwIfNotNull when firstArg
                // is set, otherwise a NullPointerException; secondArg and thirdArg are never read.
                throwIfNotNull(firstArg)
                throw NullPointerException()
            }
            2 -> {
                val firstArg = this.firstArg as d
                val secondArg = this.secondArg as Executor
                val thirdArg = this.thirdArg as GnssStatus
                // This is the same identity check as case 0, here against the b field; the
                // platform GnssStatus is wrapped in GnssStatusCompat before the callback sees it.
                if (firstArg.b === secondArg) {
                    firstArg.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(thirdArg))
                }
            }
            3 -> {
                val firstArg = this.firstArg as j_2
                val secondArg = this.secondArg as EmojiCompat.MetadataRepoLoaderCallback
                val thirdArg = this.thirdArg as ThreadPoolExecutor
                try {
                        val config = DefaultEmojiCompatConfig.create(firstArg.a)
                        // create returns null when no font provider exists; throwing here sends
                        // that case through the same catch, and so the same onFailed path, as a
                        // failed load.
                        if (config == null) {
                            throw RuntimeException("EmojiCompat font provider not available on this device.")
                        }
                        config.setLoadingExecutor(thirdArg)
                        config.metadataRepoLoader.load(androidx.emoji2.text.i_2(secondArg, thirdArg))
                    } catch (thr: Throwable) {
                    // On any failure the callback is told first, then the executor is shut down,
                    // which lets already queued tasks finish but accepts no new ones.
                    secondArg.onFailed(thr)
                    thirdArg.shutdown()
                }
            }
            4 -> {
                val firstArg = this.firstArg as MutableList<SpecialEffectsController.Operation>
                val secondArg = this.secondArg as SpecialEffectsController.Operation
                val thirdArg = this.thirdArg as DefaultSpecialEffectsController
                // If the operation is no longer in the list, nothing happens, so d is called at
                // most once for each removal.
                if (firstArg.contains(secondArg)) {
                    firstArg.remove(secondArg)
                    DefaultSpecialEffectsController.d(secondArg)
                }
            }
            5 -> {
                val firstArg = this.firstArg as FragmentTransitionImpl
                val secondArg = this.secondArg as View
                val thirdArg = this.thirdArg as Rect
                // The Rect is the output: it is filled in place with secondArg's bounds on screen.
                firstArg.getBoundsOnScreen(secondArg, thirdArg)
            }
            6 -> {
                val firstArg = this.firstArg as DefaultSpecialEffectsController
                val secondArg = this.secondArg as View
                val thirdArg = this.thirdArg as g_2
                firstArg.container.endViewTransition(secondArg)
                thirdArg.a()
            }
            7 -> {
                val firstArg = this.firstArg as ChatHeadManager
                val secondArg = this.secondArg as String
                val thirdArg = this.thirdArg as String
                firstArg.showMessage(secondArg, thirdArg)
            }
            8 -> {
                val firstArg = this.firstArg as p0_2
                val secondArg = this.secondArg as ImmutableList.Builder<MediaSource.MediaPeriodId>
                val thirdArg = this.thirdArg as MediaSource.MediaPeriodId
                // The builder is built only when this runs, so period ids added to it after
                // posting are still included in the list.
                firstArg.c.updateMediaPeriodQueueInfo(secondArg.build(), thirdArg)
            }
            9 -> {
                val firstArg = this.firstArg as w0_2
                val secondArg = this.secondArg as Pair<*, *>
                val thirdArg = this.thirdArg as Exception
                // The pair carries an Int and an optional MediaPeriodId; a null second element
                // passes the cast, but a null or non-Int first element throws.
                firstArg.h.h.onDrmSessionManagerError(secondArg.first as Int, secondArg.second as MediaSource.MediaPeriodId?, thirdArg)
            }
            10 -> {
                val firstArg = this.firstArg as AudioRendererEventListener.EventDispatcher
                val secondArg = this.secondArg as Format
                val thirdArg = this.thirdArg as DecoderReuseEvaluation?
                val handler = firstArg.b
                // The b field is read once, and castNonNull adds no null check, so a null value
                // fails at the first call. The one-argument overload is called before the
                // two-argument one, so a listener that overrides either form is notified.
                Util.castNonNull(handler).onAudioInputFormatChanged(secondArg)
                Util.castNonNull(handler).onAudioInputFormatChanged(secondArg, thirdArg)
            }
            11 -> {
                val firstArg = this.firstArg as DrmSessionEventListener.EventDispatcher
                val secondArg = this.secondArg as DrmSessionEventListener
                val thirdArg = this.thirdArg as Exception
                // The window index and period id come from the dispatcher, not the event, so the
                // listener gets the context the dispatcher was created with.
                secondArg.onDrmSessionManagerError(firstArg.windowIndex, firstArg.mediaPeriodId, thirdArg)
            }
            12 -> {
                val firstArg = this.firstArg as MediaSourceEventListener.EventDispatcher
                val secondArg = this.secondArg as MediaSourceEventListener
                val thirdArg = this.thirdArg as MediaLoadData
                secondArg.onDownstreamFormatChanged(firstArg.windowIndex, firstArg.mediaPeriodId, thirdArg)
            }
            13 -> {
                val firstArg = this.firstArg as com.google.android.exoplayer2.source.ads.a_2
                val secondArg = this.secondArg as MediaSource.MediaPeriodId
                val thirdArg = this.thirdArg as IOException
                val adsMediaSource: AdsMediaSource = firstArg.b
                // The failing ad is found by the ad group index and the index within that group,
                // both read from secondArg.
                adsMediaSource.t.handlePrepareError(adsMediaSource, secondArg.adGroupIndex, secondArg.adIndexInAdGroup, thirdArg)
            }
            14 -> {
                val mediaSource = this.firstArg as ServerSideAdInsertionMediaSource
                val adPlaybackStates = this.secondArg as ImmutableMap<Any?, AdPlaybackState?>
                val contentTimeline = this.thirdArg as Timeline

                // Update the playback states in all holders.
                for (mediaSourceHolder in mediaSource.o.values() as Collection<AdPeriodHolder>) {
                    // Holders whose periodUid has no entry in the map keep their previous state.
                    val adPlaybackState = adPlaybackStates[mediaSourceHolder.periodUid]
                    if (adPlaybackState != null) {
                        mediaSourceHolder.adPlaybackState = adPlaybackState
                    }
                }
                // The t slot may be null; when it is set, it gets the same lookup as the holders.
                val primaryManifest = mediaSource.t
                if (primaryManifest != null) {
                    val adPlaybackState = adPlaybackStates[primaryManifest.periodUid]
                    if (adPlaybackState != null) {
                        mediaSource.t.adPlaybackState = adPlaybackState
                    }
                }
                // Update the timeline's playback states.
                mediaSource.u = adPlaybackStates
                // The timeline is rebuilt only after every holder has been updated, so
                // refreshSourceInfo publishes states that match what the holders carry.
                mediaSource.refreshSourceInfo(AdTimeline(adPlaybackStates, contentTimeline))
            }
            15 -> {
                val firstArg = this.firstArg as TransportConnector
                val secondArg = this.secondArg as String
                val thirdArg = this.thirdArg as Transport
                firstArg.listener.onTransportReady(secondArg, thirdArg)
            }
            16 -> {
                val firstArg = this.firstArg as TransportWriter
                val secondArg = this.secondArg as ByteArray
                val thirdArg = this.thirdArg as List<*>
                try {
                    firstArg.output.write(secondArg)
                } catch (e: Exception) {
                    // A failed write is reported to the owner's listener only while the owner is
                    // open; once it is closed, write errors are dropped without notice.
                    if (!firstArg.owner.closed) {
                        firstArg.owner.eventListener.onSendingFailed(thirdArg, e)
                    }
                }
            }
            17 -> {
                val firstArg = this.firstArg as ListenableFuture<Any?>
                val secondArg = this.secondArg as SettableFuture<Any?>
                val thirdArg = this.thirdArg as AsyncFunction<Any?, Any?>
                val value: Any?
                try {
                    // getDone needs firstArg to be finished; if it is not, the
                    // IllegalStateException it throws is a RuntimeException, so it is caught below
                    // and set on secondArg.
                    value = Futures.getDone(firstArg)
                } catch (cancellationException: CancellationException) {
                    // Cancellation of the input becomes cancellation of the output; false means no
                    // running work is interrupted.
                    secondArg.cancel(false)
                    return
                } catch (executionException: ExecutionException) {
                    val cause = executionException.cause
                    if (cause == null) {
                        secondArg.setException(executionException)
                    } else {
                        // The wrapped cause is stored when there is one, so secondArg fails with
                        // the original exception and not the wrapper.
                        secondArg.setException(cause)
                    }
                    return
                } catch (error: Error) {
                    secondArg.setException(error)
                    return
                } catch (t: RuntimeException) {
                    secondArg.setException(t)
                    return
                }
                try {
                    // setFuture makes secondArg follow the future that apply returns; if apply
                    // itself throws, secondArg fails directly.
                    secondArg.setFuture(thirdArg.apply(value))
                } catch (t: Throwable) {
                    secondArg.setException(t)
                }
            }
            18 -> {
                val firstArg = this.firstArg as SettableFuture<Any?>
                val secondArg = this.secondArg as Runnable
                val thirdArg = this.thirdArg
                try {
                    val value = thirdArg
                    // If firstArg was cancelled before this runs, the runnable is skipped and no
                    // value is set. Otherwise thirdArg becomes the result only if the runnable
                    // returns normally, and any throwable becomes the exception.
                    if (!firstArg.isCancelled) {
                        secondArg.run()
                        firstArg.set(value)
                    }
                } catch (t: Throwable) {
                    firstArg.setException(t)
                }
            }
            19 -> {
                val firstArg = this.firstArg as VideoRendererEventListener.EventDispatcher
                val secondArg = this.secondArg as Format
                val thirdArg = this.thirdArg as DecoderReuseEvaluation?
                val handler = firstArg.b
                // This mirrors case 10 for video: b is read once and the one-argument overload is
                // called first.
                Util.castNonNull(handler).onVideoInputFormatChanged(secondArg)
                Util.castNonNull(handler).onVideoInputFormatChanged(secondArg, thirdArg)
            }
            20 -> {
                val firstArg = this.firstArg as EnhancedIntentService
                val secondArg = this.secondArg as Intent
                val thirdArg = this.thirdArg as TaskCompletionSource<Void?>
                try {
                    firstArg.handleIntent(secondArg)
                } finally {
                    // finally completes the task with null even when handleIntent throws, which
                    // releases anyone waiting on it; the exception still leaves run().
                    thirdArg.setResult(null)
                }
            }
            21 -> {
                // Cases 21 to 24 pass their three arguments unchanged to static helpers; each
                // branch only fixes the argument types.
                val firstArg = this.firstArg as SessionManager
                val secondArg = this.secondArg as Context
                val thirdArg = this.thirdArg as PerfSession
                SessionManager.a(firstArg, secondArg, thirdArg)
            }
            22 -> {
                val firstArg = this.firstArg as TransportManager
                val secondArg = this.secondArg as TraceMetric
                val thirdArg = this.thirdArg as ApplicationProcessState
                TransportManager.f(firstArg, secondArg, thirdArg)
            }
            23 -> {
                val firstArg = this.firstArg as TransportManager
                val secondArg = this.secondArg as NetworkRequestMetric
                val thirdArg = this.thirdArg as ApplicationProcessState
                TransportManager.e(firstArg, secondArg, thirdArg)
            }
            24 -> {
                val firstArg = this.firstArg as TransportManager
                val secondArg = this.secondArg as GaugeMetric
                val thirdArg = this.thirdArg as ApplicationProcessState
                TransportManager.a(firstArg, secondArg, thirdArg)
            }
            else -> {
                // This branch handles any caseId outside 0 to 24, negatives included; the consumer
                // gets secondArg, then thirdArg.
                val firstArg = this.firstArg as BiConsumer<String, ConfigContainer>
                val secondArg = this.secondArg as String
                val thirdArg = this.thirdArg as ConfigContainer
                val charset: Charset = ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING
                firstArg.accept(secondArg, thirdArg)
            }
        }
    }
}
