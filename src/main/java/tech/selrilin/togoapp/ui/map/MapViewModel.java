/*
 * Keeps the map screen's state and draws on a GoogleMap. onMapReady stores the map, and the class
 * then draws car markers, dot markers and zone polygons from data supplied by the injected
 * repositories. Dot and zone loads are observed forever on repository LiveData and republished as
 * DotsResult and ZonesResult for the screen to act on. Which car markers show the ready icon
 * depends on shared state: the current user's orders, the repository's currentShowCar and
 * lastMarker. onMapReady must run before the marker, polygon and camera methods, because most of
 * them dereference mMap without a check.
 */
package tech.selrilin.togoapp.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.FilterRepository;
import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Dot;
import tech.selrilin.togoapp.model.Filter;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.Point;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.Zone;
import tech.selrilin.togoapp.model.response.DotsResponse;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;

import timber.log.Timber;

public class MapViewModel extends ViewModel {
    private static final String TAG = "MapViewModel";

    // Constants
    private static final LatLng FALLBACK_LATLNG = new LatLng(43.588348, 39.729996);
    /**
     * Zoom paired with FALLBACK_LATLNG when onMapReady finds no cached location.
     */
    private static final float FALLBACK_ZOOM = 9.8f;
    /**
     * Zoom used when toMyLocation centres on the last known location.
     */
    private static final float DEFAULT_ZOOM = 14f;

    // Injects
    @Inject
    CarRepository carRepository;
    /**
     * Like carRepository above and the fields below, this is package-visible and stays null until
     * MapViewModel_MembersInjector assigns it; nothing in this class creates these objects.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    FilterRepository filterRepository;
    @Inject
    LocationManager locationManager;
    @Inject
    ImageManager imageManager;
    @Inject
    DataManager dataManager;

    /**
     * Receives one ZonesResult per emission of the geo-zones LiveData once getZones has
     * subscribed.
     */
    private MutableLiveData<ZonesResult> zonesResult = new MutableLiveData<>();

    /**
     * Changed only through getCanOpen and setCanOpen; this class itself never acts on it.
     */
    private boolean canOpen = true;

    /*----------------GOOGLE MAP----------------*/
    private GoogleMap mMap;

    /*----------------Register----------------*/
    private boolean needReg = true;
    /**
     * needReg and needDocs both start true and change only through their setters.
     */
    private boolean needDocs = true;

    //markers
    public List<Marker> markers = new ArrayList<>();
    /**
     * The car marker last highlighted for a car without an order of the current user.
     * disableMarker resets its icon. It is null until such a marker is first highlighted.
     */
    private Marker lastMarker = null;
    /**
     * Maps a car id to that car's index in markers. It is rebuilt together with markers in
     * addMarkers, so for a duplicate car id the later index wins.
     */
    private HashMap<Integer, Integer> carMarkerHashMap = new HashMap<>();

    //dots
    private List<Marker> dotMarkers = new ArrayList<>();

    /*----------------BOTTOMSHEETS----------------*/
    private MutableLiveData<Integer> sheetState = new MutableLiveData<>();
    /**
     * Changed only through its accessor pair; this class never reads it.
     */
    private boolean canClickMarker = true;

    void setObserverMode(Boolean observerMode) {
        carRepository.setObserverMode(observerMode);
    }

    Boolean getObserverMode() {
        return carRepository.getObserverMode();
    }


    MutableLiveData<ZonesResult> getZonesResult() {
        return zonesResult;
    }

    Filter getFilter() {
        return filterRepository.getFilter();
    }

    boolean getCanOpen() {
        return canOpen;
    }

    void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }

    boolean getNeedReg() {
        return needReg;
    }

    void setNeedReg(boolean needReg) {
        this.needReg = needReg;
    }

    boolean getNeedDocs() {
        return needDocs;
    }

    void setNeedDocs(boolean needDocs) {
        this.needDocs = needDocs;
    }

    boolean getCanClickMarker() {
        return canClickMarker;
    }

    void setCanClickMarker(boolean canClickMarker) {
        this.canClickMarker = canClickMarker;
    }

    void updateCars() {
        carRepository.updateCars();
    }

    void updateUserInfo() {
        userRepository.updateUserInfo();
    }

    LiveData<ArrayList<Car>> getCars() {
        return filterRepository.getFilteredCars();
    }

    LiveData<Car> getCurrentOrderCar() {
        return carRepository.getCurrentOrderCar();
    }

    /**
     * Returns the repository's own MutableLiveData, so a value set by the caller is also what
     * addMarkers and onMarkerClick see.
     */
    MutableLiveData<Car> getCurrentShowCar() {
        return carRepository.currentShowCar;
    }

    MutableLiveData<Integer> getSheetStateCurrentOrders() {
        return sheetState;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    void setSheetStateCurrentOrders(Integer state) {
        sheetState.setValue(state);
    }

    GoogleMap getMap() {
        return mMap;
    }

    private MutableLiveData<DotsResult> dotsResult = new MutableLiveData<>();

    public MutableLiveData<DotsResult> getDotsResult() {
        return dotsResult;
    }

    /**
     * Each call adds another forever observer to the repository's dots LiveData, and each observer
     * turns every emission into a new DotsResult.
     */
    public void loadDots() {
        Observer<Result> observer = result -> {
            if (result instanceof Result.Success) {
                DotsResponse dotsResponse = (DotsResponse) ((Result.Success) result).getData();
                // If the response's dots list is null, the result carries neither dots nor an
                // error.
                dotsResult.setValue(new DotsResult(dotsResponse.dots));

            } else {
                // Any result other than a Success is cast to Result.Error. A null emission fails
                // the instanceof check and yields a DotsResult with both fields null.
                dotsResult.setValue(new DotsResult((Result.Error) result));
            }
        };
        carRepository.getDots().observeForever(observer);
    }

    /**
     * Replaces every dot marker. Old markers are removed from the map before the list is cleared,
     * so the map and dotMarkers stay in step. The filter then decides visibility.
     */
    void addDots(List<Dot> dots, Context context) {
        for (Marker iterator : dotMarkers) {
            iterator.remove();
        }
        dotMarkers.clear();

        for (Dot dot : dots) {
            // The icon is chosen per dot.type by ImageManager.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(imageManager.getDotBitmapByType(context, dot.type));

            // Anchor (0.5, 0.9) places the point that is horizontally centred and 90% down the
            // icon on the coordinate. The Dot is stored as the tag so click handlers can recover
            // it.
            Marker mMarker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(dot.lat, dot.lon))
                    .icon(descriptor)
                    .title(dot.name)
                    .snippet(dot.description)
                    .anchor(0.5f, 0.9f));
            mMarker.setTag(dot);
            dotMarkers.add(mMarker);
        }
        // New markers start visible, so this hides them at once when the filter has dots turned
        // off.
        checkDotsEnabled();
    }

    /**
     * Reads dotsEnabled from the filter on each call and applies it to every dot marker. Markers
     * keep the last visibility set, so call this again after the filter changes.
     */
    void checkDotsEnabled() {
        boolean dotsEnabled = getFilter().dotsEnabled;

        if (!dotsEnabled) {
            for (Marker marker : dotMarkers) marker.setVisible(false);
        } else {
            for (Marker marker : dotMarkers) marker.setVisible(true);
        }
    }


    /**
     * Stores the map for all later drawing and turns off the toolbar, rotation and the built-in
     * my-location button.
     */
    void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Without location permission setMyLocationEnabled throws SecurityException. The exception
        // is dropped so the map still opens, only without the location layer.
        try {
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {}
        // Falls back to a fixed centre at FALLBACK_ZOOM when no last location is cached.
        if (!toMyLocation()) {
            moveCamera(FALLBACK_LATLNG, FALLBACK_ZOOM);
        }
    }

    /**
     * Plain car icon from ImageManager, drawn for the fuel value at the given scale.
     */
    private Bitmap getMarkerBitmap(Context context, Boolean ampp, int fuel, float scale) {
        return imageManager.getDefaultMarkerBitmap(context, fuel, scale);
    }

    /**
     * Highlighted ready variant of the same car icon.
     */
    private Bitmap getReadyMarkerBitmap(Context context, Boolean ampp, int fuel, float scale) {
        return imageManager.getDefaultMarkerReadyBitmap(context, fuel, scale);
    }

    /**
     * Rebuilds all car markers. Existing markers are removed from the map, and markers and
     * carMarkerHashMap are cleared so indexes start at zero again. A car gets the ready icon and
     * goes through enableMarker when it matches one of the current user's orders or the car in
     * currentShowCar.
     */
    void addMarkers(List<Car> cars, Context context, float scale) {
        for (Marker iterator : markers) {
            iterator.remove();
        }
        carMarkerHashMap.clear();
        markers.clear();

        for (Car car : cars) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getMarkerBitmap(context, car.ampp, car.fuel, scale));
            BitmapDescriptor readyBitmap = BitmapDescriptorFactory.fromBitmap(getReadyMarkerBitmap(context, car.ampp, car.fuel, scale));
            BitmapDescriptor descriptor = bitmap;
            boolean ready = false;

            // A missing user, missing order list or empty order list leaves the plain icon.
            if (getCurUser().getValue() != null && getCurUser().getValue().orders != null && getCurUser().getValue().orders.size() > 0) {
                for (Order order : getCurUser().getValue().orders) {
                    if (order.car.id == car.id) {
                        descriptor = readyBitmap;
                        ready = true;
                        break;
                    }
                }
            }

            // search currentShowCar
            if (carRepository.currentShowCar.getValue() != null) {
                // Matching currentShowCar keeps the selected car highlighted across a rebuild of
                // the markers.
                if (car.id == carRepository.currentShowCar.getValue().id) {
                    descriptor = readyBitmap;
                    ready = true;
                }
            }

            Marker mMarker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(car.lat, car.lon))
                    .icon(descriptor)
                    .anchor(0.5f, 0.9f));
            mMarker.setTag(car);
            // Runs after setTag because enableMarker reads the Car from the tag. For a shown car
            // with no order, this also makes the marker lastMarker.
            if (ready) enableMarker(mMarker, context);
            markers.add(mMarker);

            // Index of the marker just added: for example, the third car added maps its id to 2.
            carMarkerHashMap.put(car.id, markers.size() - 1);
        }
    }

    /**
     * The cast expects a Car tag. A marker tagged with a Dot would throw ClassCastException here,
     * so only car markers may be passed in.
     */
    void onMarkerClick(Marker marker, Context context) {
        Car car = (Car) marker.getTag();
        Timber.d("set CurrentShowCar");
        // The new value also makes later addMarkers calls keep this car highlighted.
        carRepository.currentShowCar.setValue(car);
        enableMarker(marker, context);
    }

    /**
     * Gives the marker the ready icon and z-index 1. If its car is not in one of the current
     * user's orders, the previous lastMarker is reset first and this marker becomes lastMarker. An
     * ordered car is highlighted without becoming lastMarker. A null marker only resets the
     * previous highlight and sets lastMarker to null.
     */
    private void enableMarker(Marker marker, Context context) {
        boolean freeMarker = false;
        if (marker != null) {
            Car car = (Car) marker.getTag();
            Timber.d("getCurUser.getValue() == null: " + (getCurUser().getValue() == null));
            Timber.d("getCurUser.getValue().orders == null: " + (getCurUser().getValue() == null || getCurUser().getValue().orders == null));

            if (getCurUser().getValue() != null && getCurUser().getValue().orders != null) {
                Timber.d("1");
                for (Order order : getCurUser().getValue().orders) {
                    if (order.car.id == car.id) {
                        freeMarker = true;
                        Timber.d("find current order marker");
                        break;
                    }
                }
            }
        }

        if (!freeMarker) {
            disableMarker(context);
            lastMarker = marker;
        }



        if (marker != null) {
            Car car = (Car) marker.getTag();
            boolean ampp = car!=null?car.ampp:false;
            Log.d("click_marker-", car.fuel+"");
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getReadyMarkerBitmap(context, ampp, car.fuel, 1)));
            // Z-index 1 draws the highlighted marker over ordinary markers; disableMarker puts it
            // back to 0.
            marker.setZIndex(1);
        }
    }

    /**
     * Restores lastMarker to the plain icon at z-index 0. lastMarker is not cleared, so repeated
     * calls repeat the same reset.
     */
    void disableMarker(Context context) {
        if (lastMarker != null) {
            Car car = (Car) lastMarker.getTag();
            boolean ampp = car != null ? car.ampp : false;
            Bitmap bitmap;
            try {
                bitmap = getMarkerBitmap(context, ampp, car.fuel, 1);
            } catch (NullPointerException e) {
                bitmap = getMarkerBitmap(context, ampp, 0, 1);
            }
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            // lastMarker may be a marker that addMarkers already removed from the map. Any
            // exception from updating it is ignored.
            try {
                lastMarker.setIcon(descriptor);
                lastMarker.setZIndex(0);
            } catch (Exception e) {

            }
        }

    }




    /*----------------LOCATION----------------*/
    boolean toMyLocation() {
        // Uses only the cached last location, not a fresh fix. Returns false when none is cached
        // so onMapReady can fall back.
        Location myLocation = locationManager.getLastLocation().getValue();
        if (myLocation != null) {
            moveCamera(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), DEFAULT_ZOOM);
            // Also stores the position in SingletonClassApp's my_location field, which is shared
            // across the app.
            SingletonClassApp.getInstance().my_location = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            return true;
        } else return false;
    }

    /**
     * Animates over 200 ms. Exceptions, such as a null mMap before onMapReady, are dropped, and
     * the camera stays where it is.
     */
    void moveCamera(LatLng target, float zoom) {
        try {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoom), 200, null);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the overload above, this keeps the current zoom and lets exceptions propagate, so
     * mMap must already be set.
     */
    void moveCamera(LatLng target) {
        mMap.animateCamera(CameraUpdateFactory.newLatLng(target), 200, null);
    }


    /*----------------USER----------------*/
    MutableLiveData<User> getCurUser() {
        return userRepository.getCurUser();
    }

    MutableLiveData<Order> getCurrentOrder() {
        return userRepository.currentOrder;
    }

    CameraPosition getCameraPosition() {
        // The saved camera position is held by DataManager.
        return dataManager.getCameraPosition();
    }

    void saveCameraPosition(CameraPosition cameraPosition) {
        dataManager.saveCameraPosition(cameraPosition);
    }

    //ZONES
    public void getZones() {
        // Same pattern as loadDots: each call adds a forever observer to the geo-zones LiveData,
        // and every emission becomes a ZonesResult. Results that are not a Success are cast to
        // Result.Error.
        Observer<Result> observer = result -> {
            if (result instanceof Result.Success) {
                GeoZonesResponse zonesResponse = (GeoZonesResponse) ((Result.Success) result).getData();
                zonesResult.setValue(new ZonesResult(zonesResponse));

            } else {
                zonesResult.setValue(new ZonesResult((Result.Error) result));
            }
        };
        carRepository.getGeoZones().observeForever(observer);
    }

    /**
     * Polygons drawn for finish and drive zones. The remove methods take each polygon off the map,
     * but the lists keep the references.
     */
    private List<Polygon> finishPolygons = new ArrayList<>();
    private List<Polygon> drivePolygons = new ArrayList<>();

    void removeFinishPolygons() {
        for (Polygon polygon : finishPolygons) {
            polygon.remove();
        }
    }

    void removeDrivePolygons() {
        for (Polygon polygon : drivePolygons) {
            polygon.remove();
        }
    }

    /**
     * Removes the previously drawn finish polygons, then builds one PolygonOptions for each zone
     * that has a polygon; zones with a null polygon are skipped. All options are built before any
     * is added to the map.
     */
    synchronized void addFinishZones(GeoZonesResponse zonesResponse) {
        removeFinishPolygons();
        List<PolygonOptions> options = new ArrayList<>();
        for (Zone zone : zonesResponse.finishZones) {
            if (zone.polygon != null) {
                PolygonOptions polygonOptions = new PolygonOptions();
                for (Point point : zone.polygon) {
                    polygonOptions.add(new LatLng(point.lat, point.lng));
                }
                polygonOptions.fillColor(getColor(zone.fillOpacity, zone.fillColor));
                polygonOptions.strokeColor(getColor(zone.strokeOpacity, zone.strokeColor));
                // Stroke width is in screen pixels.
                polygonOptions.strokeWidth(5);
                options.add(polygonOptions);
            }
        }
        for (PolygonOptions option : options) {
            finishPolygons.add(mMap.addPolygon(option));
        }
    }

    /**
     * Same steps as addFinishZones applied to driveZones, but without the synchronized modifier.
     */
    void addDriveZones(GeoZonesResponse zonesResponse) {
        removeDrivePolygons();
        List<PolygonOptions> options = new ArrayList<>();
        for (Zone zone : zonesResponse.driveZones) {
            if (zone.polygon != null) {
                PolygonOptions polygonOptions = new PolygonOptions();
                for (Point point : zone.polygon) {
                    polygonOptions.add(new LatLng(point.lat, point.lng));
                }
                polygonOptions.fillColor(getColor(zone.fillOpacity, zone.fillColor));
                polygonOptions.strokeColor(getColor(zone.strokeOpacity, zone.strokeColor));
                polygonOptions.strokeWidth(5);
                options.add(polygonOptions);
            }
        }
        for (PolygonOptions option : options) {
            drivePolygons.add(mMap.addPolygon(option));
        }
    }

    /**
     * Builds an ARGB colour from a 0..1 opacity and a six-digit hex colour given with or without
     * '#'. For example, 0.5 and "#FF0000" give alpha 128, hex "80", which parses as "#80FF0000".
     * An opacity above 1 yields more than two alpha digits, and parseColor rejects the string.
     */
    private int getColor(double opacity, String colorHex) {
        // Rounds to two decimals first: for example, 0.456 becomes 0.46, then 117 after scaling.
        double opac = (double) Math.round(opacity * 100) / 100;
        int intHexOpacity = (int) Math.round(opac * 255);
        String hexOpacity = Integer.toHexString(intHexOpacity).toUpperCase();
        // Pads single-digit alpha, such as 5 from opacity 0.02, to "05" so the colour keeps eight
        // digits.
        if (hexOpacity.length() == 1) hexOpacity = "0" + hexOpacity;

        @ColorInt int color = Color.parseColor("#" + hexOpacity + colorHex.replace("#", ""));

        return color;
    }

}
