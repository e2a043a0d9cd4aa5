/*
 * Bundles many unrelated callback interfaces into one class whose integer field e picks a mode,
 * set directly or by the constructor chosen from the argument's type. Only a, q and j read the
 * mode. Most other methods are fixed no-ops, constant answers or throwers. f and i cooperate: i
 * finds the classpath root that holds the Finalizer class file, and f loads that class from the
 * root in a fresh loader, falling back to null. The chunk-iterator methods describe an iterator
 * that is already finished and empty.
 */
package com.bumptech.glide;

import android.media.MediaMetadataRetriever;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.FocusStrategy;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.o_2;
import androidx.databinding.u_2;
import androidx.datastore.preferences.protobuf.q;

import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.base.FinalizableReferenceQueue;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.protobuf.n_2;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.b3_2;
import io.reactivex.internal.operators.observable.r2_2;
import io.reactivex.internal.operators.observable.w2_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.logging.Level;

import markers.TypeMarker;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;

import okio.BufferedSource;

import app.util.FileExtensionChecker;

public class e_2 implements TypeMarker, androidx.databinding.c_2, q, g_2, transition.TransitionFadeEvaluator, motion.MotionFadeEvaluator, Predicate, callbacks.SimpleCallback, r2_2, n_2, HeartBeatConsumer, media.RetrieverInitializer, Authenticator, com.airbnb.lottie.animation.keyframe.a_2, MediaChunkIterator, Lifecycle, PushObserver, FocusStrategy.CollectionAdapter {

  /**
   * Mode code. Only 5 (in a), 15 (in q) and 17 (in j) select special branches; every other value
   * takes the default branch.
   */
  public int e;

  /**
   * The checker is neither stored nor used; only mode 8 is kept.
   */
  public e_2(FileExtensionChecker extensionChecker) {
    this(8);
  }

  public e_2(int value) {
    e = value;
  }

  /**
   * The argument is ignored and mode 5 is set; a null argument would make the call ambiguous
   * between the reference-typed constructors.
   */
  public e_2(Object o) {
    this(5);
  }

  public e_2(d source) {
    this(23);
  }

  public e_2(c_2 config) {
    this(20);
  }

  @Override
  public final void b() {}

  /**
   * Returns a new array holding size bytes of contents starting at offset i, e.g. i=2, size=3 over
   * {10,11,12,13,14,15} gives {12,13,14}.
   */
  @Override
  public final byte[] a(int i, byte[] contents, int size) {
    // Mode 5 and every other mode produce the same copy; a negative size throws
    // NegativeArraySizeException, and a range past the end of contents throws
    // IndexOutOfBoundsException.
    switch (this.e) {
      default:
        byte[] buffer = new byte[size];
        System.arraycopy(contents, i, buffer, 0, size);
        return buffer;
      case 5:
        buffer = new byte[size];
        System.arraycopy(contents, i, buffer, 0, size);
        return buffer;
    }
  }

  public void m(boolean state) {
  }

  @Override
  public final void addListener(LifecycleListener listenerToAdd) {
    // The listener is started at once and not kept, so removeListener has nothing to undo.
    listenerToAdd.onStart();
  }

  @Override
  public final Request authenticate(Route route, Response response) {
    // Returning null tells OkHttp not to retry the request with credentials, so the challenged
    // response is what the caller gets.
    return null;
  }

  @Override
  public final boolean c(float parentRatio) {
    throw new IllegalStateException("not implemented");
  }

  public void n(boolean isVisible) {
    // do nothing
  }

  public InputFilter[] k(InputFilter[] filters) {
    return filters;
  }

  @Override
  public final w2_2 call() {
    return new b3_2();
  }

  @Override
  public final Keyframe d() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public final boolean e(float value) {
    return false;
  }

  public void o() {}

  @Override
  public final Class f() {
    // Resolves the classpath root first; an IOException from i lands in the catch below like any
    // loading failure.
    try {
      URL url = i();
      // A null parent keeps the lookup from delegating to the current loader, so the class is
      // defined only from the root URL found by i.
      return new URLClassLoader(
              new URL[]{url},
              /* parent= */
              null)
              .loadClass("com.google.common.base.internal.Finalizer");
    } catch (Exception e) {
      FinalizableReferenceQueue.j.log(
              Level.WARNING,
              "Could not load Finalizer in its own class loader. Loading "
                      + "Finalizer in the current class loader instead. As a result, you will not be "
                      + "able to garbage collect this class loader. To support reclaiming this class "
                      + "loader, either resolve the underlying issue, or move Guava to your system "
                      + "class path.",
              e);
      // Callers must handle null, which means the class could not be loaded in its own loader.
      return null;
    }
  }

  @Override
  public final boolean onData(int stream, BufferedSource buffer, int count, boolean inFinished) {
    // The pushed payload is read off the shared source before answering, so the connection's
    // reader stays aligned with the next frame; true asks OkHttp to cancel the pushed stream.
    buffer.skip(count);
    return true;
  }

  @Override
  public final boolean onHeaders(int streamId, List headerBlock, boolean endOfStream) {
    // Each push callback answers true, which asks for the pushed stream to be cancelled.
    return true;
  }

  @Override
  public final boolean onRequest(int streamId, List requestHeaders) {
    return true;
  }

  @Override
  public final void onReset(int streamId, ErrorCode errorCode) {
    return;
  }

  public TransformationMethod p(
          TransformationMethod method) {
    return method;
  }

  @Override
  public final fade.FadeResult q(
          float progress, float fadeStart, float fadeEnd) {
    // Mode 15 keeps the first value at 255, interpolates the second from 0 to 255 between
    // fadeStart and fadeEnd, and sets the flag true. Every other mode splits the range at a
    // threshold from a_2.c with 0.35: the first value goes from 255 to 0 over fadeStart to
    // threshold, the second from 0 to 255 over threshold to fadeEnd, and the flag is false.
    switch (this.e) {
      default:
        float threshold = com.google.android.gms.internal.location.a_2.c(fadeEnd, fadeStart, 0.35f, fadeStart);
        int l1 = motion.MotionLerp.lerp(255, fadeStart, threshold, 0, progress);
        int l2 = motion.MotionLerp.lerp(0, threshold, fadeEnd, 255, progress);
        return new fade.FadeResult(l1, l2, false);
      case 15:
        int alpha = motion.MotionLerp.lerp(0, fadeStart, fadeEnd, 255, progress);
        return new fade.FadeResult(255, alpha, true);
    }
  }

  @Override
  public final fade.FadeResult j(
          float progress, float fadeStart, float fadeEnd) {
    // Same scheme as q, using TransitionLerp; the single-range branch is mode 17 instead of 15.
    switch (this.e) {
      default:
        float threshold = com.google.android.gms.internal.location.a_2.c(fadeEnd, fadeStart, 0.35f, fadeStart);
        int startAlpha = transition.TransitionLerp.lerp(255, fadeStart, threshold, 0, progress);
        int endAlpha = transition.TransitionLerp.lerp(0, threshold, fadeEnd, 255, progress);
        return new fade.FadeResult(startAlpha, endAlpha, false);
      case 17:
        int l1 = transition.TransitionLerp.lerp(0, fadeStart, fadeEnd, 255, progress);
        return new fade.FadeResult(255, l1, true);
    }
  }

  @Override
  public final float g() {
    return 0;
  }

  @Override
  public final Object get(Object collection, int position) {
    // The collection must be a SparseArrayCompat, or a ClassCastException follows. Position is an
    // index from 0 to size minus 1, not a sparse key.
    return (AccessibilityNodeInfoCompat) ((SparseArrayCompat) collection).valueAt(position);
  }

  @Override
  public final long getChunkEndTimeUs() {
    // The iterator is already ended and next never advances it, so there is never a current chunk
    // to report and each getter throws.
    throw new NoSuchElementException();
  }

  @Override
  public final long getChunkStartTimeUs() {
    throw new NoSuchElementException();
  }

  @Override
  public final DataSpec getDataSpec() {
    throw new NoSuchElementException();
  }

  @Override
  public final float h() {
    return 1.0f;
  }

  /**
   * Find URL that serves up the resource with our fully qualified name. That URL's parent is the
   * classpath.
   */
  public final URL i() throws IOException {
    // Turns the dotted class name into a resource path ending in ".class", then asks this class's
    // loader where it lives.
    String resourceName = "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class";
    URL finalizerUrl = getClass().getClassLoader().getResource(resourceName);
    if (finalizerUrl == null) {
      throw new FileNotFoundException(resourceName);
    }

    // Find URL pointing to the classpath which contains our Finalizer class. We have to remove the
    // Finalizer class file path from the URL.
    String urlString = finalizerUrl.toString();
    // The URL must end in the resource path so that stripping it leaves the root; any other layout
    // is rejected.
    if (!urlString.endsWith(resourceName)) {
      throw new IOException(
              (urlString.length() != 0 ? "Unsupported path style: " : new String("Unsupported path style: "))
                      .concat(urlString));
    }
    // For "jar:file:/a.jar!/com/google/common/base/internal/Finalizer.class" this leaves
    // "jar:file:/a.jar!/".
    urlString = urlString.substring(0, urlString.length() - resourceName.length());
    // Using finalizerUrl as the context gives the new URL the same protocol handler as the
    // original.
    return new URL(finalizerUrl, urlString);
  }

  @Override
  public final boolean isEmpty() {
    return true;
  }

  @Override
  public final boolean isEnded() {
    return true;
  }

  @Override
  public final boolean next() {
    return false;
  }

  @Override
  public final void removeListener(LifecycleListener listener) {}

  @Override
  public final void reset() {}

  @Override
  public final int size(Object collection) {
    // Reports the SparseArrayCompat's entry count, which bounds the positions accepted by get.
    return ((SparseArrayCompat) collection).size();
  }

  @Override
  public final void t(
          MediaMetadataRetriever retriever, Object datum) {
    // The datum must be a ByteBuffer, or a ClassCastException follows; the buffer is wrapped, not
    // copied, as the retriever's source.
    ByteBuffer rawData = (ByteBuffer) datum;
    retriever.setDataSource(new media.ByteBufferMediaSource(rawData));
  }

  @Override
  public final boolean test(Object content) {
    return false;
  }

  @Override
  public final u_2 u(ViewDataBinding binding, int id,
                                                        ReferenceQueue queue) {
    return new o_2(binding, id, queue).a;
  }

  public boolean l() {
    return false;
  }
}
