/*
 * Collects damage photos to finish an inspection and submits them. onCreate builds a MyAdapter
 * list holding one "take photo" item. Clicking it checks the camera permission, creates a target
 * file and launches the camera with a FileProvider URI, using the item id as the request code.
 * onActivityResult decodes the file, rotates it by EXIF for a preview, records it in damages and
 * inserts the preview before the button; the button disappears once MAX_PHOTO_COUNT photos exist.
 * The next button sends damages through FinishInspectViewModel, and on success refreshes cars,
 * closes the screen and broadcasts the result locally.
 */
package tech.selrilin.togoapp.ui.inspection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.FinishRequestModel;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.ui.carinfo.FinishResult;
import tech.selrilin.togoapp.ui.profile.MyAdapter;
import tech.selrilin.togoapp.utils.AlertManager;

public class FinishInspectActivity extends AppCompatActivity  implements MyAdapter.OnFormItemListener {

    private static final String LOGCAT_TAG = "FinishInspecActivity";
    private static final String TAG = "onFormItemClick";

    private static final String DAMAGE_FILE_PREFIX="LifcarDamage";

    private FinishInspectViewModel mViewModel;

    private View loadingPanel;

    /**
     * Item ids double as startActivityForResult request codes, so onActivityResult tells which
     * capture returned by requestCode alone.
     */
    private final int ITEM_ID_SCOOTER = 98;
    private final int ITEM_ID_LOCK = 99;
    private final int ITEM_ID_PHOTO = 100;

    private MyAdapter adapter;

    /**
     * Target files for captures; photo always points to the most recently created file, while
     * photoScooter and photoLock are also kept for their own request codes.
     */
    private File photoScooter;
    private File photoLock;
    private File photo;

    public final int MAX_PHOTO_COUNT=8;

    static final int MY_PERMISSION_REQUEST_CAMERA = 0;

    /**
     * Damage photo files in capture order; the list is placed into the finish request, and its
     * size drives both the next-button check and the photo limit.
     */
    private ArrayList<File> damages=new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_inspect);
        mViewModel = ViewModelProviders.of(this).get(FinishInspectViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);

        loadingPanel=findViewById(R.id.loadingPanel);

        damages.clear();

        // The list starts with only the add-photo item; preview items are inserted in front of it
        // later.
        MyAdapter.ListItem[]items={
                MyAdapter.Companion.createListItem(MyAdapter.ItemsTypes.BIG_IMG,
                        getString(R.string.inspection_photo_take),
                        ITEM_ID_PHOTO,
                        (u)->{return null;})
        };

        adapter=new MyAdapter(getLayoutInflater(),items);
        adapter.setOnItemClickListener(this);
        adapter.installOn(findViewById(R.id.scrollable_layout));

        findViewById(R.id.imageButtonClose).setOnClickListener(view -> finish());
        findViewById(R.id.but_next).setOnClickListener(view -> {
            // Submission needs at least one damage photo; with none, an error alert is shown and
            // nothing is sent.
            if(damages.size()==0)AlertManager.showErrorAlert(this,getResources().getString(R.string.inspection_error_scooter_and_lock));
            else sendInfo();
        });
    }

    @Override
    public void onFormItemClick(MyAdapter.ListItem item) {
        Log.d(TAG, "onFormItemClick: ");
        switch(item.getId()){
            case ITEM_ID_SCOOTER:
            case ITEM_ID_LOCK:
            case ITEM_ID_PHOTO:
                // Without camera permission the click only requests it; the user must tap again
                // after granting, because onRequestPermissionsResult does not start a capture.
                if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED){
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    try {
                        // Scooter and lock captures reuse fixed file names in the pictures
                        // directory, so a retake overwrites the earlier file; damage photos get a
                        // name from the current time in milliseconds, such as
                        // LifcarDamage<millis>.jpg, in the first external media directory.
                        if(item.getId()==ITEM_ID_SCOOTER)photo= photoScooter=new File(storageDir, "scooter.jpg");
                        else {
                            if (item.getId() == ITEM_ID_LOCK) photo = photoLock = new File(storageDir, "lock.jpg");
                            else {
                                File mediaDir = getExternalMediaDirs()[0];
                                photo=new File(mediaDir,DAMAGE_FILE_PREFIX+System.currentTimeMillis()+".jpg");
                            }
                        }
                        // createNewFile returns false without throwing when the file already
                        // exists, and the camera writes over it either way; only an IOException
                        // aborts with an alert.
                        photo.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();

                        AlertManager.showErrorAlert(this,getResources().getString(R.string.error_cannot_create_temp_file_for_photo));
                        return;
                    }

                    // The camera app receives a content URI instead of a file path; if the
                    // FileProvider cannot map the file, an alert is shown and no capture starts.
                    Uri photoURI=null;
                    try {
                        photoURI = FileProvider.getUriForFile(this,
                                "tech.selrilin.togogeapp.fileprovider",
                                photo);
                    }catch (Exception e){
                        AlertManager.showErrorAlert(this,getResources().getString(R.string.error_cannot_get_uri_for_photo));
                        e.printStackTrace();
                        return;
                    }

                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
                    startActivityForResult(cameraIntent, item.getId());
                }
                else{
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},MY_PERMISSION_REQUEST_CAMERA);
                }
                break;
        }
    }

    private void sendInfo() {
        FinishRequestModel reqModel=new FinishRequestModel();
        reqModel.damages=damages;

        loadingPanel.setVisibility(View.VISIBLE);

        // The current order must already be set, since its id picks the rental being finished; the
        // loading panel is shown before the request starts.
        LiveData<FinishResult> liveData=mViewModel.finish(mViewModel.getCurrentOrder().getValue().id,
                reqModel
        );

        liveData.observe(this, finishResult -> {
            // The returned LiveData starts empty; null values are skipped so the loading panel
            // stays up until a real result arrives.
            if(finishResult==null) return;

            loadingPanel.setVisibility(View.GONE);

            // Error and success are checked separately, so a result carrying both would show the
            // alert and still finish.
            if (finishResult.getError() != null)
                AlertManager.showErrorAlert(FinishInspectActivity.this, finishResult.getError().getErrorMessage());
            if (finishResult.getSuccess() != null) {

                // On success the car list is refreshed, the screen closes and the success payload
                // is broadcast for screens listening to custom-event-close.
                mViewModel.updateCars();

                finish();

                sendMessage(finishResult);
            }
        });
    }


    private void sendMessage(FinishResult finishResult) {
        // Receivers must register for the "custom-event-close" action with LocalBroadcastManager;
        // the success payload travels in the "message" extra.
        Intent intent = new Intent("custom-event-close");
        intent.putExtra("message", finishResult.getSuccess());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancel is filtered out; any other result code is treated as a finished capture
        // into the prepared file.
        if(resultCode==RESULT_CANCELED) return;

         switch (requestCode) {
            case ITEM_ID_SCOOTER:
                if(photoScooter==null){
                    Log.e(LOGCAT_TAG,"photoSelfie == null");
                    break;
                }
                try {
                    // A decoding or EXIF failure only loses the preview; the item is still
                    // refreshed and the file still passed to compressBitmapFile.
                    MyAdapter.Companion.setDrawableFromBitmap(this,adapter.getItemByID(ITEM_ID_SCOOTER),(getRotatedImage(photoScooter.getAbsolutePath())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                adapter.refreshView(adapter.getItemByID(ITEM_ID_SCOOTER));

                // The file goes to StaticSupport.compressBitmapFile only after the preview has
                // been decoded from it.
                StaticSupport.compressBitmapFile(photoScooter);

                break;

            case ITEM_ID_LOCK:
                if(photoLock==null){
                    Log.e(LOGCAT_TAG,"photoSelfie == null");
                    break;
                }
                try {
                    MyAdapter.Companion.setDrawableFromBitmap(this,adapter.getItemByID(ITEM_ID_LOCK),(getRotatedImage(photoLock.getAbsolutePath())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                adapter.refreshView(adapter.getItemByID(ITEM_ID_LOCK));

                StaticSupport.compressBitmapFile(photoLock);

                break;
             case ITEM_ID_PHOTO:
                 if(photo==null){
                     Log.e(LOGCAT_TAG,"photo == null");
                     break;
                 }

                 // Each damage photo gets a fresh preview item with no id of its own, so later
                 // captures never replace earlier previews.
                 MyAdapter.ListItem newItem=new MyAdapter.ListItem(MyAdapter.ItemsTypes.BIG_IMG,
                         getResources().getString(R.string.inspection_photo_take));
                 try {
                     MyAdapter.Companion.setDrawableFromBitmap(this,newItem,(getRotatedImage(photo.getAbsolutePath())));
                 } catch (IOException e) {
                     e.printStackTrace();
                 }

                 StaticSupport.compressBitmapFile(photo);

                 damages.add(photo);

                 MyAdapter.ListItem item_add_btn=adapter.getItemByID(ITEM_ID_PHOTO);

                 // Inserting at the button's index puts the preview just above the button and
                 // keeps the button last; with two previews the button sits at index 2, the third
                 // preview goes to index 2 and pushes the button to 3.
                 int position=adapter.getItems().indexOf(item_add_btn);

                 adapter.getItems().add(position,newItem);

                 // hide the "add photo" button once the limit is reached
                 if(damages.size()>=MAX_PHOTO_COUNT) {

                     // With MAX_PHOTO_COUNT at 8, the eighth photo removes the button item, so no
                     // further capture can be started.
                     adapter.getItems().remove(adapter.getItemByID(ITEM_ID_PHOTO));
                 }

                 // The whole adapter is reinstalled on the layout, since items were inserted into
                 // or removed from its list.
                 adapter.reinstallOn(findViewById(R.id.scrollable_layout));

                 break;
        }
    }

    /**
     * Decodes the file and rotates it to match its EXIF orientation; a missing tag reads as 0 and,
     * like any other unhandled value, returns the bitmap unrotated. For ORIENTATION_ROTATE_90 the
     * result is turned 90 degrees, swapping width and height.
     */
    private Bitmap getRotatedImage(String photoPath) throws IOException {
        ExifInterface exif = new ExifInterface(photoPath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Bitmap initialImage= BitmapFactory.decodeFile(photoPath);
        Bitmap resultImage;

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                resultImage= rotateImage(initialImage, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                resultImage= rotateImage(initialImage, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                resultImage= rotateImage(initialImage, 270);
                break;

            default:
                resultImage=initialImage;
        }

        return resultImage;
    }

    /**
     * Builds a new bitmap from the whole source through a rotation matrix with filtering on; for
     * 90 or 270 degrees a 4000x3000 source becomes 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CAMERA: {
                // A denied or malformed result only shows a toast; a grant does nothing more, so
                // capture starts on the next click.
                if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,R.string.camera_text,Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
