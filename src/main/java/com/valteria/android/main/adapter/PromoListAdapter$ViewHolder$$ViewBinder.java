/*
 * Connects a promo row's image, description text and read-more view to the view holder's fields by
 * id. Unbind clears all three references.
 */
package com.valteria.android.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class PromoListAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.main.adapter.PromoListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_promo, "field 'ivPromo'");
        target.ivPromo = finder.castView(view, R.id.iv_promo, "field 'ivPromo'");
        view = finder.findRequiredView(source, R.id.tv_promo, "field 'tvPromo'");
        target.tvPromo = finder.castView(view, R.id.tv_promo, "field 'tvPromo'");
        // btnReadmore is declared as a TextView, so the btn_readmore view in the layout must be a
        // TextView or a subclass of it for the cast to succeed.
        view = finder.findRequiredView(source, R.id.btn_readmore, "field 'btnReadmore'");
        target.btnReadmore = finder.castView(view, R.id.btn_readmore, "field 'btnReadmore'");
    }

    @Override public void unbind(T target) {
        target.ivPromo = null;
        target.tvPromo = null;
        target.btnReadmore = null;
    }
}
