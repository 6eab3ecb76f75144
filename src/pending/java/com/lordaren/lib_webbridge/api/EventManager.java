package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.joox.JooxEventManager;
import com.lordaren.lib_webbridge.api.playlet.PlayletEventManager;
import com.lordaren.lib_webbridge.api.qmkege.QmkegeEventManager;
import com.lordaren.lib_webbridge.api.tme.TmeEventManager;
import com.lordaren.lib_webbridge.api.tmebase.TmebaseEventManager;
import com.lordaren.lib_webbridge.api.town.TownEventManager;
import com.lordaren.lib_webbridge.api.vidol.VidolEventManager;
import com.lordaren.lib_webbridge.api.wesing.WesingEventManager;

import web.bridge.EventSender;

/**
 * Holds one event manager per API group. All of them are built in the constructor over the same
 * EventSender, so every group sends its events through one channel.
 */
public class EventManager {

  private final JooxEventManager mJooxEventManager;
  private final PlayletEventManager mPlayletEventManager;
  private final QmkegeEventManager mQmkegeEventManager;
  private final TmeEventManager mTmeEventManager;
  private final TownEventManager mTownEventManager;
  private final VidolEventManager mVidolEventManager;
  private final WesingEventManager mWesingEventManager;
  private final TmebaseEventManager mTmebaseEventManager;

  /**
   * Each field is final and set exactly once here, so every getter returns the same instance for
   * the whole life of this object.
   */
  public EventManager(EventSender eventSender) {
    mJooxEventManager = new JooxEventManager(eventSender);
    mPlayletEventManager = new PlayletEventManager(eventSender);
    mQmkegeEventManager = new QmkegeEventManager(eventSender);
    mTmeEventManager = new TmeEventManager(eventSender);
    mTownEventManager = new TownEventManager(eventSender);
    mVidolEventManager = new VidolEventManager(eventSender);
    mWesingEventManager = new WesingEventManager(eventSender);
    mTmebaseEventManager = new TmebaseEventManager(eventSender);
  }

  public JooxEventManager getJooxEventManager() {
    return mJooxEventManager;
  }

  public PlayletEventManager getPlayletEventManager() {
    return mPlayletEventManager;
  }

  public QmkegeEventManager getQmkegeEventManager() {
    return mQmkegeEventManager;
  }

  public TmeEventManager getTmeEventManager() {
    return mTmeEventManager;
  }

  public TmebaseEventManager getTmebaseEventManager() {
    return mTmebaseEventManager;
  }

  public TownEventManager getTownEventManager() {
    return mTownEventManager;
  }

  public VidolEventManager getVidolEventManager() {
    return mVidolEventManager;
  }

  public WesingEventManager getWesingEventManager() {
    return mWesingEventManager;
  }
}
