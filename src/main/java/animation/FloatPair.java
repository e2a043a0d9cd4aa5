package animation;

/**
 * A pair of float values.
 */
public final class FloatPair {

    public float value;

    public float velocity;
}
