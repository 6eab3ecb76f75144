/*
 * Enumerates six location outcome constants; their ordinals follow declaration order, from Success
 * at 0 to GPSUnOpened at 5.
 */
package com.lordaren.lib_webbridge.api.tmebase.location;

public enum GeoStatusEnums {

  Success,
  ParamErr,
  UserDenied,
  PerformFailed,
  NoPermission,
  GPSUnOpened
}
