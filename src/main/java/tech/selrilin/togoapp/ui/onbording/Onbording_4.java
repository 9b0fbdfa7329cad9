/*
 * Fifth onboarding step, between Onbording_3 and Onbording_5. onCreate shows activity_onbording_4
 * with the custom action bar view, registers a loop listener on the gifImage_4 GIF and wires next
 * to Onbording_5. Each of the three exits (next, back, or show_map) starts an activity and
 * finishes this one, so forward and backward moves both replace the current step instead of
 * stacking it.
 */
package tech.selrilin.togoapp.ui.onbording;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.main.MainActivity;

public class Onbording_4 extends AppCompatActivity {
    private Button button_next;
    private VideoView videoView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_4);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        // setDisplayOptions with a single flag overwrites the whole option set, turning off the
        // title and home display so the custom view stands alone.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        videoView=findViewById(R.id.videoView);

        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755049");


        GifImageView gifImageView = findViewById(R.id.gifImage_4);

        // The cast succeeds only if gifImage_4 holds a GifDrawable; keeping it in a field ties its
        // reference to this activity's lifetime.
        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.addAnimationListener(loopNumber -> {

            // listen GIF Animation Loop Number
            synchronized (this) {
                // Runs once per finished animation loop, with the activity's monitor held as
                // notify requires.
                this.notify();
            }

        });
        // Reuses the shared id button_next_1.
        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording_4.this, Onbording_5.class));
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.three_dots, menu);

        // Returning true makes the three_dots menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.show_map) {
                startActivity(new Intent(Onbording_4.this, MainActivity.class));
                finish();
                return true;
            }

            return false;
    }

    @Override
    public void onBackPressed() {
        // Onbording_3 no longer exists after moving here, so back recreates it.
        startActivity(new Intent(Onbording_4.this, Onbording_3.class));
        finish();
    }

}
