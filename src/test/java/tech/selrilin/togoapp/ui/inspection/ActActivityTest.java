/*
 * Books car 104 for the seeded client, then reads that client back from the stub server. It passes
 * the client as the "user" extra to ActActivity and to ActActivity1. Both must render the same act
 * sentence, built from the client's full name, the car model and its plate.
 */
package tech.selrilin.togoapp.ui.inspection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.testing.ServerRule;

/** The acceptance act of the rented car, for the client the host gives it. */
@RunWith(RobolectricTestRunner.class)
public class ActActivityTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void showsTheActOfTheClientsRentedCar() {
        rule.signIn(StubServer.SEED_PHONE);
        CarRepository cars = ServerRule.carRepository();
        // The booking gives the client a rented car, which the act names with its model and plate.
        ServerRule.await(cars.book(104, null, null, 43.588, 39.729));
        User user = rule.server().user(StubServer.SEED_PHONE);
        ActActivity act = Robolectric.buildActivity(ActActivity.class,
                new Intent(App.getInstance(), ActActivity.class).putExtra("user", user)).setup().get();
        String text = "Арендатор Петров Иван Сергеевич принял автомобиль Xiaomi Electric Scooter 4 Pro, госномер 10004,"
                + " в исправном состоянии.";
        assertEquals(text, ((TextView) act.findViewById(R.id.content)).getText().toString());
        // The OK button closes the act screen.
        act.findViewById(R.id.but_ok).performClick();
        assertEquals(true, act.isFinishing());

        // The act in the form of the info screens, for the same client.
        ActActivity1 act1 = Robolectric.buildActivity(ActActivity1.class,
                new Intent(App.getInstance(), ActActivity1.class).putExtra("user", user)).setup().get();
        assertEquals(text, ((TextView) act1.findViewById(R.id.small_header_text)).getText().toString());
    }
}
