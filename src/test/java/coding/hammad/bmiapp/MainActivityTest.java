/*
 * Drives the main screen through its widgets, starting each test from a new activity. Typing is
 * read back at once, without idling, while spinner changes need the looper idled before their
 * effects show. Highlighting means bold text in the accent colour, so a band that is only bold
 * does not count.
 */
package coding.hammad.bmiapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's jobs, through its real widgets. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void select(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // The spinner's selection listener is delivered through the main looper, so without idling
        // the unit change would not yet apply.
        shadowOf(getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean highlighted(int id) {
        TextView label = activity.findViewById(id);
        Typeface typeface = label.getTypeface();
        int accent = activity.getResources().getColor(R.color.colorAccent);
        // Both bold style and accent colour are required.
        return typeface != null && typeface.getStyle() == Typeface.BOLD
                && label.getCurrentTextColor() == accent;
    }

    private float gauge() {
        return ((SpeedView) activity.findViewById(R.id.speedView)).getSpeed();
    }

    @Test
    public void launcherOpensTheFormWithFemaleChosenAndTheInchRowHidden() {
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(((RadioButton) activity.findViewById(R.id.radioFemale)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.height_inch_layout).getVisibility());
        assertEquals("HEIGHT", shown(R.id.text_hight));
        assertEquals("", shown(R.id.bmi));
    }

    @Test
    public void metricInputShowsBmiCategoryGaugeAndHighlight() {
        type(R.id.weightInput, "70");
        type(R.id.height, "170");
        // 70 / 1.7² = 24.22, shown to one decimal.
        assertEquals("24.2", shown(R.id.bmi));
        assertEquals("Normal", shown(R.id.bmiCategory));
        assertEquals(24.2, gauge(), 0.05);
        assertTrue(highlighted(R.id.normalText));
        assertTrue(highlighted(R.id.normalText2));
        assertFalse(highlighted(R.id.overweightText));
    }

    @Test
    public void poundsWithFeetAndInchesAndTheInchRowSwitching() {
        // Position 1 on both spinners is pounds and feet, as the Ft label and the visible inch row
        // show.
        select(R.id.weight_unit, 1);
        select(R.id.height_unit, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.height_inch_layout).getVisibility());
        assertEquals("Ft", shown(R.id.text_hight));
        type(R.id.weightInput, "154");
        type(R.id.height, "5");
        type(R.id.height_inch, "7");
        // 5 ft 7 in = 67 in; 703 × 154 / 67² = 24.12.
        assertEquals("24.1", shown(R.id.bmi));

        select(R.id.height_unit, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.height_inch_layout).getVisibility());
        assertEquals("HEIGHT", shown(R.id.text_hight));
    }

    @Test
    public void idealWeightAndFatFollowAgeAndGender() {
        type(R.id.weightInput, "70");
        type(R.id.height, "170");
        // Ideal weight stays empty until an age is typed.
        assertEquals("", shown(R.id.ideal_weight));
        type(R.id.age, "30");
        // 170 cm = 66.93 in: 45.5 + 2.3 × 6.93 = 61.4 kg, and fat 1.2 × 24.22 + 0.23 × 30 − 5.4 =
        // 30.6%.
        assertEquals("61.4 kg", shown(R.id.ideal_weight));
        assertEquals("30.6%", shown(R.id.fat));

        activity.findViewById(R.id.radioMale).performClick();
        // A man adds 4.5 kg to ideal weight and subtracts 10.8 points of fat: 65.9 kg, 19.8%.
        assertEquals("65.9 kg", shown(R.id.ideal_weight));
        assertEquals("19.8%", shown(R.id.fat));
    }

    @Test
    public void anEmptyOrPartlyTypedFieldKeepsTheLastResults() {
        type(R.id.weightInput, "70");
        type(R.id.height, "170");
        type(R.id.age, "30");
        // An empty weight field leaves the last BMI shown.
        type(R.id.weightInput, "");
        assertEquals("24.2", shown(R.id.bmi));

        type(R.id.age, "");
        type(R.id.weightInput, "80");
        // 80 / 1.7² = 27.68. Fat stays at its value from age 30 because the age field is now
        // empty.
        assertEquals("27.7", shown(R.id.bmi));
        assertEquals("30.6%", shown(R.id.fat));
        // A lone dot is not a number, so the last BMI stays.
        type(R.id.weightInput, ".");
        assertEquals("27.7", shown(R.id.bmi));

        // Switching to feet with an empty inch field also keeps the last BMI.
        select(R.id.height_unit, 1);
        assertEquals("27.7", shown(R.id.bmi));
    }

    @Test
    public void theHighlightMovesToTheNewBand() {
        type(R.id.weightInput, "70");
        type(R.id.height, "170");
        // 90 / 1.7² = 31.1, above 30 and at most 35.
        type(R.id.weightInput, "90");
        assertEquals("Obese class I", shown(R.id.bmiCategory));
        assertTrue(highlighted(R.id.obeseText));
        TextView normal = activity.findViewById(R.id.normalText);
        // The old band goes back to no typeface and black text.
        assertEquals(null, normal.getTypeface());
        assertEquals(activity.getResources().getColor(android.R.color.black), normal.getCurrentTextColor());
    }

    @Test
    public void withNoAdToGiveTheScreenGoesOn() {
        // Idling delivers the failed interstitial load to its listener; the screen must stay open
        // with the banner in place and keep calculating.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        type(R.id.weightInput, "70");
        type(R.id.height, "170");
        assertEquals("24.2", shown(R.id.bmi));
    }
}
