/*
 * Activity base that turns its lifecycle callbacks into an Rx stream through Navi. It delegates
 * the three LifecycleProvider methods to that stream, so Observables can be bound to stop at a
 * given ActivityEvent or at the end of the current phase.
 */
package com.landerex.uac.view.ui;

import com.trello.navi.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import rx.Observable;

/**
 * AppCompat activity that reports its lifecycle through Navi, so presenters can end their
 * subscriptions with the screen.
 */
public class NaviBaseActivity extends NaviAppCompatActivity
        implements LifecycleProvider<ActivityEvent> {

    /**
     * Built with this activity so its callbacks feed the stream; bindToLifecycle chooses the end
     * event from the last one seen.
     */
    private final LifecycleProvider<ActivityEvent> mLifecycleProvider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return mLifecycleProvider.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return mLifecycleProvider.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return mLifecycleProvider.bindToLifecycle();
    }
}
