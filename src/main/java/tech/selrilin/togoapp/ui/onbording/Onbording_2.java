/*
 * Third onboarding step, reached from Onbording_1 and leading to Onbording_3. It follows the
 * earlier pattern: custom action bar, a loop listener on the gifImage_2 GIF, and navigation that
 * starts the next, previous or main activity before finishing itself. Because each step finishes
 * on exit, back navigation is rebuilt by hand in onBackPressed rather than relying on the task
 * stack.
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

public class Onbording_2 extends AppCompatActivity {
    private Button button_next;
    private VideoView videoView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_2);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        videoView=findViewById(R.id.videoView);

        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755059");

        GifImageView gifImageView = findViewById(R.id.gifImage_2);

        // gifImage_2 must carry a GifDrawable in its layout, otherwise this cast throws
        // ClassCastException before the button is wired.
        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.addAnimationListener(loopNumber -> {

            // listen GIF Animation Loop Number
            synchronized (this) {
                this.notify();
            }

        });

        // The id button_next_1 is looked up in activity_onbording_2, so that layout must define a
        // view with this id, or setOnClickListener fails on null.
        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording_2.this, Onbording_3.class));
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
                startActivity(new Intent(Onbording_2.this, MainActivity.class));
                finish();
                return true;
            }

            // Returning false leaves items other than show_map unhandled; super is not called
            // here.
            return false;
    }

    @Override
    public void onBackPressed() {
        // Onbording_1 was finished when this screen opened, so back starts a fresh Onbording_1 and
        // drops this one.
        startActivity(new Intent(Onbording_2.this, Onbording_1.class));
        finish();
    }
}
