/*
 * Fourth onboarding step, between Onbording_2 and Onbording_4. onCreate loads
 * activity_onbording_3, puts a custom view into the action bar, hooks a loop listener onto the
 * gifImage_3 GIF and points the next button at Onbording_4. The options menu and back key follow
 * the same start-then-finish rule as the other steps, so only one onboarding activity stays in the
 * back stack.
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

public class Onbording_3 extends AppCompatActivity {
    private Button button_next;
    private VideoView videoView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_3);

        // getSupportActionBar returns null if the theme has no action bar, and the calls below
        // would then throw.
        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        videoView=findViewById(R.id.videoView);

        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755058");


        GifImageView gifImageView = findViewById(R.id.gifImage_3);

        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.addAnimationListener(loopNumber -> {

            // listen GIF Animation Loop Number
            synchronized (this) {
                this.notify();
            }

        });
        // The layout id is the shared button_next_1.
        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording_3.this, Onbording_4.class));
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
                // Jumping to MainActivity leaves onboarding midway; finish keeps this step from
                // reappearing on back.
                startActivity(new Intent(Onbording_3.this, MainActivity.class));
                finish();
                return true;
            }

            return false;
    }

    @Override
    public void onBackPressed() {
        // Back relaunches Onbording_2 because it finished itself when moving here.
        startActivity(new Intent(Onbording_3.this, Onbording_2.class));
        finish();
    }

}
