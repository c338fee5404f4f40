/*
 * Stand-in for Momentz (com.github.bolaware:momentz, not served here), a story slider. It fills
 * the given container with one progress bar per page along the top and the current page below;
 * a new slider on the same container replaces the one before it. Each page that becomes current
 * is reported through onNextCalled, and its timer (on the main thread) starts when the host then
 * calls resume(); when the page's duration has run, the next page follows. A tap on the left
 * third goes back, elsewhere forward. Leaving a video page calls its stopVideo; running past the
 * last page calls done, going back from the first calls onPrevClicked.
 */
package com.bolaware.viewstimerstory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Momentz extends FrameLayout {

    private static final long TICK_MS = 50;
    private static final int PROGRESS_MAX = 1000;

    private final List<MomentzView> pages;
    private final MomentzCallback callback;
    private final FrameLayout pageContainer;
    private final List<ProgressBar> progressBars = new ArrayList<>();
    private final ProgressBar loader;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int index = -1;
    private long elapsedMs;
    private long lastTick;
    private boolean running;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || cancelled || index < 0) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            elapsedMs += now - lastTick;
            lastTick = now;
            long duration = durationMs(index);
            progressBars.get(index).setProgress((int) Math.min(PROGRESS_MAX, elapsedMs * PROGRESS_MAX / duration));
            if (elapsedMs >= duration) {
                next();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public Momentz(Context context, List<MomentzView> pages, ViewGroup container,
                   MomentzCallback callback, int progressDrawableRes) {
        super(context);
        this.pages = new ArrayList<>(pages);
        this.callback = callback;

        pageContainer = new FrameLayout(context);
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bars = new LinearLayout(context);
        bars.setOrientation(LinearLayout.HORIZONTAL);
        int gap = dp(2);
        bars.setPadding(gap, dp(8), gap, 0);
        for (int i = 0; i < this.pages.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(PROGRESS_MAX);
            Drawable drawable = ContextCompat.getDrawable(context, progressDrawableRes);
            if (drawable != null) {
                bar.setProgressDrawable(drawable.mutate());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(3), 1f);
            params.setMargins(gap, 0, gap, 0);
            bars.addView(bar, params);
            progressBars.add(bar);
        }
        addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        loader = new ProgressBar(context);
        loader.setVisibility(GONE);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // A new slider takes over the container from the one before it, which stops for good.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof Momentz) {
                ((Momentz) child).cancelProgress();
                container.removeViewAt(i);
            }
        }
        container.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the first page (its timer starts on resume()). With no pages the slider is done at once. */
    public void start() {
        if (cancelled) {
            return;
        }
        if (pages.isEmpty()) {
            callback.done();
            return;
        }
        show(0);
    }

    /** Goes on with the current page's timer, if it was paused and not cancelled. */
    public void resume() {
        loader.setVisibility(GONE);
        if (cancelled || running || index < 0) {
            return;
        }
        running = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    /** Holds the current page's timer; withLoader also shows a spinner until it resumes. */
    public void pause(boolean withLoader) {
        running = false;
        handler.removeCallbacks(tick);
        loader.setVisibility(withLoader && !cancelled ? VISIBLE : GONE);
    }

    /** Stops the slider for good: no page moves on and done is not called any more. */
    public void cancelProgress() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(tick);
        loader.setVisibility(GONE);
    }

    /** Pauses (with the spinner) if the current page holds the view with this id. */
    public void pauseIfCurrentVideo(int viewId) {
        if (currentPageHolds(viewId)) {
            pause(true);
        }
    }

    /** Resumes if the current page holds the view with this id. */
    public void resumeIfCurrentVideo(int viewId) {
        if (currentPageHolds(viewId)) {
            resume();
        }
    }

    public View getCurrentView() {
        return index < 0 ? null : pages.get(index).getView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cancelled || index < 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() < getWidth() / 3f) {
                previous();
            } else {
                next();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void next() {
        if (cancelled) {
            return;
        }
        leaveCurrent(PROGRESS_MAX);
        if (index + 1 >= pages.size()) {
            // The slider has run out; it moves no further.
            cancelled = true;
            running = false;
            callback.done();
        } else {
            show(index + 1);
        }
    }

    private void previous() {
        if (cancelled) {
            return;
        }
        if (index == 0) {
            leaveCurrent(0);
            running = false;
            callback.onPrevClicked();
        } else {
            leaveCurrent(0);
            progressBars.get(index - 1).setProgress(0);
            show(index - 1);
        }
    }

    private void leaveCurrent(int progress) {
        handler.removeCallbacks(tick);
        if (index >= 0) {
            progressBars.get(index).setProgress(progress);
            VideoItemCallback videoItemCallback = pages.get(index).getVideoItemCallback();
            if (videoItemCallback != null) {
                videoItemCallback.stopVideo();
            }
        }
    }

    private void show(int newIndex) {
        index = newIndex;
        for (int i = 0; i < progressBars.size(); i++) {
            progressBars.get(i).setProgress(i < newIndex ? PROGRESS_MAX : 0);
        }
        View view = pages.get(newIndex).getView();
        pageContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        pageContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        elapsedMs = 0;
        running = false;
        handler.removeCallbacks(tick);
        // The new page's timer waits for the host's resume(), once the page is attached.
        callback.onNextCalled(view, this, newIndex);
    }

    private boolean currentPageHolds(int viewId) {
        View current = getCurrentView();
        return current != null && current.findViewById(viewId) != null;
    }

    private long durationMs(int page) {
        return Math.max(1, pages.get(page).getDurationInSeconds()) * 1000L;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
