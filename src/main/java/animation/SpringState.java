/*
 * Mutable holder for a position, an offset that starts at -4.2 and a value/velocity pair.
 */
package animation;

public final class SpringState {

    public float position;

    public float offset = -4.2f;

    public final FloatPair state = new FloatPair();
}
