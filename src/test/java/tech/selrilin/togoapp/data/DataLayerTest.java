/*
 * Tests the data layer through the app's real repositories and DataManager against the stub
 * server. The first test checks that server errors and a missing session reach the caller as
 * Result.Error with the server's code and message. The second checks that sign-in follows the
 * phone of the last requested SMS code and keeps the session. The third checks that repeated
 * picture requests made before an answer are all served. The last checks that preferences read
 * back after the app starts again.
 */
package tech.selrilin.togoapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tech.selrilin.togoapp.testing.ServerRule.await;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.model.Filter;
import tech.selrilin.togoapp.model.response.SendSmsResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.prime.PrimeCarFragment;

/** The data layer's own rules, through the repositories and DataManager as App joins them. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Each test gets a fresh stub server in its seed state.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void serverErrorsAndAMissingSessionReachTheCallerWithTheServersCodeAndMessage() {
        UserRepository users = ServerRule.userRepository();
        // No sign-in happens before this call, so it fails with code 301 and the server's message.
        Result.Error noSession = (Result.Error) await(users.updateUserInfo());
        assertEquals(301, (int) noSession.getErrorCode());
        assertEquals("Необходимо войти в аккаунт", noSession.getErrorMessage());

        // failOn makes the stub answer this path with the given status and message, and the error
        // must carry both through unchanged.
        rule.server().failOn("api/config", 503, "Сервер на обслуживании");
        Result.Error failed = (Result.Error) await(users.getConfig());
        assertEquals(503, (int) failed.getErrorCode());
        assertEquals("Сервер на обслуживании", failed.getErrorMessage());

        // Car commands read their own body ({"success": ...}); errors still pass through.
        rule.server().failOn("api/cars/{id}/beep", 403, "Автомобиль не в вашей аренде");
        Result.Error command = (Result.Error) await(ServerRule.carRepository().beep(101));
        assertEquals(403, (int) command.getErrorCode());
        assertEquals("Автомобиль не в вашей аренде", command.getErrorMessage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sendSmsSignsInWithThePhoneTheLastCodeWasAskedFor() {
        UserRepository users = ServerRule.userRepository();
        // Codes are asked for two phones, and the seed phone's request comes last.
        String other = "995555000777";
        await(users.getSms(other));
        await(users.getSms(StubServer.SEED_PHONE));

        // The code is the one the stub logged for the seed phone. Sign-in must land on that phone
        // both in the reply and in getCurUser.
        Result<SendSmsResponse> login = await(users.sendSms(rule.server().lastSmsCode(StubServer.SEED_PHONE)));
        assertEquals(StubServer.SEED_PHONE, ((Result.Success<SendSmsResponse>) login).getData().user.phone);
        assertEquals(StubServer.SEED_PHONE, users.getCurUser().getValue().phone);

        // The session cookie was kept: the next call is signed in as the same client.
        Result<UserInfoResponse> info = await(users.updateUserInfo());
        assertEquals(StubServer.SEED_PHONE, ((Result.Success<UserInfoResponse>) info).getData().user.phone);
        // Asking for a code created no client for the other phone.
        assertEquals(null, rule.server().user(other));
    }

    @Test
    public void twoAsksForAModelsPictureBeforeItArrivesBothGetIt() {
        // The fragment is never shown; it serves only as an injection target for reaching the
        // app's ImageManager.
        PrimeCarFragment page = new PrimeCarFragment();
        App.getInstance().getComponent().inject(page);
        ImageManager images = page.imageManager;
        // Each picture is asked for twice before any answer arrives, and all four LiveData must
        // still deliver the stub's 240-px-wide bitmap.
        List<LiveData<Bitmap>> asked = List.of(images.getCarImage(1), images.getCarImage(1),
                images.getPrimeCarImage(1), images.getPrimeCarImage(1));
        for (LiveData<Bitmap> image : asked) assertEquals(240, await(image).getWidth());
    }

    @Test
    public void preferencesReadBackAfterTheAppRestarts() {
        // Values are written through one DataManager and read back through another one injected
        // after the restart, so each value has to come from storage.
        DataManager before = ServerRule.dataManager();
        before.writeCountryCode("7");
        before.writeCountryEmoji("🇷🇺");
        before.saveLocale("ka");
        before.addMessageId("start-1");
        Filter filter = new Filter();
        filter.minFuel = 40;
        filter.dotsEnabled = false;
        filter.disabledModels.add(2);
        before.saveFilterLocal(filter);
        before.saveCameraPosition(new CameraPosition(new LatLng(43.6, 39.7), 12f, 0f, 0f));

        // Runs the app's startup again before dataManager() injects a new instance.
        App.getInstance().onCreate();
        DataManager after = ServerRule.dataManager();

        assertEquals("7", after.getWrittenCountryCode());
        assertEquals("🇷🇺", after.getWrittenCountryEmoji());
        assertEquals("ka", after.getLocale());
        assertTrue(after.wasMessageShown("start-1"));
        // An id that was never added reads as not shown.
        assertFalse(after.wasMessageShown("start-2"));
        Filter read = after.getFilterLocal();
        assertEquals(40, read.minFuel);
        assertFalse(read.dotsEnabled);
        // driveZoneEnabled was left as it was before saving and must read back true.
        assertTrue(read.driveZoneEnabled);
        assertEquals(List.of(2), read.disabledModels);
        CameraPosition camera = after.getCameraPosition();
        // The camera target and zoom must survive within the given tolerances.
        assertEquals(43.6, camera.target.latitude, 1e-9);
        assertEquals(12f, camera.zoom, 0f);
    }
}
