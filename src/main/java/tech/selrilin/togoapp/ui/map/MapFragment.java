/*
 * Runs the map tab: markers, zones, points, weather and the bottom sheet with vehicle cards.
 * onCreate starts the point and zone requests and builds the rentals pager once. Each onCreateView
 * moves that pager into its new sheet, wires the buttons and asks for the map; onMapReady then
 * observes cars, points and zones. User updates rebuild the rental pages and plates. updateSheet
 * chooses between a picked vehicle's card, the rentals and an empty sheet, and sets the sheet's
 * state. The EventBus subscription and the GPS receiver are held from onStart to onStop.
 */
package tech.selrilin.togoapp.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.data.remote.ApiClient;
import tech.selrilin.togoapp.databinding.FragmentMapBinding;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Filter;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;
import tech.selrilin.togoapp.model.response.Pogoda;
import tech.selrilin.togoapp.ui.carinfo.CarInfoFragment;
import tech.selrilin.togoapp.ui.filters.FiltersActivity;
import tech.selrilin.togoapp.ui.registration.RegActivity;
import tech.selrilin.togoapp.ui.scanner.ScannerActivity;
import tech.selrilin.togoapp.ui.support.SupportActivityV2;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.GPSBroadcastReceiver;
import tech.selrilin.togoapp.utils.MessageEvent;

/**
 * The map tab: the vehicles as markers by fuel, the zones and points as the filter says, the
 * weather and the GPS-off panel. The sheet shows the card of the picked vehicle, or the cards of
 * the user's current rentals, one page each, with their plates in a row above to switch.
 */
public class MapFragment extends Fragment implements CurrentCarsAdapter.OnCarListener, OnMapReadyCallback {

    private static final int REQUEST_SCANNER = 1;
    /**
     * Lets updateSheet find the current card among the child fragments. The card goes into the
     * same container as the pager.
     */
    private static final String CARD_TAG = "card";

    private MapViewModel mViewModel;
    private FragmentMapBinding binding;
    private BottomSheetBehavior<FrameLayout> sheet;
    /** The state updateSheet asked the sheet for last; 0 once the user drags it. */
    private int askedState;
    /**
     * Its plates mirror the rental pages, with one extra "+" plate at the end.
     */
    private CurrentCarsAdapter carsAdapter;
    /**
     * The pages of the current rentals live in the activity's fragments (MyFragmentPageAdapter),
     * so the pager outlives the tab's view and is moved into each new one.
     */
    private ViewPager2 ordersPager;
    private MyFragmentPageAdapter pageAdapter;
    /**
     * The zones last loaded; null until they arrive or when the request fails, and then showZones
     * draws nothing.
     */
    private GeoZonesResponse zones;
    private final GPSBroadcastReceiver gpsReceiver = new GPSBroadcastReceiver();

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MapViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);
        // Points and zones load once per fragment here, not once per view.
        mViewModel.loadDots();
        mViewModel.getZones();
        pageAdapter = new MyFragmentPageAdapter(requireActivity());
        // Built from code, not from a layout, so it can be moved from one view to the next.
        ordersPager = new ViewPager2(requireContext());
        ordersPager.setAdapter(pageAdapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        // A view can have only one parent, so the pager is taken out of the previous view's
        // container before it is added.
        if (ordersPager.getParent() != null) ((ViewGroup) ordersPager.getParent()).removeView(ordersPager);
        binding.carInfoSheetFragment.addView(ordersPager);
        sheet = BottomSheetBehavior.from(binding.carInfoSheetFragment);
        // A settle still ends in the state it began for, though a later setState changed it: the
        // sheet is asked again for the state updateSheet asked for last, unless the user dragged it.
        sheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // A drag clears the request, so the sheet stays where the user leaves it.
                if (state == BottomSheetBehavior.STATE_DRAGGING) askedState = 0;
                else if (askedState != 0 && state != BottomSheetBehavior.STATE_SETTLING && state != askedState) sheet.setState(askedState);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });

        // Empty until onUser fills it.
        carsAdapter = new CurrentCarsAdapter(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(carsAdapter);

        binding.mapButtonFilters.setOnClickListener(v -> startActivity(new Intent(requireContext(), FiltersActivity.class)));
        binding.supportButtonV2.setOnClickListener(v -> startActivity(new Intent(requireContext(), SupportActivityV2.class)));
        // The scanned number comes back in onActivityResult.
        binding.ivQr.setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), ScannerActivity.class), REQUEST_SCANNER));
        // The zoom buttons step one zoom level from the current camera.
        binding.mapButtonLocation.setOnClickListener(v -> mViewModel.toMyLocation());
        binding.mapButtonZoomIn.setOnClickListener(v -> zoomBy(1));
        binding.mapButtonZoomOut.setOnClickListener(v -> zoomBy(-1));
        binding.backToOrders.setOnClickListener(v -> showOrders());
        // Opens the system's location settings.
        binding.buttonGpsOn.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));

        // The child manager keeps the map fragment when the view is recreated; a new one is made
        // only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frameLayout);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, mapFragment).commit();
        }
        // The map arrives in onMapReady.
        mapFragment.getMapAsync(this);

        mViewModel.getCurUser().observe(getViewLifecycleOwner(), this::onUser);
        // Every change of the picked vehicle re-evaluates the sheet.
        mViewModel.getCurrentShowCar().observe(getViewLifecycleOwner(), car -> updateSheet());
        loadWeather();
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map can become ready after this view is gone.
        if (binding == null) return;
        mViewModel.onMapReady(googleMap);
        googleMap.setMapStyle(SingletonClassApp.getInstance().map_style);
        CameraPosition saved = mViewModel.getCameraPosition();
        // Restores the camera that onPause saved.
        if (saved != null) mViewModel.moveCamera(saved.target, saved.zoom);
        googleMap.setOnMarkerClickListener(this::onMarkerClick);

        mViewModel.getCars().observe(getViewLifecycleOwner(), cars -> mViewModel.addMarkers(cars, requireContext(), 1));
        mViewModel.getDotsResult().observe(getViewLifecycleOwner(), result -> {
            if (result.getSuccess() != null) mViewModel.addDots(result.getSuccess(), requireContext());
        });
        // Zones are drawn only after both the map and the reply exist.
        mViewModel.getZonesResult().observe(getViewLifecycleOwner(), result -> {
            zones = result.getSuccess();
            showZones();
        });
    }

    /**
     * A tap on a vehicle opens its card; a point's tap is left to the map (its title and text).
     */
    private boolean onMarkerClick(Marker marker) {
        // Returning false lets the map do its default handling of a point marker.
        if (!(marker.getTag() instanceof Car)) return false;
        // While the rentals are shown, a vehicle tap is still consumed but opens nothing.
        if (mViewModel.getCanClickMarker()) mViewModel.onMarkerClick(marker, requireContext());
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cars and the user are refreshed on every start, not only on the first.
        mViewModel.updateCars();
        mViewModel.updateUserInfo();
        EventBus.getDefault().register(this);
        requireContext().registerReceiver(gpsReceiver, new IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION));
        // Changes made while stopped were not received, so the panel reads the current flag.
        showGpsPanel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity shows its loading panel on each switch of tabs; the tab hides it.
        View loadingPanel = requireActivity().findViewById(R.id.loadingPanel);
        if (loadingPanel != null) loadingPanel.setVisibility(View.GONE);
        // The filter may have changed in FiltersActivity.
        if (mViewModel.getMap() != null) {
            showZones();
            mViewModel.checkDotsEnabled();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Kept in the view model, so onMapReady can restore it in the next view.
        if (mViewModel.getMap() != null) mViewModel.saveCameraPosition(mViewModel.getMap().getCameraPosition());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        requireContext().unregisterReceiver(gpsReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Async callbacks such as the weather's check binding for null before touching views.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "gps" message refreshes the panel.
        if ("gps".equals(event.message)) showGpsPanel();
    }

    private void showGpsPanel() {
        if (binding != null) binding.gpsOffPanel.setVisibility(SingletonClassApp.getInstance().gps ? View.GONE : View.VISIBLE);
    }

    private void showZones() {
        if (zones == null || mViewModel.getMap() == null) return;
        Filter filter = mViewModel.getFilter();
        // Both kinds are removed first, so a kind that was switched off in the filter disappears.
        mViewModel.removeDrivePolygons();
        mViewModel.removeFinishPolygons();
        if (filter.driveZoneEnabled) mViewModel.addDriveZones(zones);
        if (filter.finishZoneEnabled) mViewModel.addFinishZones(zones);
    }

    private void zoomBy(int step) {
        if (mViewModel.getMap() == null) return;
        CameraPosition camera = mViewModel.getMap().getCameraPosition();
        mViewModel.moveCamera(camera.target, camera.zoom + step);
    }

    private void loadWeather() {
        new ApiClient().getPogoda("1").enqueue(new Callback<Pogoda>() {
            @Override
            public void onResponse(Call<Pogoda> call, Response<Pogoda> response) {
                if (binding == null) return;
                Pogoda pogoda = response.body();
                // A reply with no body hides the weather block.
                binding.pogodaForm.setVisibility(pogoda != null ? View.VISIBLE : View.GONE);
                if (pogoda == null) return;
                binding.textPogoda.setText(pogoda.getTemp());
                binding.pogodaForm.setBackgroundColor(Color.parseColor(pogoda.getFon()));
                // Any icon other than "moon" shows the sun.
                binding.imagePogoda.setImageResource("moon".equals(pogoda.getIcon()) ? R.drawable.ic_pogoda_moon : R.drawable.ic_pogoda_sun);
            }

            @Override
            public void onFailure(Call<Pogoda> call, Throwable t) {
                if (binding != null) binding.pogodaForm.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The user's rentals: one page and one plate each, and the "+" plate to go and pick another
     * vehicle. Whether the user must register or send documents before a booking follows from
     * the status.
     */
    private void onUser(User user) {
        if (user != null) {
            // Only these two statuses gate booking, through sendToRegistration.
            mViewModel.setNeedReg(user.status == User.UserStatus.NEW);
            mViewModel.setNeedDocs(user.status == User.UserStatus.NEED_DOCS);
        }
        // With no user or no orders, the pages and plates are cleared.
        ArrayList<Order> orders = user != null && user.orders != null ? user.orders : new ArrayList<>();
        pageAdapter.getArrayList().clear();
        // One page per rental, in the order of user.orders.
        for (Order order : orders) pageAdapter.getArrayList().add(new Pair<>(order, null));
        pageAdapter.notifyDataSetChanged();
        ArrayList<Order> plates = new ArrayList<>(orders);
        // This sentinel with id -1 is the "+" plate. With two rentals the plates are [o1, o2, +],
        // and position 2 means "+".
        Order add = new Order();
        add.id = -1;
        plates.add(add);
        carsAdapter.setOrders(plates);
        carsAdapter.notifyDataSetChanged();
        // With no rentals left, the user is taken out of picking mode.
        if (orders.isEmpty()) mViewModel.setObserverMode(false);
        updateSheet();
    }

    @Override
    public void onCarItemClick(int position) {
        if (position < 0) return;
        // The sentinel id marks the "+" plate.
        if (carsAdapter.getOrders().get(position).id == -1) {
            mViewModel.setObserverMode(true);
            updateSheet();
        } else {
            showOrders();
            // A plate's position is its page's position, because the plates copy the orders in the
            // same order and put "+" last.
            ordersPager.setCurrentItem(position, false);
        }
    }

    private void showOrders() {
        mViewModel.setObserverMode(false);
        mViewModel.disableMarker(requireContext());
        // Clearing the shown car also runs updateSheet through the observer set in onCreateView.
        mViewModel.getCurrentShowCar().setValue(null);
    }

    /**
     * The sheet shows the picked vehicle's card, else the rentals unless the user went to pick
     * another vehicle, else nothing.
     */
    private void updateSheet() {
        if (binding == null) return;
        Car shown = mViewModel.getCurrentShowCar().getValue();
        boolean hasOrders = pageAdapter.getItemCount() > 0;
        // The rentals show only when no vehicle is picked, at least one rental exists and the user
        // is not picking another vehicle.
        boolean ordersShown = shown == null && hasOrders && !mViewModel.getObserverMode();
        Fragment card = getChildFragmentManager().findFragmentByTag(CARD_TAG);
        CarInfoFragment shownCard = card instanceof CarInfoFragment ? (CarInfoFragment) card : null;
        if (shown == null && shownCard != null) {
            getChildFragmentManager().beginTransaction().remove(shownCard).commit();
        } else if (shown != null && (shownCard == null || shownCard.car == null || shownCard.car.id != shown.id)) {
            CarInfoFragment cif = new CarInfoFragment();
            cif.car = shown;
            getChildFragmentManager().beginTransaction().replace(R.id.car_info_sheet_fragment, cif, CARD_TAG)
                    .runOnCommit(ordersPager::bringToFront).commit();
        }
        // The sheet lets the first scrolling view in it take the drags: the card's, so the hidden
        // rentals go after it (again once a new card is added).
        if (shown != null) ordersPager.bringToFront();
        ordersPager.setVisibility(ordersShown ? View.VISIBLE : View.GONE);
        binding.llCurrentOrders.setVisibility(ordersShown ? View.VISIBLE : View.GONE);
        binding.mapButtonGoToOrders.setVisibility(hasOrders && !ordersShown ? View.VISIBLE : View.GONE);
        // Marker taps are ignored while the rentals fill the sheet.
        mViewModel.setCanClickMarker(!ordersShown);
        // Expanded when a card or the rentals are shown, hidden otherwise. The value is kept so
        // the callback can ask for it again.
        askedState = shown != null || ordersShown ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN;
        sheet.setState(askedState);
    }

    /**
     * Asked by the card before a booking: sends a user who must first register or send the
     * documents to RegActivity, and tells whether it did.
     */
    public boolean sendToRegistration() {
        // A user who needs neither registration nor documents goes on to book.
        if (!mViewModel.getNeedReg() && !mViewModel.getNeedDocs()) return false;
        startActivity(new Intent(requireContext(), RegActivity.class));
        return true;
    }

    /**
     * The scanner's "num" (a scanned or typed vehicle number) opens that vehicle's card.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCANNER || resultCode != Activity.RESULT_OK || data == null) return;
        String num = data.getStringExtra("num");
        // The first marker whose plate ends with the number wins: "123" matches a plate ending in
        // 123.
        for (Marker marker : mViewModel.markers) {
            Car car = (Car) marker.getTag();
            if (num != null && car.gosnomer != null && car.gosnomer.endsWith(num)) {
                // Picking mode is set first, so the sheet shows this card rather than the rentals.
                mViewModel.setObserverMode(true);
                mViewModel.onMarkerClick(marker, requireContext());
                mViewModel.moveCamera(new LatLng(car.lat, car.lon));
                return;
            }
        }
        // Nothing matched; the alert repeats the number that was scanned or typed.
        AlertManager.showErrorAlert(requireContext(), getString(R.string.map_car_not_found, num));
    }
}
