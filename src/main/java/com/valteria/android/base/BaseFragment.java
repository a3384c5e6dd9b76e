/*
 * Subclasses name their layout in getLayoutID() and do their setup in main(), which onCreateView
 * calls after inflating that layout without attaching it to the container; the bindings are
 * dropped again in onDestroyView.
 */
package com.valteria.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the older version's fragments: inflates getLayoutID(), binds its @Bind views and hands
 * the view to main().
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutID();

    protected abstract void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutID(), container, false);
        // Binding has to come before main(), so the subclass's bound fields are already set when
        // it uses them.
        ButterKnife.bind(this, rootView);
        main(rootView, inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
