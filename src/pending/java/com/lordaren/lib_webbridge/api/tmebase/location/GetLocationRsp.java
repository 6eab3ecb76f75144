package com.lordaren.lib_webbridge.api.tmebase.location;

import web.bridge.BaseResponse;

/**
 * Both fields are boxed with no defaults, so either may be null.
 */
public class GetLocationRsp extends BaseResponse {

  public LocInfo location;

  public Long status;
}
