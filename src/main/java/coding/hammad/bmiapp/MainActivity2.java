/*
 * Shows a BMI result passed in through the starting Intent: onCreate binds the category labels,
 * reads the Result parcelable under the "result" key, moves the gauge to its BMI and sets the
 * category text and the bold row. The Intent must carry that extra, or the first getBMI call fails
 * on null.
 */
package coding.hammad.bmiapp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

public class MainActivity2 extends AppCompatActivity {
    TextView resultText, bmiLabel,underWeightText,severelyUnderweightText,normalText,overweightText,obeseText,obeseTextclass2,obeseTextclass3;

    Result result;
    DBhandler dbHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main2);


        resultText =  findViewById(R.id.bmiResult);
        bmiLabel =  findViewById(R.id.bmiCategory);
        underWeightText = findViewById(R.id.underweightText);
        severelyUnderweightText=findViewById(R.id.underweightTextseverely);
        normalText = findViewById(R.id.normalText);
        overweightText =findViewById(R.id.overweightText);
        obeseText = findViewById(R.id.obeseText);
        obeseTextclass2 = findViewById(R.id.obeseTextclass2);
        obeseTextclass3 = findViewById(R.id.obeseTextclass3);

        result = getIntent().getParcelableExtra("result");
        dbHandler = new DBhandler(this);

        SpeedView speedometer = findViewById(R.id.speedView);
        speedometer.setMaxSpeed(50);
        speedometer.speedTo((float)result.getBMI());
        bmiLabel.setText(result.getBmiCategory());
        bmiCategoryBold(result.getBMI());
    }
    /**
     * Scales dp by the screen's horizontal dpi over the 160 baseline, e.g. 10 dp at 320 xdpi gives
     * 20 px; it uses physical xdpi rather than the logical density.
     */
    public int dpToPx(int dp)
    {
        float xdpi = getApplicationContext().getResources().getDisplayMetrics().xdpi;
        return Math.round(dp * (xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }
    /**
     * Only bolds one label and resets nothing, which works because onCreate calls it once on
     * freshly inflated views.
     */
    public void bmiCategoryBold(double bmiIndex)
    {
        if (bmiIndex < 17.5) {
            severelyUnderweightText.setTypeface(null, Typeface.BOLD);
        } else if (bmiIndex <= 18.5) {
            underWeightText.setTypeface(null, Typeface.BOLD);
        } else if (bmiIndex <= 24.99) {
            normalText.setTypeface(null, Typeface.BOLD);
        } else if (bmiIndex <= 30) {
            overweightText.setTypeface(null, Typeface.BOLD);
        } else if (bmiIndex <= 35) {
            obeseText.setTypeface(null, Typeface.BOLD);
        } else if (bmiIndex <= 40) {
            obeseTextclass2.setTypeface(null, Typeface.BOLD);
        } else {
            obeseTextclass3.setTypeface(null, Typeface.BOLD);
        }
    }
    /**
     * Maps an index to one of five fixed values by band; these bounds are exclusive, so 18.5
     * yields 133 even though bmiCategoryBold counts 18.5 as underweight.
     */
    public int dpValue(double bmiIndex)
    {
        int value =0;
        if (bmiIndex <= 13.5) {
            value=0;
        } else if (bmiIndex < 18.5) {
            value = 40;
        } else if (bmiIndex < 24.99) {
            value = 133;
        } else if (bmiIndex < 30) {
           value=222;
        } else {
            value=311;
        }
        return value;
    }
}
