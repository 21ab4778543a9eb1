/*
 * Holds fixed SDK identifier and key values in a singleton object.
 */
package com.alrofen.config

object Config {
    val sdkAppID = 0
    val sdkConfig = "YOUR_SDK_SECRET_KEY"
}
