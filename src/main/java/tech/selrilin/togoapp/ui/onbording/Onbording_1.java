/*
 * Second onboarding step, between Onbording and Onbording_2. onCreate installs the custom action
 * bar view, takes the GIF drawable from the layout and attaches a loop listener, then wires the
 * next button forward. Each exit (next, back or the show_map menu item) starts the target activity
 * and then finishes this one, so the chain keeps a single onboarding screen in the back stack.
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

public class Onbording_1 extends AppCompatActivity {
    private Button button_next;
    private VideoView videoView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_1);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        videoView=findViewById(R.id.videoView);

        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755055");

        GifImageView gifImageView = findViewById(R.id.gifImage_1);

        // The cast needs gifImage_1 to hold a GifDrawable; any other drawable throws
        // ClassCastException, and an empty view gives null, which fails on the listener call.
        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.addAnimationListener(loopNumber -> {

            // listen GIF Animation Loop Number
            synchronized (this) {
                this.notify();
            }

        });


        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording_1.this, Onbording_2.class));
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
            startActivity(new Intent(Onbording_1.this, MainActivity.class));
            finish();
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Onbording finished itself when it opened this screen, so back builds a new instance
        // rather than falling through to whatever preceded onboarding.
        startActivity(new Intent(Onbording_1.this, Onbording.class));
        finish();
    }

}
