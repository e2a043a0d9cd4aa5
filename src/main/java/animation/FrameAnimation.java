package animation;

/**
 * Callback invoked for each animation frame.
 */
public interface FrameAnimation {
     boolean doAnimationFrame(long frameTimeNanos);
}
