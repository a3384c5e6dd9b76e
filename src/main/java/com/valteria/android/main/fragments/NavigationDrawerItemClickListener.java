/*
 * Forwards item clicks from the drawer's list to the owning NavigationDrawerFragment by passing
 * the clicked position to selectItem; the clicked view and row id are ignored.
 */
package com.valteria.android.main.fragments;

import android.view.View;
import android.widget.AdapterView;

class NavigationDrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment fragment;

    NavigationDrawerItemClickListener(NavigationDrawerFragment navigationDrawerFragment) {
        super();
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        this.fragment.selectItem(index);
    }
}
