/*
 * Maps build environment strings to enum constants.
 */
package com.app.automercado.models

enum class AppBuildEnvironment(val value: String) {
    DEV("dev"),
    STG("stg"),
    PROD("prod");

    companion object {
        /**
         * Throws NoSuchElementException when no constant's value equals findValue, as with "qa".
         */
        fun from(findValue: String): AppBuildEnvironment = AppBuildEnvironment.values().first { it.value == findValue }
    }
}
