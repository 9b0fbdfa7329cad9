/*
 * Runs the inspection screen for the current order. It shows an order timer and lets the user
 * photograph damage with the camera app. It then either sends those photos with a comment to start
 * the drive, or, after a confirmation, finishes the order. A capture starts in onFormItemClick,
 * which creates the target file and launches the camera. It comes back in onActivityResult, which
 * previews and compresses each photo and records damage photos in damages. The view model makes
 * both network calls, and the activity shows loadingPanel while one is pending.
 */
package tech.selrilin.togoapp.ui.inspection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.ui.carinfo.InvoiceActivity;
import tech.selrilin.togoapp.ui.profile.MyAdapter;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.FormatsStorage;

public class InspectionActivity extends AppCompatActivity implements MyAdapter.OnFormItemListener {

    private static final String LOGCAT_TAG = "InspectionActivity";

    private InspectionViewModel mViewModel;

    private final int ITEM_ID_EXISTS_STS = 1;
    private final int ITEM_ID_EXISTS_OSAGO = 2;
    private final int ITEM_ID_EXISTS_OTHERS = 3;
    private final int ITEM_ID_CAR_IS_CLEAN = 13;
    private final int ITEM_ID_SHOW_CONTRACT = 4;
    private final int ITEM_ID_AGREE = 5;
    private final int ITEM_ID_NEXT = 6;
    private final int ITEM_ID_COMMENT = 7;

    /**
     * These two ids are both list item ids and camera request codes: onFormItemClick passes the
     * tapped item's id to startActivityForResult, and onActivityResult switches on it to tell a
     * selfie from a damage photo.
     */
    private final int ITEM_ID_SELFIE = 99;
    private final int ITEM_ID_PHOTO = 100;

    private static final String TAG = "onFormItemClick";

    private static final String DAMAGE_FILE_PREFIX = "LifcarDamage";


    private MyAdapter adapter;
    /**
     * Request code for the camera permission dialog, matched in onRequestPermissionsResult.
     */
    static final int MY_PERMISSION_REQUEST_CAMERA = 0;

    /**
     * photoSelfie keeps the selfie file; photo holds the file of the capture in progress, and for
     * a selfie both point to the same file.
     */
    private File photoSelfie;
    private File photo;

    /**
     * Cap on damage photos: once damages reaches this size the take-photo item is removed from the
     * list.
     */
    public final int MAX_PHOTO_COUNT = 8;

    /**
     * Damage photo files in capture order; sendInfo hands this list to the drive request.
     */
    private ArrayList<File> damages = new ArrayList<>();

    /**
     * countDown runs only in the countdown phase; mTimer and mMyTimerTask drive the count-up that
     * follows or replaces it.
     */
    private CountDownTimer countDown;
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;
    private TextView timerTW;
    /**
     * Seconds shown by the count-up, incremented on the Timer thread and read on the main thread.
     */
    private long rentTime;
    private View loadingPanel;

    /**
     * Any menu item, including the home arrow set in onCreate, opens the close confirmation;
     * returning true marks the item handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onCloseClick();
        return true;
    }

    /**
     * Back does not leave the screen directly but asks the same confirmation.
     */
    @Override
    public void onBackPressed(){
        onCloseClick();
    }

    /**
     * Only the positive button calls close; the negative button and a cancel just dismiss the
     * dialog and leave the screen as it was.
     */
    private void onCloseClick(){
        AlertManager.showAlert(new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.popup_cancel_inspect))
                .setPositiveButton("Да", (dialog, which) -> {
                    dialog.dismiss();
                    close();
                })
                .setNegativeButton("Нет", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(true).create());

    }

    private void close(){
        // A visible loading panel means a request is pending, so a repeated confirmation while
        // finish runs sends no second request.
        if(loadingPanel.getVisibility() == View.GONE){
            loadingPanel.setVisibility(View.VISIBLE);
            mViewModel.finish(mViewModel.getCurrentOrder().getValue().id).observe(this, result -> {
                // A null emission carries no outcome and keeps the panel showing.
                if(result == null) return;

                loadingPanel.setVisibility(View.GONE);

                // On error the panel is already hidden again, so the user can retry closing.
                if(result.getError() != null){
                    AlertManager.showErrorAlert(InspectionActivity.this, result.getError().getErrorMessage());
                }
                // On success the screen closes, the car list is refreshed, and the invoice screen
                // opens with the report under the extra key "extraRideReport".
                if(result.getSuccess() != null){
                    finish();
                    mViewModel.updateCars();
                    Intent intent = new Intent(this, InvoiceActivity.class);
                    intent.putExtra("extraRideReport", result.getSuccess());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);

        mViewModel = ViewModelProviders.of(this).get(InspectionViewModel.class);
        // Injection must come after obtaining the view model and before getUser below, since this
        // call is what sets the view model's repositories.
        App.getInstance().getComponent().inject(mViewModel);

        loadingPanel = findViewById(tech.selrilin.togogeapp.R.id.loadingPanel);
        timerTW = findViewById(R.id.timerTW);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.exit_button);
        }

        damages.clear();

        // The list starts with one big image item, the take-photo button with id ITEM_ID_PHOTO;
        // damage previews are later inserted in front of it.
        adapter = new MyAdapter(getLayoutInflater(), new MyAdapter.ListItem[]{
                MyAdapter.Companion.createListItem(MyAdapter.ItemsTypes.BIG_IMG, getString(R.string.inspection_photo_take), ITEM_ID_PHOTO, (indexInList) -> null)
        });

        adapter.setOnItemClickListener(this);
        adapter.installOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout));

        // The user's order must be present; its status picks which timer mode runs.
        User user = mViewModel.getUser();
        Order.State status = user.order.status;

        Resources res = getResources();
        // Countdown mode: timerTime seconds run down in black, updated each second, and at zero
        // the text turns red and a count-up starts from 0. For timerTime 300 the display runs five
        // minutes down, then counts up one second at a time.
        if(status.isTimerCountDown()) {
            timerTW.setTextColor(res.getColor(R.color.black87));
            countDown = new CountDownTimer(1000 * user.order.timerTime, 1000) {

                public void onTick(long millisUntilFinished) {
                    timerTW.setText(FormatsStorage.formatTime(millisUntilFinished));
                }

                public void onFinish() {
                    timerTW.setTextColor(res.getColor(R.color.errorColor));
                    startTimer(0);
                }
            }.start();
        }else{
            // Otherwise the count-up starts straight away from timerTime seconds, shown in red.
            timerTW.setTextColor(res.getColor(R.color.errorColor));
            startTimer(user.order.timerTime);
        }

        findViewById(R.id.but_next).setOnClickListener(v -> sendInfo());
    }

    /**
     * The task runs at once and then every 1000 ms, and each run increments before displaying, so
     * with startTime 0 the first value shown is one second.
     */
    private void startTimer(long startTime){
        rentTime = startTime;
        mTimer = new Timer();
        mMyTimerTask = new MyTimerTask();
        mTimer.schedule(mMyTimerTask, 0, 1000);
    }

    /**
     * The countdown and the timer stop with the screen, which they would go on updating.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDown != null) countDown.cancel();
        if (mTimer != null) mTimer.cancel();
    }

    /**
     * Selfie and damage photo share this path. With camera permission it creates the target file,
     * wraps it in a content URI and launches the camera app with the item id as request code;
     * without permission it only asks for it, so the user taps again after granting.
     */
    @Override
    public void onFormItemClick(MyAdapter.ListItem listItem) {
        Log.d(TAG, "onFormItemClick: ");
        switch (listItem.getId()) {
            case ITEM_ID_SELFIE:
            case ITEM_ID_PHOTO:
                if (ActivityCompat.checkSelfPermission(InspectionActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                    try {
                        // The selfie always reuses selfie.jpg in the app's pictures directory,
                        // replacing the previous one; each damage photo gets a new file named by
                        // the current time in milliseconds in the first external media directory.
                        if(listItem.getId() == ITEM_ID_SELFIE){
                            photoSelfie = new File(storageDir, "selfie.jpg");
                            photo = photoSelfie;
                        }else {
                            File[] media = getExternalMediaDirs();
                            File tempFolder = media[0];
                            photo = new File(tempFolder, DAMAGE_FILE_PREFIX + System.currentTimeMillis() + ".jpg");
                        }
                        // createNewFile returns false when the file already exists, as for a
                        // repeated selfie, and that is not treated as an error; only an
                        // IOException aborts with an alert.
                        photo.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        AlertManager.showErrorAlert(this, getResources().getString(R.string.error_cannot_create_temp_file_for_photo));
                        return;
                    }
                    Uri photoURI;
                    try {
                        // FileProvider throws unless the authority matches a declared provider
                        // whose paths cover the file; then the camera is not launched.
                        photoURI = FileProvider.getUriForFile(this,
                                "tech.selrilin.togoapp.fileprovider",
                                photo);
                    } catch (Exception ex) {
                        AlertManager.showErrorAlert(this, getResources().getString(R.string.error_cannot_get_uri_for_photo));
                        ex.printStackTrace();
                        return;
                    }
                    // With EXTRA_OUTPUT the camera app writes the full image into this file
                    // instead of returning it in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                    if (listItem.getId() == ITEM_ID_SELFIE) {
                        // These extras ask a camera app to start with the front lens for the
                        // selfie.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    }

                    startActivityForResult(intent, listItem.getId());
                } else {
                    ActivityCompat.requestPermissions(InspectionActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSION_REQUEST_CAMERA);
                }
                break;
        }
    }

    /**
     * Sends the damage files and the comment text for the current order. On error the panel is
     * hidden and an alert shown; only a success value of true finishes the screen, while false
     * just hides the panel and keeps the user here.
     */
    private void sendInfo() {
        RentRequestModel initDriveModel = new RentRequestModel();
        initDriveModel.damages = damages;
        initDriveModel.comment = ((EditText) findViewById(tech.selrilin.togogeapp.R.id.text_input_edit_text)).getText().toString();

        loadingPanel.setVisibility(View.VISIBLE);
        mViewModel.initDrive(mViewModel.getCurrentOrder().getValue().id, initDriveModel).observe(this, result -> {
            if(result == null) return;

            loadingPanel.setVisibility(View.GONE);

            if(result.getError() != null){
                AlertManager.showErrorAlert(InspectionActivity.this, result.getError().getErrorMessage());
            }
            if(result.getSuccess() != null && result.getSuccess()){
                loadingPanel.setVisibility(View.GONE);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture adds nothing; any other result code is treated as a finished
        // capture.
        if (resultCode == RESULT_CANCELED) return;

        switch (requestCode) {
            case ITEM_ID_SELFIE:{
                if(photoSelfie == null){
                    Log.e(LOGCAT_TAG, "photoSelfie == null");
                }else {
                    // The preview is built from the file before compressBitmapFile rewrites it; if
                    // reading the image metadata fails the preview is skipped, but the item is
                    // still refreshed and the file still compressed.
                    try {
                        MyAdapter.Companion.setDrawableFromBitmap(this, adapter.getItemByID(ITEM_ID_SELFIE),
                                getRotatedImage(photoSelfie.getAbsolutePath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    adapter.refreshView(adapter.getItemByID(ITEM_ID_SELFIE));
                    StaticSupport.compressBitmapFile(photoSelfie);
                }
                break;
            }
            case ITEM_ID_PHOTO: {
                if (photo == null) {
                    Log.e(LOGCAT_TAG, "photo == null");
                }else {
                    MyAdapter.ListItem item = new MyAdapter.ListItem(MyAdapter.ItemsTypes.BIG_IMG, getResources().getString(R.string.inspection_photo_take));
                    try {
                        MyAdapter.Companion.setDrawableFromBitmap(this, item, getRotatedImage(photo.getAbsolutePath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    StaticSupport.compressBitmapFile(photo);
                    // damages grows only here, so its size counts the damage previews added.
                    damages.add(photo);

                    MyAdapter.ListItem buttonItem = adapter.getItemByID(ITEM_ID_PHOTO);
                    // Inserting at the button's index puts the new preview just before the button,
                    // keeping previews in capture order and the button last. On the eighth photo
                    // damages.size() is 8, so the button is removed and no further capture can be
                    // started from the list.
                    int buttonIndex = adapter.getItems().indexOf(buttonItem);
                    adapter.getItems().add(buttonIndex, item);
                    if (damages.size() >= MAX_PHOTO_COUNT) {
                        adapter.getItems().remove(adapter.getItemByID(ITEM_ID_PHOTO));
                    }

                    // reinstallOn rebuilds the layout from the changed items list.
                    adapter.reinstallOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout));
                }
                break;
            }
        }
    }

    /**
     * Reads the EXIF orientation tag and rotates the decoded image by 90, 180 or 270 degrees to
     * match; any other value, including a missing tag, returns the bitmap as decoded. Throws
     * IOException when the metadata cannot be read.
     */
    private Bitmap getRotatedImage(String path) throws IOException {
        Bitmap result;
        ExifInterface exifInterface = new ExifInterface(path);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap bmp = BitmapFactory.decodeFile(path);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90 -> result = rotateImage(bmp, 90f);
            case ExifInterface.ORIENTATION_ROTATE_180 -> result = rotateImage(bmp, 180f);
            case ExifInterface.ORIENTATION_ROTATE_270 -> result = rotateImage(bmp, 270f);
            default -> result = bmp;
        }
        return result;
    }

    /**
     * Builds a new filtered bitmap through a rotation matrix and leaves the source as it was. For
     * 90 or 270 degrees width and height swap, so a 4000 by 3000 image becomes 3000 by 4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CAMERA:

                // An empty result array, as when the request is interrupted, counts as a denial; a
                // grant does nothing here, and the next tap on the photo item launches the camera.
                if ((grantResults.length != 1) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(InspectionActivity.this, R.string.camera_text, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the Timer's background thread: it increments rentTime there and posts the text
     * update to the main looper, since views may only be touched on the main thread. The posted
     * lambda reads rentTime when it runs, not when it is posted.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            rentTime++;
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = () -> timerTW.setText(FormatsStorage.formatTime(rentTime * 1000));

            mainHandler.post(myRunnable);
        }
    }
}
