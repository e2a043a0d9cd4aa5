/*
 * Holds one guide page's image resource id with its step and description strings.
 */
package com.example.garderex.model

data class UserGuideScreen(
    val imageResId: Int,
    val step: String,
    val description: String
)
