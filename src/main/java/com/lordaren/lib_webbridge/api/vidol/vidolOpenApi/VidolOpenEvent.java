/*
 * Declares the one callback used to push exploreCardEvent messages to the web front end.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

public interface VidolOpenEvent {

    /**
     * 向前端发送exploreCardEvent事件
     */
    void sendexploreCardEvent(ExploreCardEventRspEventMsg msg);

}
