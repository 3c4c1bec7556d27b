package io.ipinfo.android

/**
 * Shared intent code; compare against this constant rather than repeating the number.
 */
const val INTENT_CODE_OPEN_APP = 3459
