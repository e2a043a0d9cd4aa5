/*
 * Adapts many single-method callback interfaces to one object: the Play Core update check, Play
 * services Task callbacks and continuations, ExoPlayer listener events and an extractor factory,
 * Firebase Remote Config fetch steps, and an AndroidX touch-exploration listener. Each override
 * casts target to the type it needs and forwards to it. Some overrides branch on kind, and the
 * others ignore it. In the splash flow, onComplete or onFailure with kind 0 either stores the
 * fetched Remote Config values in sharedPref or applies defaults, then calls onConfigReady. Other
 * kinds bridge a Task into a latch, a Runnable, a chained continuation, a ScheduledFuture or a
 * CompletableDeferred.
 */
package app.dialog

import android.content.IntentSender
import android.util.Log

import androidx.core.view.accessibility.AccessibilityManagerCompat

import com.example.garderex.MainActivity1
import com.example.garderex.SharedPref
import com.example.garderex.acitivity.SplashActivityy
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.search.SearchBar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.CompletableDeferred

// One callback object whose behaviour is chosen by [kind]; [target] is the object the callback works on.
class AppUpdateSuccessListener(
    val target: Any?,
    val kind: Int
) : OnSuccessListener<Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    Consumer<Any>,
    ProgressiveMediaExtractor.Factory,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnFailureListener {
    override fun onSuccess(p0: Any?) {
        // Kind 0 handles an update check for MainActivity1.
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if this object was built with kind 0 around
                // anything other than a MainActivity1, or if the task result is not an
                // AppUpdateInfo.
                val activity = target as MainActivity1
                val info = p0 as AppUpdateInfo

                // Both conditions must hold, and there is no else branch. If no update is
                // available, or only a flexible update is allowed, nothing happens and nothing is
                // logged.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    try {
                        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        // Starts the blocking immediate-update flow on the activity's update
                        // manager. The catches only log, so a launch failure never reaches the
                        // Task or the caller.
                        activity.appUpdateManager.startUpdateFlowForResult(info, activity, options, 882)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("UpdateCheck", "SendIntentException: ${e.message}", e)
                    } catch (e: Exception) {
                        Log.e("UpdateCheck", "Exception: ${e.message}", e)
                    }
                }
            }
        }
    }

    /**
     * Ignores kind. target holds the error, and t is each dispatcher the caller passes in, so
     * every dispatcher reports the same error.
     */
    override fun accept(t: Any) {
        val error = target as Exception
        val eventDispatcher = t as DrmSessionEventListener.EventDispatcher
        eventDispatcher.drmSessionManagerError(error)
    }

    /**
     * Called once per registered listener. Kinds 0, 1 and 2 select device info, cues and video
     * size. Every other kind, including negative ones, treats target as Tracks, so a mismatched
     * kind fails with ClassCastException rather than being skipped.
     */
    override fun invoke(listener: Any) {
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

    /**
     * Runs after a batch of events has been sent, and ignores kind. Wrapping the FlagSet in
     * Player.Events lets the listener see every event flag raised in that batch, together with the
     * player that raised them.
     */
    override fun invoke(eventListener: Any, flags: FlagSet) {
        val eventPlayer = target as SimpleBasePlayer
        val listener = eventListener as Player.Listener
        listener.onEvents(eventPlayer, Player.Events(flags))
    }

    /**
     * Ignores playerId and kind. Each call builds a new BundledExtractorsAdapter around the same
     * factory held in target.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        val factory = target as ExtractorsFactory
        return BundledExtractorsAdapter(factory)
    }

    /**
     * Behaviour is picked by kind: 23, 24 and 25 have their own branches; every other kind
     * ignores task and returns the result of target, which must already have completed
     * successfully or reading it throws.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            23 -> {
                // Kind 23 releases one count on the latch and returns null, whatever the task's
                // outcome, so a thread waiting on the latch wakes even if the task failed.
                val signal = target as CountDownLatch
                signal.countDown()
                null
            }

            24 -> {
                val runnable = target as Runnable
                // Kind 24 runs the Runnable on the thread running the continuation and then yields
                // a task already completed with null. If run throws, the Tasks API fails the
                // continuation's resulting task with that exception.
                runnable.run()
                Tasks.forResult<Any?>(null)
            }

            25 -> {
                val info = target as SuccessContinuation<Any?, Any?>
                // Kind 25 forwards the outcome. A successful task passes its result to the inner
                // SuccessContinuation. A failed one becomes a failed task with the same exception.
                // A task that is neither successful nor has an exception is treated as cancelled.
                val exception = task.exception
                when {
                    task.isSuccessful -> info.then(task.result)
                    exception != null -> Tasks.forException<Any?>(exception)
                    else -> Tasks.forCanceled<Any?>()
                }
            }

            else ->
                (target as Task<*>).result as FirebaseRemoteConfigInfo
        }
    }

    /**
     * Returns a task already completed with the fetch response held in target, whatever the input
     * holds. The cast of the input still throws if it is not a ConfigContainer.
     */
    override fun then(task: Any?): Task<Any?> {
        val response = target as ConfigFetchHandler.FetchResponse
        val configContainer = task as ConfigContainer
        return Tasks.forResult<Any?>(response)
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        // Only kind 18 reacts. When touch exploration turns on, the search bar becomes focusable
        // in touch mode, and when it turns off, that focusability is removed.
        when (kind) {
            18 -> {
                val searchBar = target as SearchBar
                searchBar.setFocusableInTouchMode(z)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Kind 0 falls back to defaults and still calls onConfigReady, so a fetch failure does not
        // block the splash.
        when (kind) {
            0 -> {
                // Reached only for kind 0. The local defaults are applied before onConfigReady, so
                // the splash continues with a complete configuration.
                val activity = target as SplashActivityy
                Log.e("REMOTE_TAG", "Remote Config fetch error: ${exception.localizedMessage}")
                activity.applyDefaultConfig()
                activity.onConfigReady()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivityy
                // On success, the fetched values are copied into preferences. On failure, the else
                // branch applies defaults instead. Either way, onConfigReady follows.
                if (task.isSuccessful) {
                    Log.d("REMOTE_TAG", "Remote Config fetch successful")

                    // Both sharedPref and remoteConfig are nullable. If sharedPref is null, every
                    // setter is skipped. If remoteConfig is null, each setter stores its elvis
                    // fallback instead of a fetched value.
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
                    // These logs read remoteConfig again rather than sharedPref, so they show the
                    // fetched values even when sharedPref is null.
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
                    // On a failed fetch the preferences are left untouched, and only the
                    // activity's defaults are applied.
                    activity.applyDefaultConfig()
                }
                // Runs after the preference writes or defaults on both branches, so code triggered
                // by onConfigReady reads the settled values.
                activity.onConfigReady()
            }
            3 -> {
                val future = target as ScheduledFuture<*>
                // Kind 3 cancels the scheduled task when the Task finishes. Passing false lets a
                // run already in progress finish without being interrupted.
                future.cancel(false)
            }
            else -> {
                val deferred = target as CompletableDeferred<Any?>
                // Every kind other than 0 and 3 lands here. The exception is checked first,
                // because reading task.result on a failed task would throw.
                val exception = task.exception

                if (exception == null) {
                    if (task.isCanceled) {
                        // A task with no exception is either cancelled or successful. For example,
                        // a cancelled task cancels the deferred, and a successful one completes it
                        // with the task's result. If the deferred is already complete, complete
                        // returns false and the result is dropped.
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
}
