package com.lordaren.lib_webbridge.api.tmebase.location;

import web.bridge.BaseModel;

/**
 * Coordinates are held as strings, not numbers, and may be null.
 */
public class LocInfo extends BaseModel {

  /**
   * 经度
   */
  public String lng;

  /**
   * 纬度
   */
  public String lat;
}
