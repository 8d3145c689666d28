/*
 * Base for support fragments that inflate the layout named by the subclass and bind its views with
 * ButterKnife. It also exposes the fragment's lifecycle as an Rx LifecycleProvider backed by Navi,
 * so streams can stop with the fragment. The binding made in onCreateView is undone in
 * onDestroyView. getComponent reaches the activity-level Dagger component through the application.
 */
package com.landerex.uac.view.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landerex.uac.di.ComponentFactory;
import com.landerex.uac.di.component.ActivityComponent;
import com.trello.navi.component.support.NaviFragment;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import rx.Observable;

/**
 * Base for fragments: inflates and binds the layout that getLayoutView names, and reports its
 * lifecycle to presenters.
 */
public abstract class BaseFragment extends NaviFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Created with this fragment so Navi hears its own callbacks; the three LifecycleProvider
     * methods all delegate here.
     */
    private final LifecycleProvider<FragmentEvent> mLifecycleProvider =
            NaviLifecycle.createFragmentLifecycleProvider(this);
    private Unbinder mUnbinder;

    @LayoutRes
    protected abstract int getLayoutView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutView(), container, false);
        // The Unbinder is kept so bound view fields can be cleared when the view is destroyed
        // while the fragment lives on.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers the case where onCreateView did not bind, so onDestroyView never unbinds null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected ActivityComponent getComponent() {
        // getActivity() is null while the fragment is detached, so call this only while attached.
        return ComponentFactory.getActivityComponent(getActivity().getApplication());
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return mLifecycleProvider.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return mLifecycleProvider.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return mLifecycleProvider.bindToLifecycle();
    }
}
