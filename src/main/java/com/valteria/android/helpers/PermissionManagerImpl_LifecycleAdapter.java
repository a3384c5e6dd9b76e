/*
 * Forwards lifecycle events from a LifecycleOwner to a PermissionManagerImpl and calls its unbind
 * only on ON_DESTROY. If a MethodCallsLogger is present, approveCall must allow the call first, so
 * unbind runs at most once per event. Every other event, including the onAny pass, is ignored.
 */
package com.valteria.android.helpers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PermissionManagerImpl_LifecycleAdapter implements GeneratedAdapter {
   final PermissionManagerImpl permissionManager;

   PermissionManagerImpl_LifecycleAdapter(PermissionManagerImpl permissionManager) {
      this.permissionManager = permissionManager;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if(!onAny) {
         if(event == Lifecycle.Event.ON_DESTROY) {
            if(!hasLogger || logger.approveCall("unbind", 1)) {
               this.permissionManager.unbind();
            }
         }

      }
   }
}
