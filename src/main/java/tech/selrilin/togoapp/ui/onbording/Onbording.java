/*
 * First onboarding screen: onCreate shows its layout, replaces the action bar's standard content
 * with an inflated custom view, and wires the next button to open Onbording_1 and then finish. The
 * three_dots menu offers show_map, which opens MainActivity and also finishes, so neither exit
 * leaves this screen on the back stack.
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

public class Onbording extends AppCompatActivity {
    private Button button_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onbording);

        ActionBar ab = getSupportActionBar();

        LayoutInflater li = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.custom_actionbar, null);

        // Passing only DISPLAY_SHOW_CUSTOM overwrites the whole option set, clearing title and
        // home so only the custom view shows. getSupportActionBar returns null when the theme has
        // no action bar, and this call would then throw.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(v);

        button_next = findViewById(R.id.button_next_1);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Onbording.this, Onbording_1.class));
                // After this finish, back from Onbording_1 cannot reach this instance; Onbording_1
                // starts a new one instead.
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
            startActivity(new Intent(Onbording.this, MainActivity.class));
            finish();
            return true;
        }

        return false;
    }
}
