/*
 * Renders one vehicle's card in the map's sheet and runs the booking and rent actions for it.
 * onCreate restores car, starts the default-rate and tariff requests, and registers a local
 * broadcast receiver that lives until onDestroy. Each LiveData observed in onCreateView calls
 * render. render throws away the sheet's views and rebuilds either the free layout or the rent
 * layout, depending on whether the user's orders hold this car. State the rebuild needs is kept in
 * fields: rateView for the chosen tariff, action for the reply that is pending, and finishing
 * while the finish flow is open. Booking runs from the button to SignContractActivity, then
 * signDogovor, then book; finishing runs through finishInZone to FinishInspectActivity, whose
 * close broadcast opens the receipt.
 */
package tech.selrilin.togoapp.ui.carinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.databinding.FragmentCarInfoBinding;
import tech.selrilin.togoapp.databinding.FragmentCarSheetLNewBinding;
import tech.selrilin.togoapp.databinding.FragmentCarSheetMNewBinding;
import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.Point;
import tech.selrilin.togoapp.model.Rate;
import tech.selrilin.togoapp.model.Tariff;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.Zone;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;
import tech.selrilin.togoapp.ui.inspection.FinishInspectActivity;
import tech.selrilin.togoapp.ui.inspection.InspectionActivity;
import tech.selrilin.togoapp.ui.map.MapFragment;
import tech.selrilin.togoapp.ui.tariff.ChooseTariffActivity;
import tech.selrilin.togoapp.ui.tariff.RateView;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.FormatsStorage;

/**
 * The vehicle card in the map's sheet. While the car is free: its photo, charge, tariff and the
 * tariffs to choose from, and the booking (after the contract). Once it is one of the user's
 * rentals: the rent's state and timer, the car's commands, park and drive, inspection and finish.
 * The host sets car before the card is shown.
 */
public class CarInfoFragment extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {

    /**
     * Request codes for startActivityForResult, read back in onActivityResult.
     */
    private static final int REQUEST_TARIFF = 1;
    private static final int REQUEST_CONTRACT = 2;
    /**
     * Action codes, stored in action just before a rent request so onRentResult knows which
     * request the reply answers. Only ACTION_INSPECT and ACTION_PARK lead anywhere beyond an error
     * alert.
     */
    private static final int ACTION_BOOK = 1;
    private static final int ACTION_INSPECT = 2;
    private static final int ACTION_PARK = 3;
    private static final int ACTION_DRIVE = 4;
    /**
     * Below this charge the car is in the lowest band of the map's markers.
     */
    private static final int LOW_FUEL = 20;
    /**
     * One day in milliseconds (86,400,000); it is the length of the count-up timer in showRent.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Must be set before the fragment is created, because onCreate reads car.id. After recreation
     * it is read back from the saved state.
     */
    public Car car;
    /**
     * Filled by the component in onCreate; hasLocation and finishInZone read its last location.
     */
    @Inject
    LocationManager locationManager;

    private CarInfoViewModel mViewModel;
    private TariffsViewModel tariffsViewModel;
    private FrameLayout root;
    /**
     * The model's photo, asked for once: until it is there, each call of getCarImage starts
     * another request.
     */
    private LiveData<Bitmap> carImage;
    /**
     * The car's default rate from getDefRateResult. It is null until the reply comes or when the
     * request fails, and then no rate rows are filled.
     */
    private Rate defRate;
    /**
     * The tariff or subscription the user chose; null means the car's default rate.
     */
    private RateView rateView;
    /**
     * Holds every tariff first, then all their subscriptions, so it mixes Tariff and Abonebent.
     * Its positions are the adapter's positions that onItemClick receives.
     */
    private final List<Object> tariffs = new ArrayList<>();
    /**
     * Replaced on each rent render; both render and onDestroyView cancel it.
     */
    private CountDownTimer timer;
    /**
     * The action whose answer rentResult brings next; 0 once it was handled.
     */
    private int action;
    /**
     * Lets the low-fuel notice open at most once per instance of the card, although render runs
     * many times. It is not kept in the saved state.
     */
    private boolean fuelNoticeShown;
    /**
     * Set while this card's FinishInspectActivity is open, so that only this card shows the
     * receipt that it sends.
     */
    private boolean finishing;

    /**
     * Registered in onCreate for "custom-event-close" and removed in onDestroy.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that come while this card did not start the finish, or while it is
            // detached, are ignored.
            if (!finishing || !isAdded()) return;
            // Cleared before the receipt opens, so a second broadcast cannot open a second one.
            finishing = false;
            Intent invoice = new Intent(requireContext(), InvoiceActivity.class);
            invoice.putExtra(InvoiceActivity.EXTRA_TAG_RIDE_REPORT, intent.getSerializableExtra("message"));
            startActivity(invoice);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) car = (Car) savedInstanceState.getSerializable("car");
        App.getInstance().getComponent().inject(this);
        mViewModel = ViewModelProviders.of(this).get(CarInfoViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);
        tariffsViewModel = ViewModelProviders.of(this).get(TariffsViewModel.class);
        App.getInstance().getComponent().inject(tariffsViewModel);
        mViewModel.getDefRate(car.id);
        tariffsViewModel.getTariffs(car.id);
        // Registered here rather than with the view, so it keeps listening while the view is
        // recreated.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(closeReceiver, new IntentFilter("custom-event-close"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a container; render inflates the real layout into it each time.
        root = FragmentCarInfoBinding.inflate(inflater, container, false).getRoot();

        mViewModel.getCurrentOrder().observe(getViewLifecycleOwner(), order -> render());
        // The LiveData is kept in a field so that showCar can read its current value while
        // rendering.
        carImage = mViewModel.getCarImage(car.model.id);
        carImage.observe(getViewLifecycleOwner(), bitmap -> render());
        mViewModel.getDefRateResult().observe(getViewLifecycleOwner(), result -> {
            // getSuccess is null on failure, which leaves defRate null.
            defRate = result.getSuccess();
            render();
        });
        tariffsViewModel.getTariffsResult().observe(getViewLifecycleOwner(), result -> {
            // Cleared first, so that a failed reply leaves an empty list rather than stale
            // entries.
            tariffs.clear();
            if (result.getSuccess() != null && result.getSuccess().tariffs != null) {
                for (Tariff tariff : result.getSuccess().tariffs) tariffs.add(tariff);
                // This second pass puts all subscriptions after all tariffs: tariffs A (with
                // subscription s1) and B (with s2) give [A, B, s1, s2].
                for (Tariff tariff : result.getSuccess().tariffs) if (tariff.abonements != null) tariffs.addAll(tariff.abonements);
            }
            render();
        });
        // Replies are matched to the tapped action through the action field.
        mViewModel.getRentResult().observe(getViewLifecycleOwner(), this::onRentResult);
        mViewModel.getBeepResult().observe(getViewLifecycleOwner(), result -> {
            // An error shows its message. A reply without an error whose success is false shows
            // the generic command failure.
            if (result.getError() != null) AlertManager.showErrorAlert(requireContext(), result.getError().getErrorMessage());
            else if (!result.getSuccess()) AlertManager.showErrorAlert(requireContext(), getString(R.string.car_command_failed));
        });
        // Draws the card at once with whatever data is there; later replies redraw it.
        render();
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads it back when the fragment is recreated.
        outState.putSerializable("car", car);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks that write into the views being destroyed.
        if (timer != null) timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(closeReceiver);
    }

    /**
     * The user's rental of this car, or null while it is free.
     */
    private Order findOrder() {
        // Returns the first order whose car id matches; an order with no car is skipped.
        User user = mViewModel.getUser();
        if (user == null || user.orders == null) return null;
        for (Order order : user.orders) if (order.car != null && order.car.id == car.id) return order;
        return null;
    }

    private void render() {
        // render can be reached from onActivityResult or onItemClick, which do not check that the
        // view exists.
        if (root == null || getView() == null) return;
        // The old timer would otherwise keep ticking into removed views, and a count-up timer
        // would call render again when it finishes.
        if (timer != null) timer.cancel();
        // The whole card is rebuilt each time, so nothing chosen may live only in views.
        root.removeAllViews();
        Order order = findOrder();
        if (order == null) showFree(FragmentCarSheetLNewBinding.inflate(getLayoutInflater(), root, true));
        else showRent(FragmentCarSheetMNewBinding.inflate(getLayoutInflater(), root, true), order);
    }

    /**
     * The image is set only once the photo has loaded; until then the layout's own image stays. A
     * charge of 57 reads "57%".
     */
    private void showCar(ImageView image, TextView model, TextView num, TextView fuel, View fuelView) {
        if (carImage.getValue() != null) image.setImageBitmap(carImage.getValue());
        model.setText(car.model.brand + " " + car.model.model);
        num.setText(car.gosnomer);
        fuel.setText(car.fuel + "%");
        fuelView.setOnClickListener(v -> ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), FuelInfoActivity.class)));
    }

    private void showFree(FragmentCarSheetLNewBinding b) {
        showCar(b.carImage, b.carModel, b.carNum, b.textBatLevel, b.fuelView);
        // A chosen tariff or subscription wins over the default rate.
        Rate rate = rateView != null ? rateView.rate : defRate;
        Abonebent abonebent = rateView != null ? rateView.abonebent : null;
        // The subscription's rows come first. When neither a subscription nor a rate is known, the
        // rows keep the layout's text.
        if (abonebent != null) {
            b.textNameTerif.setText(abonebent.displayName);
            // Amounts are in hundredths, so a cost of 150000 is formatted from 1500.0.
            showRow(b.textTP1, b.textP1, R.string.choose_tariff_cost, FormatsStorage.costSumFormatOnSheet.format(abonebent.cost * 0.01));
            // An overrun price of 0 reads as unlimited distance; otherwise the text is prepaidKm
            // followed by " км".
            showRow(b.textTP2, b.textP2, R.string.choose_tariff_include_distance, abonebent.overrunPrice == 0
                    ? getString(R.string.choose_tariff_unlimited_distance) : abonebent.prepaidKm + " км");
            showRow(b.textTP3, b.textP3, R.string.choose_tariff_over_cost_distance, FormatsStorage.costPerKmFormat.format(abonebent.overrunPrice * 0.01));
        } else if (rate != null) {
            b.textNameTerif.setText(rate.displayName);
            showRow(b.textTP1, b.textP1, R.string.choose_tariff_drive, FormatsStorage.costPerMinuteFormat.format(rate.drive * 0.01));
            showRow(b.textTP2, b.textP2, R.string.choose_tariff_park, FormatsStorage.costPerMinuteFormat.format(rate.park * 0.01));
            showRow(b.textTP3, b.textP3, R.string.sm_car_sheet_label_activation, FormatsStorage.costSumFormatOnSheet.format(rate.activationCost * 0.01));
        }
        // The chosen id goes to the adapter: the subscription's, else the rate's, else -1 while
        // nothing is known.
        int selected = abonebent != null ? abonebent.id : rate != null ? rate.id : -1;
        // A new adapter is built on each render over the shared tariffs list.
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(requireContext(), tariffs, selected);
        adapter.setClickListener(this);
        b.listR.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        b.listR.setAdapter(adapter);
        // Close clears the view model's shown car instead of removing this fragment.
        b.imageClosePanel.setOnClickListener(v -> mViewModel.getCurrentShowCar().setValue(null));
        b.cardButton.setText(R.string.car_book);
        // The checks run in this order: registration first, then location, and only then the
        // contract; each of the first two stops the booking.
        b.cardButton.setOnClickListener(v -> {
            if (getParentFragment() instanceof MapFragment && ((MapFragment) getParentFragment()).sendToRegistration()) return;
            if (!hasLocation()) return;
            // The reply arrives in onActivityResult under REQUEST_CONTRACT, which signs and then
            // books.
            startActivityForResult(new Intent(requireContext(), SignContractActivity.class), REQUEST_CONTRACT);
            ActivityWithExitButton.Companion.verticalStartTransaction(requireActivity());
        });
    }

    private void showRow(TextView label, TextView value, int labelId, String text) {
        label.setText(labelId);
        value.setText(text);
    }

    private void showRent(FragmentCarSheetMNewBinding b, Order order) {
        showCar(b.carImage, b.carModel, b.carNum, b.textBatLevel, b.fuelView);
        // Picks the label by the state's ordinal, so order_states must list its entries in the
        // same order as Order.State.
        b.firstTextView.setText(getResources().getStringArray(R.array.order_states)[order.status.ordinal()]);
        // Booking and inspection count their free time down; driving and parking count up (for
        // a day at most, then the card is drawn anew).
        long start = order.timerTime * 1000L;
        boolean down = order.status.isTimerCountDown();
        timer = new CountDownTimer(down ? start : DAY, 1000) {
            @Override
            public void onTick(long left) {
                b.secondTextView.setText(FormatsStorage.formatTime(down ? left : start + DAY - left));
            }

            @Override
            public void onFinish() {
                // A countdown stops at zero; a finished count-up redraws the card, which starts a
                // new timer.
                if (down) b.secondTextView.setText(FormatsStorage.formatTime(0));
                else render();
            }
        }.start();

        // These commands send only the car id. Of their replies, only the beep's is observed, in
        // onCreateView.
        b.firstButton.setOnClickListener(v -> mViewModel.beep(car.id));
        b.secondButton.setOnClickListener(v -> mViewModel.light(car.id));
        b.thirdButton.setOnClickListener(v -> mViewModel.unlock(car.id));
        boolean driving = order.status == Order.State.DRIVE;
        // Park and drive toggle: the button shows only in those two states and offers the other
        // one.
        b.fourthButton.setVisibility(driving || order.status == Order.State.PARK ? View.VISIBLE : View.GONE);
        b.fourthButton.setText(driving ? R.string.car_park : R.string.car_drive);
        b.fourthButton.setOnClickListener(v -> {
            // Set before the request, so onRentResult knows the reply belongs to this tap.
            action = driving ? ACTION_PARK : ACTION_DRIVE;
            if (driving) mViewModel.park(order.id);
            else mViewModel.drive(order.id);
        });
        // The countdown states show "inspect"; the others show "finish".
        b.cardButton.setText(order.status.isTimerCountDown() ? R.string.car_inspect : R.string.car_finish);
        b.cardButton.setOnClickListener(v -> {
            // The rent becomes the view model's current order before any branch runs; inspect()
            // takes no order of its own.
            mViewModel.getCurrentOrder().setValue(order);
            if (order.status == Order.State.BOOKED) {
                // A booked car first asks for inspection; onRentResult opens InspectionActivity
                // only once the reply is a success.
                action = ACTION_INSPECT;
                mViewModel.inspect();
            } else if (order.status == Order.State.INSPECTION) {
                ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), InspectionActivity.class));
            } else if (hasLocation()) {
                finishInZone();
            }
        });
        // For example, a charge of 15 while driving opens the notice once, however many times the
        // card is redrawn.
        if (driving && car.fuel < LOW_FUEL && !fuelNoticeShown) {
            fuelNoticeShown = true;
            ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), NoticeFuelActivity.class));
        }
    }

    private void onRentResult(RentResult result) {
        // action is read and reset before anything else. A LiveData re-delivers its last value to
        // an observer attached with a new view, and the reset makes that repeat fall through at
        // the 0 check.
        int done = action;
        action = 0;
        // A reply with no pending action did not come from a tap on this card and is ignored.
        if (done == 0 || result == null) return;
        if (result.getError() != null) {
            AlertManager.showErrorAlert(requireContext(), result.getError().getErrorMessage());
        } else if (done == ACTION_INSPECT) {
            ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), InspectionActivity.class));
        } else if (done == ACTION_PARK) {
            ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), NoticeParkActivity.class));
        }
    }

    /**
     * Booking and finishing send the user's position; without one they can't be done.
     */
    private boolean hasLocation() {
        // Uses the last known location only; no new fix is requested.
        if (locationManager.getLastLocation().getValue() != null) return true;
        AlertManager.showErrorAlert(requireContext(), getString(R.string.error_no_location));
        return false;
    }

    /**
     * A rent ends only inside a finish zone: outside all of them NoticeMkadActivity says so, else
     * FinishInspectActivity takes the photos and finishes.
     */
    private void finishInZone() {
        // A one-shot observer: it removes itself on the first value, so a later emission does not
        // run the finish again.
        LiveData<Result<GeoZonesResponse>> zonesData = mViewModel.carRepository.getGeoZones();
        zonesData.observe(getViewLifecycleOwner(), new Observer<Result<GeoZonesResponse>>() {
            @Override
            public void onChanged(Result<GeoZonesResponse> result) {
                zonesData.removeObserver(this);
                // A failed request leaves zones null.
                ArrayList<Zone> zones = result instanceof Result.Success ? ((Result.Success<GeoZonesResponse>) result).getData().finishZones : null;
                Location location = locationManager.getLastLocation().getValue();
                // A missing or empty list counts as inside, so the finish goes ahead.
                boolean inside = zones == null || zones.isEmpty();
                // Stops at the first zone that holds the location.
                for (int i = 0; zones != null && i < zones.size() && !inside; i++) inside = contains(zones.get(i).polygon, location);
                if (!inside) {
                    ActivityWithExitButtonKt.startVertical(requireActivity(), new Intent(requireContext(), NoticeMkadActivity.class));
                } else {
                    // Set before the activity starts, so closeReceiver accepts its broadcast.
                    finishing = true;
                    startActivity(new Intent(requireContext(), FinishInspectActivity.class));
                }
            }
        });
    }

    /**
     * Ray casting: whether the point lies inside the polygon.
     */
    private static boolean contains(List<Point> polygon, Location location) {
        boolean inside = false;
        // j trails i by one vertex, starting at the last one, so the edges run (n−1,0), (0,1) and
        // onward. A null or empty polygon checks no edge and gives false.
        for (int i = 0, j = polygon == null ? 0 : polygon.size() - 1; polygon != null && i < polygon.size(); j = i++) {
            Point a = polygon.get(i), b = polygon.get(j);
            // The straddle test keeps b.lat and a.lat unequal, so the division is safe. For the
            // square lat 0..2, lng 0..2 and the point (1,1), the two vertical edges cross at lng 0
            // and lng 2; only 1 < 2 toggles, so there is one crossing and the point is inside.
            if ((a.lat > location.getLatitude()) != (b.lat > location.getLatitude())
                    && location.getLongitude() < (b.lng - a.lng) * (location.getLatitude() - a.lat) / (b.lat - a.lat) + a.lng) inside = !inside;
        }
        return inside;
    }

    /**
     * A tap on a tariff of the list chooses it; its info icon opens the tariffs to choose from.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Guards against the adapter reporting no position (-1).
        if (position < 0) return;
        Object item = tariffs.get(position);
        // Any entry that is not a Tariff is treated as a subscription.
        RateView clicked = item instanceof Tariff ? new RateView((Tariff) item, null) : new RateView(null, (Abonebent) item);
        // The tapped view's id tells the info icon apart from the rest of the item.
        if (view.getId() == R.id.image_info) {
            Intent intent = new Intent(requireContext(), ChooseTariffActivity.class);
            intent.putExtra(ChooseTariffActivity.EXTRA_TAG_CAR_ID, car.id);
            intent.putExtra(ChooseTariffActivity.EXTRA_RATE_VIEW, clicked);
            startActivityForResult(intent, REQUEST_TARIFF);
        } else {
            rateView = clicked;
            render();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed screens change nothing.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_TARIFF && data != null && data.getSerializableExtra(ChooseTariffActivity.EXTRA_RESULT_TARIFF) != null) {
            rateView = (RateView) data.getSerializableExtra(ChooseTariffActivity.EXTRA_RESULT_TARIFF);
            render();
        } else if (requestCode == REQUEST_CONTRACT) {
            // Observed with the fragment as owner, because the reply can come while there is no
            // view. Booking follows only a signing without error.
            mViewModel.signDogovor().observe(this, result -> {
                if (result.getError() != null) {
                    AlertManager.showErrorAlert(requireContext(), result.getError().getErrorMessage());
                } else {
                    book();
                }
            });
        }
    }

    private void book() {
        // Chooses the same way showFree does, so what is booked matches what the card showed. A
        // missing rate or subscription is sent as a null id.
        Rate rate = rateView != null ? rateView.rate : defRate;
        Abonebent abonebent = rateView != null ? rateView.abonebent : null;
        // Set before the request, so onRentResult accepts its reply; a booking's success needs
        // nothing further here.
        action = ACTION_BOOK;
        mViewModel.book(car.id, rate != null ? rate.id : null, abonebent != null ? abonebent.id : null);
    }
}
