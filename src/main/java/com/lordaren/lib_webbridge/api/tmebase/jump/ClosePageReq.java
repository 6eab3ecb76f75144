/*
 * Holds a close-page request parsed from page JSON: an instance id, which stays 0 when the JSON
 * omits it, plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tmebase.jump;

import web.bridge.CallbackNameHolder;

public class ClosePageReq extends CallbackNameHolder {

  public Long instanceId=0L;

  public ClosePageReq() {
  }
}
