/*
 * Shows the list of past orders. On each start it asks the server for the history, and only when
 * the adapter is still empty it fetches every order's details, adding each row to a footer-aware
 * adapter as its answer arrives. A timed loading panel, a progress bar and a placeholder shown
 * while the adapter is empty frame the list. The view model is created and given its repository in
 * onActivityCreated, which onStart relies on before calling updateHistory. Tapping a row opens the
 * detailing screen for that order id.
 */
package tech.selrilin.togoapp.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.data.remote.ApiClient;
import tech.selrilin.togoapp.model.HistoryItem;
import tech.selrilin.togoapp.model.response.HistoryResponse;
import tech.selrilin.togoapp.model.response.OrderResponse;
import tech.selrilin.togoapp.ui.detailing.DetailingActivity;
import tech.selrilin.togoapp.utils.AlertManager;

public class HistoryFragment extends Fragment implements HistoryClickListener {

    private HistoryViewModel mViewModel;
    private View loadingPanel;
    private ProgressBar progressBar;
    private View placeholder;

    private RecyclerView recyclerView;
    /**
     * Created with the fragment rather than its view, so rows already loaded survive the view
     * being destroyed and rebuilt, and refresh then skips refetching them.
     */
    private HistoryAdapterWithFooter historyAdapter = new HistoryAdapterWithFooter(this);
    /** The history whose orders were fetched last; the answers for an earlier one are dropped. */
    private HistoryView fetched;
    @Inject
    public DataManager dataManager;
    @Inject
    public UserRepository userRepository;
    private static final String TAG = "HistoryFragment";
    /**
     * Shared with the history callback and reset in setHistoryObserver before each request.
     */
    boolean hideProgressOnResponse;
    /**
     * One client per fragment, used for the history list and for each order's details.
     */
    ApiClient apiClient = new ApiClient();

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        // The layout manager is given the footer's root view id.
        recyclerView.setLayoutManager(new BottomStickyLayoutManager(getContext(), R.id.history_layout_footer_root));
        recyclerView.setAdapter(historyAdapter);
        loadingPanel = view.findViewById(tech.selrilin.togogeapp.R.id.loadingPanel);
        placeholder = view.findViewById(R.id.history_placeholder);
        progressBar = view.findViewById(tech.selrilin.togogeapp.R.id.progress_bar);
        // The placeholder starts visible only while the adapter holds no rows, as on first
        // creation.
        placeholder.setVisibility( historyAdapter.getDataSet().items.size() > 0? View.GONE : View.VISIBLE);
        // Replaces the panel found just above with the hosting activity's panel, so startLoadTime
        // shows and hides the activity's copy.
        loadingPanel = getActivity().findViewById(tech.selrilin.togogeapp.R.id.loadingPanel);

        startLoadTime(500);

    }

    /**
     * Shows the loading panel for millis milliseconds regardless of whether loading has actually
     * finished.
     */
    private void startLoadTime(int millis) {
        loadingPanel.setVisibility(View.VISIBLE);
        new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                loadingPanel.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // of(this) scopes the view model to this fragment, so it outlives configuration changes.
        // The default factory builds it through the no-argument constructor, so its injected field
        // stays empty until the next line fills it.
        mViewModel = ViewModelProviders.of(this).get(HistoryViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");

        // mViewModel exists by now because onActivityCreated runs before onStart; the list itself
        // is filled by the direct request in setHistoryObserver, not by this result.
        mViewModel.updateHistory();
        progressBar.setVisibility(View.GONE);

        setHistoryObserver();
    }

    private void setHistoryObserver() {
        // True only when the view model has no result yet; the first response then hides the
        // progress bar, later ones just set it.
        hideProgressOnResponse = mViewModel.getHistoryResult().getValue() == null;
        try {

            apiClient.getHistory().enqueue(new Callback<HistoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<HistoryResponse> call, @NonNull Response<HistoryResponse> response) {
                    HistoryResponse orders = response.body();

                    if (hideProgressOnResponse) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        hideProgressOnResponse = true;
                    }
                    if (orders != null) {
                        // The received list is reversed in place before wrapping, so rows are
                        // built in the reverse of the server's order.
                        ArrayList<HistoryItem> history = response.body().orders;
                        Collections.reverse(history);
                        HistoryView historyView = new HistoryView(history);
                        refresh(historyView);
                    }


                }

                @Override
                public void onFailure(@NonNull Call<HistoryResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Else the placeholder would tell of no rides.
                    if (isAdded()) AlertManager.showErrorAlert(requireContext(), getString(R.string.error_connection));
                }
            });
        } catch (Exception e) {
        }
    }

    private void refresh(HistoryView history) {


        // A fresh layout manager is set on every refresh.
        recyclerView.setLayoutManager(new BottomStickyLayoutManager(getContext(), R.id.history_layout_footer_root));
        // Only an empty adapter starts loading. For example, on a second onStart the adapter
        // already holds rows, so the new history is ignored and only a 500 ms panel is shown.
        if (historyAdapter.getDataSet().items.size() == 0) {
            fetched = history;
            startLoadTime(1000);
            recyclerView.setAdapter(historyAdapter);

            for (HistoryView.HistoryItemView item : history.items) {
                try {

                    // One request goes out per row. A row joins the adapter only when its order
                    // details arrive, so rows appear in arrival order, and a row whose request
                    // fails or returns no body never appears.
                    apiClient.getOrder(item.id).enqueue(new Callback<OrderResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<OrderResponse> call, @NonNull Response<OrderResponse> response) {
                            OrderResponse orderResponse = response.body();

                            if (orderResponse != null && history == fetched) {
                                item.order = orderResponse.order;
                                historyAdapter.getDataSet().items.add(item);
                                if (placeholder != null) {
                                    // The placeholder is hidden as soon as the first row is added.
                                    placeholder.setVisibility(historyAdapter.getDataSet().items.size() > 0 ? View.GONE : View.VISIBLE);
                                }
                                historyAdapter.notifyDataSetChanged();
                                Log.d("Super", "good!");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<OrderResponse> call, @NonNull Throwable t) {
                            t.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                }
            }
        } else {
            startLoadTime(500);

        }

        // Re-syncs the list and the placeholder with the rows present now; each per-row callback
        // repeats this as its row arrives.
        historyAdapter.notifyDataSetChanged();
        if (placeholder != null) {
            placeholder.setVisibility(historyAdapter.getDataSet().items.size() > 0 ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Drops any observers this fragment holds on the view model's result.
        mViewModel.getHistoryResult().removeObservers(this);

        // An error result is cleared, so the next onStart finds null and sets
        // hideProgressOnResponse to true; a success result is kept.
        if (mViewModel.getHistoryResult().getValue() != null &&
                mViewModel.getHistoryResult().getValue().getError() != null) {
            mViewModel.getHistoryResult().setValue(null);
        }
    }

    private void getOrder() {
    }

    @Override
    public void onHistoryClick(HistoryView.HistoryItemView historyItem) {
        Intent intent = new Intent(getActivity(), DetailingActivity.class);
        // The order id travels under the extra key extraOrderId.
        intent.putExtra("extraOrderId", historyItem.id);
        startActivity(intent);

    }
}
