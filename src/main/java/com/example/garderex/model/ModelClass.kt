package com.example.garderex.model

/** One row of the language list: flag drawable, shown name, locale code, and the initial selection. */
class ModelClass(
    val flags: Int,
    val languageName: String?,
    val languageCode: String,
    var selected: Boolean,
)
