package app.dialog

import android.content.Intent
import android.content.IntentSender
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.example.garderex.MainActivity1
import com.example.garderex.SharedPref
import com.example.garderex.acitivity.SplashActivityy
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.p_2
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.rtsp.RtpDataLoadable
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.CompletableDeferred

import decoding.OutputBuffer
import decoding.OutputDecoder
import messaging.IntentTasks
import messaging.PendingRequest
import messaging.RegistrationRpc
import rtp.RtpChannel
import rtp.TransportLoadInfo
import textfield.TextFieldIconHelper

// One callback object whose behaviour is chosen by [kind]; [target] is the object the callback works on.
class AppUpdateSuccessListener(
    val target: Any?,
    val kind: Int
) : OnSuccessListener<Any?>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    Consumer<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    p_2<Any?>,
    RequirementsWatcher.Listener,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory,
    RtpDataLoadable.EventListener,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnFailureListener {
    override fun onSuccess(p0: Any?) {
        // Kind 0 handles an update check for MainActivity1; any other kind hands the result to
        // RemoteConfigManager.
        when (kind) {
            0 -> {
                val activity = target as MainActivity1
                val info = p0 as AppUpdateInfo

                // The flow starts only when an update is available and the immediate type is
                // allowed; otherwise nothing happens.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // SendIntentException is caught before the general Exception so each is logged
                    // under its own message; neither is rethrown.
                    try {
                        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        // 882 is the request code handed back to the activity with the result of
                        // this flow.
                        activity.appUpdateManager.startUpdateFlowForResult(info, activity, options, 882)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("UpdateCheck", "SendIntentException: ${e.message}", e)
                    } catch (e: Exception) {
                        Log.e("UpdateCheck", "Exception: ${e.message}", e)
                    }
                }
            }

            else -> {
                // The value is nullable; a null is passed on unchanged.
                val valid = p0 as Boolean?
                RemoteConfigManager.a(target as RemoteConfigManager, valid)
            }
        }
    }

    override fun accept(t: Any?) {
        val error = target as Exception
        val eventDispatcher = t as DrmSessionEventListener.EventDispatcher
        eventDispatcher.drmSessionManagerError(error)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Seek targets for this stream are sample numbers derived from the time in microseconds.
        val flacStreamMetadata = target as FlacStreamMetadata
        return flacStreamMetadata.getSampleNumber(timeUs)
    }

    override fun handle(component: Provider<Any?>) {
        // Kind 20 stores the native component once it becomes available; every other kind
        // registers the listener as a rollouts subscriber under "firebase".
        when (kind) {
            20 -> {
                val deferredProxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                deferredProxy.b.set(component.get() as CrashlyticsNativeComponent)
            }

            else -> {
                val listener = target as CrashlyticsRemoteConfigListener
                val rc = component.get() as FirebaseRemoteConfigInterop
                rc.registerRolloutsStateSubscriber("firebase", listener)
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Kinds 0, 1 and 2 forward device info, cues and video size; any other kind forwards
        // tracks.
        when (kind) {
            0 -> {
                val deviceInfo = target as DeviceInfo
                val eventListener = listener as Player.Listener
                eventListener.onDeviceInfoChanged(deviceInfo)
            }

            1 -> {
                val cueGroup = target as CueGroup
                val eventListener = listener as Player.Listener
                eventListener.onCues(cueGroup)
            }

            2 -> {
                val videoSize = target as VideoSize
                val eventListener = listener as Player.Listener
                eventListener.onVideoSizeChanged(videoSize)
            }

            else -> {
                val tracks = target as Tracks
                val eventListener = listener as Player.Listener
                eventListener.onTracksChanged(tracks)
            }
        }
    }

    override fun invoke(eventListener: Any?, flags: FlagSet) {
        val eventPlayer = target as SimpleBasePlayer
        val listener = eventListener as Player.Listener
        // The raw flags are wrapped in Player.Events together with the player that raised them.
        listener.onEvents(eventPlayer, Player.Events(flags))
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = target as RandomTrackSelection.Factory
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.a)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        val factory = target as ExtractorsFactory
        return BundledExtractorsAdapter(factory)
    }

    /**
     * Behaviour is picked by kind: 22, 23, 24, 25 and 27 have their own branches; every other kind
     * ignores task and returns the result of target, which must already have completed
     * successfully or reading it throws.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            22 -> {
                val reportingCoordinator = target as SessionReportingCoordinator
                val logger = Logger.getLogger()
                if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.reportFile
                    if (reportFile.delete()) {
                        logger.d("Deleted report file: " + reportFile.path)
                    } else {
                        logger.w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    // The result is true once the report is enqueued, whether or not the file
                    // delete succeeded.
                    java.lang.Boolean.valueOf(true)
                } else {
                    logger.w(
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    java.lang.Boolean.valueOf(false)
                }
            }

            23 -> {
                // Counts down on every outcome, failure and cancellation included.
                val signal = target as CountDownLatch
                signal.countDown()
                null
            }

            24 -> {
                // The runnable runs whatever the outcome, and an already-completed task is
                // returned.
                val runnable = target as Runnable
                runnable.run()
                Tasks.forResult<Any?>(null)
            }

            25 -> {
                val info = target as SuccessContinuation<Any?, Any?>
                val exception = task.exception
                // Success goes to the wrapped continuation, a failure is passed on as a failed
                // task, and a task with neither counts as cancelled.
                when {
                    task.isSuccessful -> info.then(task.result)
                    exception != null -> Tasks.forException<Any?>(exception)
                    else -> Tasks.forCanceled<Any?>()
                }
            }

            27 -> {
                val rpc = target as RegistrationRpc
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error; the
                // first non-null string among the first two is returned.
                var token = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val error = result.getString("error")
                        // The "RST" error maps to its own INSTANCE_ID_RESET message; any other
                        // error text becomes the IOException message unchanged.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A response with none of the three keys is logged with a fresh Throwable
                        // for a stack trace, then treated like a missing Bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                token
            }

            else ->
                (target as Task<*>).result as FirebaseRemoteConfigInfo
        }
    }

    override fun then(task: Any?): Task<Any?> {
        // Returns an already-completed task holding the fetch response, whatever container
        // arrives.
        val response = target as ConfigFetchHandler.FetchResponse
        val configContainer = task as ConfigContainer
        return Tasks.forResult<Any?>(response)
    }

    override fun a(o: Any?): Int {
        val format = target as Format
        val codecInfo = o as MediaCodecInfo
        // Returns 1 when the codec can functionally handle the format and 0 otherwise.
        return if (codecInfo.isFormatFunctionallySupported(format)) 1 else 0
    }

    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        val consumer = target as OutputDecoder
        consumer.releaseOutputBuffer(outputBuffer as OutputBuffer)
    }

    override fun onProgress(picSize: Long, remain: Long, downLoadTime: Long) {
        val downloader = target as ProgressiveDownloader
        val listener = downloader.f
        if (listener != null) {
            val percentDownloaded =
                if (picSize != -1L && picSize != 0L) remain * 100.0f / picSize else -1.0f
            listener.onProgress(picSize, remain, percentDownloaded)
        }
    }

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        val downloadManager = target as DownloadManager
        downloadManager.b(requirementsWatcher, notMetRequirements)
    }

    override fun onTransportReady(transportName: String?, fetch: RtpChannel) {
        val loadInfo = target as TransportLoadInfo
        loadInfo.transport = transportName
        val listener = fetch.interleavedListener()
        val period = loadInfo.period
        // Only a channel with an interleaved listener is registered under its local port and sets
        // period.B; period.r() runs in both cases.
        if (listener != null) {
            val client = period.j
            val localPort = fetch.localPort
            client.p.i.put(localPort, listener)
            period.B = true
        }
        period.r()
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        when (kind) {
            // Kind 18 makes the search bar focusable in touch mode only while touch exploration is
            // on.
            18 -> {
                val searchBar = target as SearchBar
                searchBar.setFocusableInTouchMode(z)
            }

            else -> {
                val helper = target as TextFieldIconHelper
                val editText = helper.textView
                if (editText != null) {
                    // Only a field with inputType 0 changes; while touch exploration is on the
                    // icon is hidden from accessibility, and it is shown again when exploration
                    // turns off.
                    val hasInputType = editText.inputType != 0
                    if (!hasInputType) {
                        val importantForAccessibility =
                            if (z) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                            else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        ViewCompat.setImportantForAccessibility(
                            helper.iconView,
                            importantForAccessibility
                        )
                    }
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Kind 0 falls back to defaults and still calls onConfigReady, so a fetch failure does not
        // block the splash; other kinds go to RemoteConfigManager.
        when (kind) {
            0 -> {
                val activity = target as SplashActivityy
                Log.e("REMOTE_TAG", "Remote Config fetch error: ${exception.localizedMessage}")
                // Defaults are applied before onConfigReady so the next step sees a complete
                // configuration.
                activity.applyDefaultConfig()
                activity.onConfigReady()
            }
            else -> {
                RemoteConfigManager.b(target as RemoteConfigManager, exception)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivityy
                if (task.isSuccessful) {
                    Log.d("REMOTE_TAG", "Remote Config fetch successful")

                    // With a null sharedPref every write is skipped; with a null remoteConfig each
                    // key stores 0, false or an empty string.
                    activity.sharedPref.apply {
                        this?.setIsBannerOrNativeAd(activity.remoteConfig?.getLong(SharedPref.IS_BANNER_OR_NATIVE_AD) ?: 0L)
                        this?.setIsSplashTInterFOpen(activity.remoteConfig?.getBoolean(SharedPref.Is_Splash_T_Inter_F_Open) ?: false)
                        // Store interstitial Ad IDs in shared preferences
                        this?.setInterstitialAdIds(activity.remoteConfig?.getString(SharedPref.INTERSTITIAL_AD_IDS) ?: "")
                        this?.setSplashBannerAdIds(activity.remoteConfig?.getString(SharedPref.SPLASH_BANNER_AD_IDS) ?: "")
                        // Store interstitial Ad IDs in shared preferences
                        this?.setPermissionInterstitialAdIds(activity.remoteConfig?.getString(SharedPref.PERMISSION_INTERSTITIAL_AD_IDS) ?: "")
                        this?.setSplashInterstitialAdIds(activity.remoteConfig?.getString(SharedPref.SPLASH_INTERSTITIAL_AD_IDS) ?: "")
                        this?.setCollapsibleAdIds(activity.remoteConfig?.getString(SharedPref.COLLAPSIBLE_AD_IDS) ?: "")
                        this?.setNativeAdIds(activity.remoteConfig?.getString(SharedPref.NATIVE_AD_IDS) ?: "")
                        this?.setMediaNativeSmall(activity.remoteConfig?.getString(SharedPref.MEDIA_NATIVE_SMALL) ?: "")
                        this?.setOpenAdIds(activity.remoteConfig?.getString(SharedPref.OPEN_AD_IDS) ?: "")
                        this?.setSplashOpenAdIds(activity.remoteConfig?.getString(SharedPref.SPLASH_OPEN_AD_IDS) ?: "")
                        this?.setLanguageNativeAdIds(activity.remoteConfig?.getString(SharedPref.LANGUAGE_NATIVE_AD_IDS) ?: "")
                    }

                    // Log fetched values for reference
                    Log.e("FirebaseValuesTAG", "isBannerOrNativeAd: ${activity.remoteConfig?.getLong(SharedPref.IS_BANNER_OR_NATIVE_AD)}")
                    Log.e("FirebaseValuesTAG", "isSplashTInterFOpen: ${activity.remoteConfig?.getBoolean(SharedPref.Is_Splash_T_Inter_F_Open)}")
                    Log.e("FirebaseValuesTAG", "Interstitial Ad ID: ${activity.remoteConfig?.getString(SharedPref.INTERSTITIAL_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Permission Interstitial Ad ID: ${activity.remoteConfig?.getString(SharedPref.PERMISSION_INTERSTITIAL_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Splash Interstitial Ad ID: ${activity.remoteConfig?.getString(SharedPref.SPLASH_INTERSTITIAL_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Splash banner Ad ID: ${activity.remoteConfig?.getString(SharedPref.SPLASH_BANNER_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Collapsible Ad ID: ${activity.remoteConfig?.getString(SharedPref.COLLAPSIBLE_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Native Ad ID: ${activity.remoteConfig?.getString(SharedPref.NATIVE_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Media Native Small Ad ID: ${activity.remoteConfig?.getString(SharedPref.MEDIA_NATIVE_SMALL)}")
                    Log.e("FirebaseValuesTAG", "Open Ad ID: ${activity.remoteConfig?.getString(SharedPref.OPEN_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Splash Open Ad ID: ${activity.remoteConfig?.getString(SharedPref.SPLASH_OPEN_AD_IDS)}")
                    Log.e("FirebaseValuesTAG", "Language Native Ad ID: ${activity.remoteConfig?.getString(SharedPref.LANGUAGE_NATIVE_AD_IDS)}")
                } else {
                    Log.w("REMOTE_TAG", "Remote Config fetch failed, using local defaults")
                    activity.applyDefaultConfig()
                }
                // Runs after either branch, so the splash always proceeds, with fetched values or
                // local defaults.
                activity.onConfigReady()
            }
            1 -> {
                val intent = target as Intent
                IntentTasks.finishIntent(intent)
            }
            2 -> {
                val request = target as PendingRequest
                request.completion.trySetResult(null)
            }
            3 -> {
                val future = target as ScheduledFuture<*>
                // Passing false lets an already-running task finish instead of interrupting it.
                future.cancel(false)
            }
            else -> {
                val deferred = target as CompletableDeferred<Any?>
                val exception = task.exception

                // The exception takes precedence; cancellation is checked only when there is none,
                // and otherwise the result completes the deferred.
                if (exception == null) {
                    if (task.isCanceled) {
                        deferred.cancel()
                    } else {
                        deferred.complete(task.result)
                    }
                } else {
                    deferred.completeExceptionally(exception)
                }
            }
        }
    }

    override fun run(canvas: Canvas) {
        // Kind 16 draws through MaskableFrameLayout; any other kind draws through NavigationView.
        when(kind) {
            16 -> {
                val view = target as MaskableFrameLayout
                MaskableFrameLayout.a(view, canvas)
            }
            else -> {
                val navigationView = target as NavigationView
                NavigationView.a(navigationView, canvas)
            }
        }
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (defaultDisplay != null) {
            // One frame period in nanoseconds, taken from the refresh rate; at 60 Hz this is 1e9 /
            // 60 = 16,666,666 after truncation to Long.
            helper.k = (1.0e9 / defaultDisplay.refreshRate).toLong()
            // Eighty percent of the frame period in integer arithmetic; at 60 Hz, 16,666,666 * 80
            // / 100 = 13,333,332.
            helper.l = helper.k * 80 / 100
        } else {
            com.google.android.exoplayer2.util.Log.w(
                "VideoFrameReleaseHelper",
                "Unable to query display refresh rate"
            )
            // With no display, both fields get the same sentinel so no period from an earlier
            // display survives.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        return bottomSheetDragHandleView.a()
    }

    override fun onNewToken(token: String) {

        val messaging = target as FirebaseMessaging

        FirebaseMessaging.INSTANCE_ID_SCOPE

        messaging.f(token)
    }
}
