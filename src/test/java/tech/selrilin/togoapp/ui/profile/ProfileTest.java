package tech.selrilin.togoapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.widget.ExpandableListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.testing.ServerRule;

/** The FAQ screen (J38) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void faqListsSectionsWithQuestionsThatExpandToTheirAnswers() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expListView);
        idleUntil("the questions", () -> list.getExpandableListAdapter().getGroupCount() == 6);
        FAQAdapter adapter = (FAQAdapter) list.getExpandableListAdapter();
        assertEquals("Аренда", adapter.getGroup(0).getName());
        assertEquals(0, adapter.getChildrenCount(0));
        assertEquals("Как начать поездку?", adapter.getGroup(1).getName());
        assertEquals("Сколько длится бесплатная бронь?", adapter.getGroup(2).getName());
        assertEquals("Время брони указано в тарифе.", adapter.getChild(2, 0));
        assertEquals("Оплата", adapter.getGroup(3).getName());
    }
}
