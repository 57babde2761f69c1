/*
 * Holds a customer profile read from the JSON keys named in each @JsonField. Most string fields
 * default to an empty string. The Boolean flags active and selected default to null. Currency and
 * language have no default, so any code that constructs the class directly must supply them.
 */
package com.ixvoro.alyousifi.model

import json.JsonField
import androidx.annotation.Keep
import app.model.Image
import app.model.Language
import app.model.Warranty

@Keep
data class ProfileModel(
    @JsonField("type") val type: String? = "",
    @JsonField("name") val name: String? = "",
    @JsonField("uid") val uid: String? = "",
    @JsonField("active") val active: Boolean? = null,
    @JsonField("currency") var currency: Image,
    @JsonField("customerId") val customerId: String? = "",
    @JsonField("defaultAddress") var defaultAddress: Warranty?,
    @JsonField("displayUid") val displayUid: String? = "",
    @JsonField("firstName") val firstName:String? = "",
    @JsonField("language") var language: Language,
    @JsonField("lastName") val lastName:String? = "",
    @JsonField("selected") val selected:Boolean? = null,
    @JsonField("mobileno") val mobileno: Int? = null,
    @JsonField("isMobileNoVerified") val isMobileNoVerified: Boolean = false
)
