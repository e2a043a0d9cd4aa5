/*
 * Empty abstract type with no members; e_2 takes it in a constructor that sets mode 23.
 */
package com.bumptech.glide;

public abstract class d {
}
