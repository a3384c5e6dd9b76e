package com.valteria.android.history.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.history.adapter.AdapterHistoryPayment;
import com.valteria.android.history.dao.PaymentItemDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments kept on the device (PaymentItemDao), newest first. Each row asks the server for
 * its state (AdapterHistoryPayment), which may update the kept payment or remove it.
 */
public class HistoryPaymentFragment extends BaseFragment implements AdapterHistoryPayment.RemoveHistoryPayment {

    RecyclerView mRec;

    private final List<PaymentItemDao> mData = new ArrayList<>();
    private AdapterHistoryPayment mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_history_payment;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdapterHistoryPayment(getActivity(), mData, this);
        mRec.setAdapter(mAdapter);
        setRefresh();
    }

    /**
     * Reads the kept payments again; their states are asked for again as the rows show.
     */
    public void setRefresh() {
        mData.clear();
        mData.addAll(PaymentItemDao.listAll(PaymentItemDao.class, "ID DESC"));
        mAdapter.countCallFlight = 0;
        mAdapter.countCallHotel = 0;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteList(PaymentItemDao dao) {
        dao.delete();
        mData.remove(dao);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(PaymentItemDao dao) {
        dao.save();
        mAdapter.notifyDataSetChanged();
    }
}
