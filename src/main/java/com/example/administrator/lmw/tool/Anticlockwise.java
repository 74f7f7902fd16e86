/*
 * Shows a countdown of seconds as text and ticks it down once a second through a Handler, calling
 * the listener when it reaches zero. initTime sets the seconds and stops any running tick; reStart
 * starts ticking. The pending tick is removed on detach, so a view taken off screen stops
 * counting.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时控件，每秒刷新剩余时间，到0时回调
 */
public class Anticlockwise extends TextView {
    private long time;//剩余秒数
    private OnTimeCompleteListener listener;
    private final Handler handler = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick subtracts one and redraws; it reposts only while time stays positive, so
            // the chain ends at 0 and complete() runs once.
            time--;
            showTime();
            if (time <= 0)
                complete();
            else
                handler.postDelayed(this, 1000);
        }
    };

    public Anticlockwise(Context context) {
        super(context);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置倒计时秒数
    public void initTime(long seconds) {
        // Removing the tick first keeps two chains from running at once, which would count down
        // twice a second.
        handler.removeCallbacks(tick);
        time = seconds;
        showTime();
    }

    //开始倒计时，时间已到则立即回调
    public void reStart() {
        handler.removeCallbacks(tick);
        showTime();
        if (time <= 0)
            complete();
        else
            handler.postDelayed(tick, 1000);
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.listener = listener;
    }

    //显示剩余时间，如 1天02时03分04秒
    private void showTime() {
        // Negative values show as zero. Example: 90061 seconds gives day 1 and 3661 left over, so
        // the text is 1天01时01分01秒.
        long t = time > 0 ? time : 0;
        long day = t / 86400;
        String text = String.format(Locale.US, "%02d时%02d分%02d秒", t % 86400 / 3600, t % 3600 / 60, t % 60);
        setText(day > 0 ? day + "天" + text : text);
    }

    private void complete() {
        if (listener != null)
            listener.onTimeComplete();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }
}
