/*
 * Draws a list of SpriteAnimator layers onto a Canvas, gated by timed actions. Each draw call
 * treats its width argument as the current time. It first applies every queued action that is due,
 * then draws the layers only while active is set. Action bit flags turn active on or off, clear
 * the layers for a fresh start, or disable the whole layer. The lock guards the action queue.
 * onStart and onSizeChanged are empty hooks called from draw.
 */
package app.overlay;

import android.graphics.Canvas;

import com.tencent.component.utils.LogUtil;

import graphics.sprite.SpriteAnimator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class MvLayer {
    /**
     * A queued bit mask of flags, applied once the draw time reaches time.
     */
    public static class TimedAction {
        public int flags;
        public int time;
    }

    public static Random random = new Random(1868870571);

    public boolean enabled = false;
    public boolean started = false;
    public int pendingTime = 0;
    public int currentTime = 0;
    public int lastWidth;
    public int lastHeight;

    // 由标志位 0x01 打开、0x02/0x08 关闭；关闭时不绘制
    public boolean active = false;

    public ArrayList<SpriteAnimator> layers = new ArrayList<SpriteAnimator>();
    public Queue<TimedAction> actions = new LinkedList<TimedAction>();
    public final Object lock = new Object();

    public void draw(Canvas canvas, int width, int height) {
        if (this.enabled) {
            if (null != canvas) {


                int screenWidth = canvas.getWidth();
                int screenHeight = canvas.getHeight();

                // A change counts only when both the old and the new value are positive, so the
                // first frame, with lastWidth 0, never triggers onSizeChanged. For example, 0 to
                // 1080 makes no call, while 1080 to 720 does.
                boolean screenSizeChanged = (screenWidth != this.lastWidth && screenWidth > 0 && this.lastWidth > 0) || (screenHeight != this.lastHeight && screenHeight > 0 && this.lastHeight > 0);

                this.lastWidth = screenWidth;
                this.lastHeight = screenHeight;

                if (screenSizeChanged) {
                    this.onSizeChanged();
                }

                this.currentTime = width;

                this.applyActions(width);

                if (!this.active) {
                    return;
                }


                // On the first active frame after enabling or a 0x04 reset, pendingTime takes the
                // time of the first queued action with flag 0x02 (or 0 if there is none), and then
                // onStart runs.
                if (this.enabled && !this.started) {
                    synchronized (this.lock) {
                        this.pendingTime = 0;

                        for (TimedAction action : this.actions
                        ) {
                            if ((action.flags & 0x02) > 0) {
                                this.pendingTime = action.time;
                                break;
                            }
                        }
                    }

                    this.onStart(width);
                    this.started = true;
                }


                // Errors thrown while drawing are logged, so one failing sprite does not propagate
                // out of draw.
                try {
                    this.drawLayers(canvas, width, height);

                } catch (Exception e) {

                    LogUtil.w("MVLayer", e);
                }




            }

        }
    }

    public void drawLayers(Canvas canvas, int width, int height) {
        for (SpriteAnimator sprite : this.layers
        ) {
            sprite.draw(canvas, width, height);
        }
    }

    public void applyActions(int width) {
        synchronized (this.lock) {
            while (this.actions.size() > 0) {
                TimedAction action = this.actions.peek();

                // Due actions are applied strictly in queue order, and the loop stops at the first
                // one not yet due. An action queued behind it waits even if its own time has
                // passed: times {100, 50} at time 80 apply neither.
                if (null != action && action.time <= width) {
                    if ((action.flags & 0x01) > 0) {
                        this.active = true;
                    }

                    // Bits are tested in order 0x01, 0x02, 0x04, 0x08, so flags 0x03 end inactive,
                    // and 0x08 overrides everything by turning enabled, started and active off.
                    if ((action.flags & 0x02) > 0) {
                        this.active = false;
                    }

                    if ((action.flags & 0x04) > 0) {
                        // Clearing started makes the next active frame run the start step again,
                        // which reloads pendingTime and calls onStart.
                        this.started = false;
                        this.clearLayers();
                    }

                    if ((action.flags & 0x08) > 0) {
                        this.enabled = false;
                        this.started = false;

                        this.active = false;
                    }

                    // The action is removed only after it has been applied, and the loop goes on
                    // to the next due one.
                    this.actions.poll();
                } else {
                    break;
                }
            }
        }
    }

    public void onStart(int width) {
    }

    public void clearLayers() {
        this.layers.clear();
    }

    public void onSizeChanged() {
    }
}
