/*
 * Inherits callApi from VersionAppsBaseApi unchanged and adds no members of its own.
 */
package com.valteria.apis.versionapps;

public class VersionApps extends VersionAppsBaseApi{
}
