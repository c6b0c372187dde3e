package com.tickaroo.kickerlib.core.model.advertisement

/**
 * The app's settings for requesting ads: app name and version, the ad unit aliases, the test
 * banner key/value and the targeting keywords collected for the next request.
 */
class KikAdConfig {

    var APP_NAME_BASE: String? = null
    var APP_NAME_VIDEO: String? = null
    var APP_VERSION: String? = null
    var APP_DEFAULT_ALIAS: String? = null
    var ALIAS_VIDEO: String? = null
    var ALIAS_SUFFIX_DYNAMIC: String? = null
    var AD_TESTBANNER_KEY: String? = null
    var AD_TESTBANNER_VALUE: String? = null
    var DOMAIN: String? = null
    var NETWORK_ID: String? = null
    var SUBNETWORK_ID: String? = null

    var alias: String? = null

    val keywords: MutableMap<String, Any?> = LinkedHashMap()

    /**
     * True once the app has named itself and its version, which every request carries.
     */
    fun isBaseConfigDataSet(): Boolean = !APP_NAME_BASE.isNullOrEmpty() && !APP_VERSION.isNullOrEmpty()
}
