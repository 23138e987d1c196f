/*
 * Opens the result screen directly with a Result in the "result" extra. It checks that the gauge,
 * the category text and the bold band match that result, and that the activity's handler has the
 * results table.
 */
package coding.hammad.bmiapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void showsTheHandedOverResultAndOpensTheDatabase() {
        // Result heights are inches, so 170 cm becomes 66.93 in, which is 1.70 m back in metres:
        // 70 / 1.70² ≈ 24.2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("result", new Result("", 70, 170 * 0.3937, "kg", ""));
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class, intent).setup().get();

        assertEquals(24.2, ((SpeedView) activity.findViewById(R.id.speedView)).getSpeed(), 0.05);
        assertEquals("Normal", ((TextView) activity.findViewById(R.id.bmiCategory)).getText().toString());
        assertEquals(Typeface.BOLD, ((TextView) activity.findViewById(R.id.normalText)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) activity.findViewById(R.id.overweightText)).getTypeface().getStyle());
        // Opening the database creates the table on a new file; one row in sqlite_master with that
        // name proves it exists.
        try (Cursor tables = activity.dbHandler.getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE name = ?", new String[] {DBhandler.TABLE_RESULTS})) {
            assertEquals(1, tables.getCount());
        }
    }
}
