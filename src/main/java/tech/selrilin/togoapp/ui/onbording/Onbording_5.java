/*
 * Sixth onboarding step in a chain of activities that each replace the previous one. onCreate
 * loads activity_onbording_5, installs the custom action bar view, attaches a loop listener to the
 * gifImage_5 GIF and sends next to Onbording_6. The show_map menu item exits to MainActivity, and
 * back rebuilds Onbording_4; all three paths call finish after starting the target.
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

/**
 * Sixth onboarding screen; next goes to Onbording_6, back relaunches Onbording_4.
 */
public class Onbording_5 extends AppCompatActivity {
    private Button button_next;
    private VideoView videoView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_5);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Each activity inflates its own custom_actionbar, because a view can belong to only one
        // parent.
        ab.setCustomView(v);

        videoView=findViewById(R.id.videoView);

        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755048");


        GifImageView gifImageView = findViewById(R.id.gifImage_5);

        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.addAnimationListener(loopNumber -> {

            // listen GIF Animation Loop Number
            synchronized (this) {
                // this is Onbording_5, not the listener, since lambdas do not rebind this; the
                // synchronized block supplies the monitor that notify requires.
                this.notify();
            }

        });

        // activity_onbording_5 must define button_next_1, or the lookup returns null and the
        // listener call throws.
        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording_5.this, Onbording_6.class));
                // Finishing after startActivity drops this step, so back from Onbording_6 cannot
                // land here unless that screen starts it again.
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.three_dots, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.show_map) {
                startActivity(new Intent(Onbording_5.this, MainActivity.class));
                finish();
                return true;
            }

            // Items other than show_map are reported as unhandled.
            return false;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Onbording_5.this, Onbording_4.class));
        finish();
    }

}
