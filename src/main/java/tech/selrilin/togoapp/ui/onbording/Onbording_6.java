/*
 * Shows the final onboarding screen under the app's custom action bar. The next button only
 * finishes the activity. The three-dots menu's show-map item starts MainActivity and then
 * finishes. Back starts Onbording_5 and then finishes. Each of these three handlers calls
 * finish(), so this screen does not stay in the back stack once any of them runs.
 */
package tech.selrilin.togoapp.ui.onbording;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.main.MainActivity;

/**
 * Last onboarding screen; next closes the onboarding, back relaunches Onbording_5.
 */
public class Onbording_6 extends AppCompatActivity {
    private Button button_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onbording_6);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout_ attributes on the custom view's root are
        // not applied; the action bar supplies its own layout params in setCustomView.
        View v = li.inflate(R.layout.custom_actionbar, null);

        // setDisplayOptions(int) replaces the whole option mask, so the title and home options are
        // switched off and only the custom view shows.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen the onboarding was opened over shows again.
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.three_dots, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item returns false below, marking it as not handled here.
        if (item.getItemId() == R.id.show_map) {
            startActivity(new Intent(Onbording_6.this, MainActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back rebuilds Onbording_5, which was finished when this screen opened.
        startActivity(new Intent(Onbording_6.this, Onbording_5.class));
        // Without finish(), this screen would stay under the restarted Onbording_5 and come back
        // on its next back press.
        finish();
    }
}
