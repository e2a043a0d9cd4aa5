/*
 * Empty class that only carries the BindingBuildInfo annotation.
 */
package com.example.garderex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
