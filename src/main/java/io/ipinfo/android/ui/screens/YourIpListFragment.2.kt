package io.ipinfo.android.ui.screens

/**
 * Both strings act as keys, so edits must match every reader.
 */
const val UPDATE_OF_IP_LIST = "io.ipinfo.android.ip_list_update"
const val ARG_KEY_LIMIT_LIST_SIZE = "ArgKeyListSize"
