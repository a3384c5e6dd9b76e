/*
 * Forwards lifecycle events from a LifecycleOwner to a LifecycleAwareInfo, calling its
 * removeActions only on ON_DESTROY. When a MethodCallsLogger is supplied, approveCall is asked
 * first, which keeps the same method from running twice for one event. Any other event, and the
 * onAny pass, does nothing.
 */
package com.valteria.android.helpers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleAwareInfo_LifecycleAdapter implements GeneratedAdapter {
   final LifecycleAwareInfo lifecycleAwareInfo;

   LifecycleAwareInfo_LifecycleAdapter(LifecycleAwareInfo lifecycleAwareInfo) {
      this.lifecycleAwareInfo = lifecycleAwareInfo;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if(!onAny) {
         if(event == Lifecycle.Event.ON_DESTROY) {
            if(!hasLogger || logger.approveCall("removeActions", 1)) {
               this.lifecycleAwareInfo.removeActions();
            }
         }

      }
   }
}
