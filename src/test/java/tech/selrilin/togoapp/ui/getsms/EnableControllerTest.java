package tech.selrilin.togoapp.ui.getsms;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The login buttons are enabled only while every one of their conditions holds. */
public class EnableControllerTest {

    @Test
    public void reportsEnabledOnlyWhenEveryFlagIsSet() {
        EnableController controller = new EnableController(3, true);
        List<Boolean> reported = new ArrayList<>();
        controller.setOnChangeStateListener(enabled -> { reported.add(enabled); return kotlin.Unit.INSTANCE; });

        controller.setState(0, false);
        controller.setState(1, false);
        controller.setState(0, true);
        controller.setState(1, true);

        assertEquals(List.of(false, false, false, true), reported);
    }
}
