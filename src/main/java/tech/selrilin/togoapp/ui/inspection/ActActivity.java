/*
 * Shows a read-only act text for the user passed in the launching intent under the "user" key. The
 * text is the act_desc string filled with the user's full name and the car brand, model and
 * gosnomer of their order, and the OK button closes the screen.
 */
package tech.selrilin.togoapp.ui.inspection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.User;

public class ActActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act);

        User user=(User) getIntent().getSerializableExtra("user");

        String info_str=getResources().getString(R.string.act_desc,
                user.name,
                user.surname,
                user.middleName,
                user.order.car.model.brand,
                user.order.car.model.model,
                user.order.car.gosnomer
                );

        ((TextView)findViewById(R.id.content)).setText(info_str);
        findViewById(R.id.but_ok).setOnClickListener(v->{finish();});

    }
}
