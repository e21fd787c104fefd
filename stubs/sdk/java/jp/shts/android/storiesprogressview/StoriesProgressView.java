/*
 * Stand-in for StoriesProgressView (not served here): a plain LinearLayout that keeps the story
 * count, duration, listener and the story it is at. It draws no bars and runs no timer: skip and
 * reverse move to the next or previous story and tell the listener, the screens' own taps call them.
 */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    private int storiesCount;
    private long storyDuration;
    private int current;
    private StoriesListener listener;

    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories(int from) {
        current = from;
    }

    public void skip() {
        if (listener == null) return;
        if (current + 1 < storiesCount) {
            current++;
            listener.onNext();
        } else {
            listener.onComplete();
        }
    }

    public void reverse() {
        if (listener != null && current > 0) {
            current--;
            listener.onPrev();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }
}
