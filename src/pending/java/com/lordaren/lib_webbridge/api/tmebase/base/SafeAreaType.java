package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseModel;

/**
 * All six edge and size values start at 0 rather than null before being filled.
 */
public class SafeAreaType extends BaseModel {
   public Long left = (long) 0;
   public Long right = (long) 0;
   public Long top = (long) 0;
   public Long bottom = (long) 0;
   public Long width = (long) 0;
   public Long height = (long) 0;
}
