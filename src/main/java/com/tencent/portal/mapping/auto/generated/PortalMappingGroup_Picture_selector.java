/*
 * Builds a Mapping that registers one destination: the picture-selector portal URL, opened with
 * the "activity" launcher and the picker activity's class name as its real path. Each call to
 * create() returns a new RealMapping.
 */
package com.tencent.portal.mapping.auto.generated;

import com.tencent.portal.Destination;

import route.Mapping;
import route.RealMapping;

import annotation.PortalKeep;

@PortalKeep
public class PortalMappingGroup_Picture_selector {
  public Mapping create() {
    final Mapping mapping = new RealMapping();
    // Both URL and launcher are set, so the checks in build() pass.
    mapping.register(
            Destination.create()
                .setUrl("portal://qq.music.com/picture-selector")
                .setLauncher("activity")
                .setRealPath("com.tencent.picker.activity.PictureSelectorActivity")
                .build()
          );

    return mapping;
  }
}
