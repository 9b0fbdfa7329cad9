/*
 * Shows one start message passed in the intent's "message" extra, with its title, text and colour.
 * When the OK button is tapped, it records the message id as shown and finishes.
 */
package tech.selrilin.togoapp.ui.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.model.StartMessage;

public class StartInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView title;
    private TextView text;
    private Button okButton;
    private StartMessage message;
    @Inject
    public DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_info);
        App.getInstance().getComponent().inject(this);

        message = (StartMessage) getIntent().getSerializableExtra("message");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //вызываем эту функцию только если API 23 и выше
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        title = findViewById(R.id.mes_title);
        text = findViewById(R.id.mes_text);
        okButton = findViewById(R.id.but_ok);
        okButton.setOnClickListener(this);
        okButton.setText(R.string.notice_fuel_ok);
        // Without a message, the layout's own texts and colours stay, and OK only finishes.
        if (message == null) return;
        title.setText(message.title);
        text.setText(message.text);


        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(message.color));
        getWindow().setStatusBarColor(Color.parseColor(message.color));


    }

    @Override
    public void onClick(View v) {
        if (message != null) {
            dataManager.addMessageId(message.id);
        }
        finish();
    }
}
