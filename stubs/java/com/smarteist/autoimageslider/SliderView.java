// Stand-in for com.smarteist.autoimageslider.SliderView (smarteist AutoImageSlider library), which
// no registry here serves: shows one page of its adapter at a time as its only child, turns pages
// on a horizontal swipe and, once started, every scroll time on the main looper.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    // Auto cycle directions: LAYOUT_DIRECTION_LTR goes to the next page, LAYOUT_DIRECTION_RTL to
    // the previous one. Pages wrap around.

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<SliderViewAdapter.ViewHolder> holders = new SparseArray<>();
    private final int touchSlop;
    private SliderViewAdapter adapter;
    private int currentPosition;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycleStarted;
    private float downX;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (autoCycle) {
                slideToNextPosition();
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter's first page. */
    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        holders.clear();
        setCurrentPagePosition(0);
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int time) {
        this.scrollTimeInSec = time;
    }

    /** Whether a started cycle keeps turning pages. */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /** Turns the page every scroll time while auto cycle is on. */
    public void startAutoCycle() {
        cycleStarted = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    /** Creates (once per position) and binds the page, and shows it as the only child. */
    @SuppressWarnings("unchecked")
    public void setCurrentPagePosition(int position) {
        removeAllViews();
        currentPosition = position;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = holders.get(position);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            holders.put(position, holder);
        }
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void slideToNextPosition() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
        setCurrentPagePosition((currentPosition + step) % count);
    }

    /** A swipe to the left shows the next page, to the right the previous one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    int count = adapter.getCount();
                    setCurrentPagePosition((currentPosition + (dx < 0 ? 1 : count - 1)) % count);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycleStarted) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
