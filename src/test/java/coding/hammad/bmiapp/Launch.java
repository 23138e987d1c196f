/*
 * Drives the app from the command line. It resolves the launcher activity from the package's
 * launch intent and brings it up in one step. It fills the form from system properties, lets
 * queued main-looper work run, and prints the visible view tree. The helpers all act on the screen
 * field, so start must set it before calling them. Units are chosen before any number is typed, so
 * each number goes in with its unit already set.
 */
package coding.hammad.bmiapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: `mvn -q test -Dtest=Launch`, with optional -Dweight, -Dheight, -Dinches,
 * -Dage, -Dgender (female or male), -DweightUnit (kg or lb) and -DheightUnit (cm or ft). Starts the
 * launcher activity under Robolectric, enters the values as a user would and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private Activity screen;

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is found by name, so the launcher can be any activity; asSubclass throws
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // listeners are in place before any input.
        screen = Robolectric.buildActivity(main, launcher).setup().get();

        choose(R.id.weight_unit, System.getProperty("weightUnit"));
        choose(R.id.height_unit, System.getProperty("heightUnit"));
        type(R.id.weightInput, System.getProperty("weight"));
        type(R.id.height, System.getProperty("height"));
        type(R.id.height_inch, System.getProperty("inches"));
        type(R.id.age, System.getProperty("age"));
        String gender = System.getProperty("gender");
        if (gender != null) {
            screen.findViewById(gender.equalsIgnoreCase("male") ? R.id.radioMale : R.id.radioFemale).performClick();
        }
        // Runs whatever the clicks and selections posted to the main looper, so the printout shows
        // their effects.
        shadowOf(getMainLooper()).idle();
        print(screen.findViewById(android.R.id.content));
    }

    private void choose(int spinnerId, String unit) {
        Spinner spinner = screen.findViewById(spinnerId);
        // A missing property skips the loop. Items are matched case-insensitively on their text,
        // so "KG" selects a "kg" item.
        for (int i = 0; unit != null && i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(unit)) {
                spinner.setSelection(i);
                // A spinner reports its new selection through the main looper, so idling here
                // applies each unit change before the next input.
                shadowOf(getMainLooper()).idle();
            }
        }
    }

    private void type(int fieldId, String text) {
        // An unset property leaves the field as the layout has it.
        if (text != null) {
            ((EditText) screen.findViewById(fieldId)).setText(text);
        }
    }

    /** Each shown view with an id: its text (or hint), a spinner's choice, the gauge's value. */
    private void print(View view) {
        // A hidden view's whole subtree is skipped; for example, the inch row stays out of the
        // printout while the height unit is not feet.
        if (!view.isShown()) {
            return;
        }
        String name = view.getId() == View.NO_ID ? null : screen.getResources().getResourceEntryName(view.getId());
        // Spinner is tested before ViewGroup because a spinner is a view group; this prints its
        // selection once instead of walking its item views.
        if (view instanceof Spinner) {
            System.out.println(name + ": " + ((Spinner) view).getSelectedItem());
        } else if (view instanceof SpeedView) {
            System.out.println(name + ": gauge at " + ((SpeedView) view).getSpeed());
        } else if (view instanceof TextView && name != null) {
            TextView text = (TextView) view;
            Typeface typeface = text.getTypeface();
            // An empty field with a hint prints its hint, and bold and checked states are appended
            // so the highlighted band and the chosen gender show.
            System.out.println(name + ": " + (text.length() > 0 || text.getHint() == null ? text.getText() : "(hint) " + text.getHint())
                    + (typeface != null && typeface.getStyle() == Typeface.BOLD ? "  [bold]" : "")
                    + (view instanceof Checkable && ((Checkable) view).isChecked() ? "  [checked]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
