package callback;

import android.view.View;

/**
 * Click listener of the data-binding kind: it carries a callback id and hands each click on to the
 * handler the binding set, with that id and the clicked view.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final OnClickHandler handler;
    private final int callbackId;

    public ClickDispatcher(OnClickHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(callbackId, view);
    }

    public interface OnClickHandler {
        void onClick(int callbackId, View view);
    }
}
