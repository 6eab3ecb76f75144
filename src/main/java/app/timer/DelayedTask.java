/*
 * Wraps a runnable posted to a Handler and records when it was posted and how long it may wait
 * before it counts as timed out. schedule posts the task only while it is idle. run, called by the
 * handler, marks it idle again and restores the original delay. The state therefore moves from
 * idle to pending or timed out and back to idle.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 对投递到{@link Handler}上的任务进行封装，记录开始时间和可接受的延时。
 */
public class DelayedTask implements Runnable {
    public final String tag;
    public final Handler handler;
    /**当前延时，可手动修改，通过重置恢复为最初的延时设置*/
    public long delayMillis;
    public final long originalDelayMillis;
    /**由{@link SystemClock#uptimeMillis()}得到*/
    public long startTime;
    public boolean idle;

    public DelayedTask(Handler handler, String tag, long delayMillis) {
        this.handler = handler;
        this.tag = tag;
        originalDelayMillis = this.delayMillis = delayMillis;
        idle = true;
    }

    /**
     * 获取任务的状态：0 Idle、1 Pending、3 TimedOut
     */
    public int getState() {
        if (idle) {
            return 0;
        } else {
            // The task is pending while elapsed time is below the delay. For example, with start
            // 1000 and delay 200, getState returns 1 at uptime 1150 and 3 at uptime 1200.
            if (SystemClock.uptimeMillis() - startTime < delayMillis)
                return 1;
            return 3;
        }
    }

    /**
     * 若任务处于空闲状态，则投递任务。
     */
    public void schedule() {
        if (!idle) return;
        idle = false;
        // Uptime does not advance during deep sleep, so time spent asleep does not count toward
        // the delay.
        startTime = SystemClock.uptimeMillis();
        handler.post(this);
    }
    /**
     * 任务执行时恢复空闲状态并重置延时。
     */
    @Override
    public void run() {
        // Clearing idle here lets schedule post the task again. The reset also undoes any
        // setDelayMillis change.
        idle = true;
        resetDelay();
    }

    public Looper getLooper(){
        return handler.getLooper();
    }
    public String getTag() {
        return tag;
    }

    /**
     * 若已调度且已超出延时，返回true，否则返回false。
     */
    public boolean isTimedOut(){
        return (!idle && SystemClock.uptimeMillis() > (startTime+delayMillis));
    }

    public void resetDelay() {
        delayMillis = originalDelayMillis;
    }
    public void setDelayMillis(long delayMillis){
        this.delayMillis = delayMillis;
    }
}
