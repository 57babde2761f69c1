/*
 * Holds a comparison code with its feature list; both fields are nullable and default to null.
 */
package com.ixvoro.alyousifi.model

import json.JsonField
import androidx.annotation.Keep
import app.model.Feature

@Keep
data class Comparisons(
    @JsonField("code") val code: String? = null,
    @JsonField("features") val features: ArrayList<Feature?>? = null
)
