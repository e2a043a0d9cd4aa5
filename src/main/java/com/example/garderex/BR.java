/*
 * Holds the data-binding id table; _all, zero, is its only id.
 */
package com.example.garderex;

public class BR {
    public static final int _all = 0;
}
