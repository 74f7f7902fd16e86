/*
 * Vertical layout that wraps one scrollable child and adds a hidden tip above and below it. A drag
 * that passes the touch slop while the child cannot scroll further that way is intercepted, and
 * the matching tip shows with live text. A release at least the trigger distance away sets
 * refreshing and calls the header or footer listener. The view then ignores touches until the
 * owner calls a complete method, which hides both tips.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载控件，里面放一个列表或ScrollView
 * 内容在顶部时下拉回调onHeaderRefresh，在底部时上拉回调onFooterRefresh
 */
public class PullToRefreshView extends LinearLayout {
    private static final int NONE = 0, HEADER = 1, FOOTER = 2;
    private TextView header, footer;//头部、底部提示
    private View content;//列表或ScrollView
    /**
     * NONE until startPull picks a direction; set back to NONE on each down event and by reset().
     */
    private int pull = NONE;//正在拉的方向
    /**
     * True from a triggering release until reset(); while set, neither touch method handles
     * events.
     */
    private boolean refreshing;
    /**
     * Y of the last down event; drag distance is measured from it and is positive when pulling
     * down.
     */
    private float downY;
    private final int touchSlop, distance;//最小滑动距离、触发刷新的距离
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is 50dp: at density 2 that is 100px, and each tip gets 25px of
        // padding above and below.
        distance = (int) (50 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first inflated child is treated as content; its params are cast to LinearLayout
        // params, the type a child of this layout carries.
        content = getChildAt(0);
        if (content != null) {
            //内容占满头部和底部之外的空间
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            content.setLayoutParams(params);
        }
        header = tip();
        footer = tip();
        // The header goes in front of the content at index 0 and the footer after it, so the three
        // stack top to bottom.
        addView(header, 0);
        addView(footer);
    }

    private TextView tip() {
        TextView tip = new TextView(getContext());
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(0, distance / 4, 0, distance / 4);
        tip.setVisibility(GONE);
        return tip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing)
            return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts from the first move that starts a pull, so the rest of the gesture
                // comes to onTouchEvent instead of the child.
                return startPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing)
            return false;
        // Computed before the switch from the previous downY; the down case resets downY and does
        // not use this value.
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag that reached here without an intercept can still start a pull.
                if (pull == NONE)
                    startPull(dy);
                if (pull == HEADER)
                    header.setText(dy >= distance ? "松开刷新" : "下拉刷新");
                else if (pull == FOOTER)
                    footer.setText(-dy >= distance ? "松开加载" : "上拉加载");
                return true;
            case MotionEvent.ACTION_UP:
                // A release short of the distance, or with no pull started, just hides the tips.
                if (pull == HEADER && dy >= distance) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    if (headerListener != null)
                        headerListener.onHeaderRefresh(this);
                } else if (pull == FOOTER && -dy >= distance) {
                    refreshing = true;
                    footer.setText("正在加载...");
                    if (footerListener != null)
                        footerListener.onFooterRefresh(this);
                } else {
                    reset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    //内容在顶部时下拉、在底部时上拉才开始
    private boolean startPull(float dy) {
        // A downward drag opens the header only when the content cannot scroll up, and an upward
        // drag opens the footer only when it cannot scroll down.
        if (dy > touchSlop && !canScroll(-1)) {
            pull = HEADER;
            header.setText("下拉刷新");
            header.setVisibility(VISIBLE);
        } else if (dy < -touchSlop && !canScroll(1)) {
            pull = FOOTER;
            footer.setText("上拉加载");
            footer.setVisibility(VISIBLE);
        }
        return pull != NONE;
    }

    //内容能否向上(-1)或向下(1)滚动
    private boolean canScroll(int direction) {
        // A list is judged from its laid-out children: it can scroll up if the first visible row
        // is past position 0 or clipped above the top padding, and down likewise at the bottom; an
        // empty list counts as unscrollable both ways.
        if (content instanceof AbsListView) {
            AbsListView list = (AbsListView) content;
            int count = list.getChildCount();
            if (count == 0)
                return false;
            if (direction < 0)
                return list.getFirstVisiblePosition() > 0
                        || list.getChildAt(0).getTop() < list.getPaddingTop();
            return list.getLastVisiblePosition() < list.getCount() - 1
                    || list.getChildAt(count - 1).getBottom() > list.getHeight() - list.getPaddingBottom();
        }
        // Other views use canScrollVertically; with no content, pulls in both directions are
        // allowed.
        return content != null && content.canScrollVertically(direction);
    }

    private void reset() {
        pull = NONE;
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    //下拉刷新结束
    public void onHeaderRefreshComplete() {
        reset();
    }

    //上拉加载结束
    public void onFooterRefreshComplete() {
        reset();
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerListener) {
        this.footerListener = footerListener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
