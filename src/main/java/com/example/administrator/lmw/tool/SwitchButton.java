/*
 * A clickable CompoundButton drawn by hand: it measures to a default pill size and paints a
 * coloured rounded track with a white round knob, the colour and the knob's side following the
 * checked state.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.example.administrator.lmw.R;

/**
 * 开关按钮，点击切换开/关
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setClickable(true);
        setFocusable(true);
    }

    //默认大小 50dp x 28dp
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default 50dp by 28dp unless the measure spec forces another size;
        // at density 2 that asks for 100 by 56 pixels.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    //画底色和圆形滑块，开时滑块在右
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(getResources().getColor(isChecked() ? R.color.tool_switch_on : R.color.tool_switch_off));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob centre sits r from the nearer end, and its radius is 2dp smaller than the
        // track's half height, leaving a margin around it.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
