// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry serves.
// Used by the app's container-holder singleton (not in the tree): refresh() and getContainer().
package com.google.android.gms.tagmanager;

public interface ContainerHolder {

    Container getContainer();

    void refresh();
}
