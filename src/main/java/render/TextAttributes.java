/*
 * Mutable holder pairing a text string with a float size.
 */
package render;

public final class TextAttributes {

  public String text = "";
  public float size = 0f;
}
