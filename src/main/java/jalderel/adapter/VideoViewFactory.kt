package jalderel.adapter

import android.content.Context
import com.lordaren.aigc.android.component.knative.jalderel.adapter.JalderelVideoView
import player.PlayerController
import weather.VideoPlayer
import weather.VideoPlayerFactory

public class VideoViewFactory : VideoPlayerFactory {

    /**
     * Each call builds a new JalderelVideoView bound to the given listener.
     */
    override fun createVideoPlayer(context: Context, listener: PlayerController.PlayerListener): VideoPlayer {
        return JalderelVideoView(context, listener)
    }
}
