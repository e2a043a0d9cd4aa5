/*
 * Callback with one method, onDataChange, taking no arguments.
 */
package com.example.garderex;

public interface DataChangeListener {
    void onDataChange();
}
