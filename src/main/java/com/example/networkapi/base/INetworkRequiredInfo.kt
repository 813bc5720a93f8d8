/*
 * Supplies the app context, version info, debug flag, hosts and the common parameters that the
 * request interceptor merges into requests.
 */
package com.example.networkapi.base

import android.app.Application

interface INetworkRequiredInfo {
    val applicationContext: Application?
    val appVersionName: String
    val appVersionCode: String
    val isDebug: Boolean
    val newHost: String?
    val oldHost: String?
    val commonParamters: HashMap<String, String>
}
