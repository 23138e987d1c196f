/*
 * Computes body mass index live from the weight, height, optional inches and age fields. It shows
 * the result on a speedometer gauge, as a one-decimal number, as a category label and as a
 * highlighted row in a category table that appears twice. Every text edit, spinner choice and
 * checked gender button leads to calculateBMI, which reads the unit positions and gender stored in
 * fields, builds a Result and pushes its values to the views; bmiCategoryBold then re-highlights
 * one pair of labels. onCreate binds every view before registering the listeners that read them,
 * and it also loads a banner ad and an interstitial that is shown as soon as it loads.
 */
package coding.hammad.bmiapp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    SpeedView speedometer;
    TextView resultText,fat,idealWeight,bmi_text, bmiLabel,underWeightText,severelyUnderweightText,normalText,overweightText,obeseText,obeseTextclass2,obeseTextclass3,underWeightText2,severelyUnderweightText2,normalText2,overweightText2,obeseText2,obeseTextclass22,obeseTextclass32;
    EditText  weightInput, heightInput, age,inchesInput;
    RadioGroup radioGroup;
    Button radiofemale,radiomale;
    /**
     * Starts as FEMALE so ideal weight and fat can be computed before any gender button is
     * clicked; onRadioButtonClicked replaces it with FEMALE or MALE.
     */
    String gender="FEMALE";
    Spinner spin_height,spin_weight;
    /**
     * Weight spinner position: 0 builds the Result with "kg" and 1 with "lb"; calculateBMI updates
     * nothing for any other position.
     */
    int weightUnitPosition=0;
    /**
     * Height spinner position: 0 means the height field holds centimetres, and any other value
     * means feet plus the inch field.
     */
    int heightUnitPosition=0;
    LinearLayout layoutInch;
    TextView text_inch,text_height;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

        resultText =  findViewById(R.id.bmiResult);
        bmiLabel =  findViewById(R.id.bmiCategory);
        underWeightText = findViewById(R.id.underweightText);
        severelyUnderweightText=findViewById(R.id.underweightTextseverely);
        normalText = findViewById(R.id.normalText);
        overweightText =findViewById(R.id.overweightText);
        obeseText = findViewById(R.id.obeseText);
        obeseTextclass2 = findViewById(R.id.obeseTextclass2);
        obeseTextclass3 = findViewById(R.id.obeseTextclass3);

        underWeightText2 = findViewById(R.id.underweightText2);
        severelyUnderweightText2=findViewById(R.id.underweightTextseverely2);
        normalText2 = findViewById(R.id.normalText2);
        overweightText2 =findViewById(R.id.overweightText2);
        obeseText2 = findViewById(R.id.obeseText2);
        obeseTextclass22 = findViewById(R.id.obeseTextclass22);
        obeseTextclass32 = findViewById(R.id.obeseTextclass32);
        bmi_text=findViewById(R.id.bmi);

        idealWeight=findViewById(R.id.ideal_weight);
        fat=findViewById(R.id.fat);
        layoutInch=findViewById(R.id.height_inch_layout);
        speedometer = findViewById(R.id.speedView);
        // Sets the gauge's top value to 50, the scale on which calculateBMI passes the raw BMI to
        // speedTo.
        speedometer.setMaxSpeed(50);

        weightInput =  findViewById(R.id.weightInput);
        heightInput = findViewById(R.id.height);
        inchesInput=findViewById(R.id.height_inch);
        age = findViewById(R.id.age);
        radioGroup=findViewById(R.id.radioGender);

        // Each of the four text fields recomputes in onTextChanged on every edit, so results
        // follow typing without a button; partial input such as "1." ends in the
        // NumberFormatException catch inside calculateBMI.
        age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                calculateBMI();
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
               calculateBMI();
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                calculateBMI();
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The inch field only matters in feet mode; in centimetre mode an edit here recomputes
        // with the same result.
        inchesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                calculateBMI();
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        spin_height=findViewById(R.id.height_unit);
        spin_weight=findViewById(R.id.weight_unit);
        text_height=findViewById(R.id.text_hight);
        text_inch=findViewById(R.id.text_inch);
        spin_weight
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int i, long id) {
                        // Stored before recomputing so calculateBMI uses the new unit; numbers
                        // already typed are reinterpreted, not converted, so 70 entered as kg
                        // becomes 70 lb.
                        weightUnitPosition=i;

                     calculateBMI();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
        spin_height
                .setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener()
                        {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int i, long id) {
                                // The position is stored before calculateBMI so the recomputation uses
                                // the newly chosen unit. The inch row's visibility is switched
                                // only afterwards.
                                heightUnitPosition=i;
                                calculateBMI();
                                // Position 1 is the feet-and-inches layout, so the inch row is
                                // shown and the height label becomes "Ft"; every other position
                                // hides the inch row.
                                if(i==1)
                                {
                                    layoutInch.setVisibility(View.VISIBLE);
                                    text_height.setText("Ft");
                                }
                                else
                                {
                                    text_height.setText("HEIGHT");
                                    layoutInch.setVisibility(View.GONE);
                                }

                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
        // Initializes the Mobile Ads SDK with the app ID, then requests a banner for the layout's
        // AdView.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdLoaded shows the interstitial at once, so it appears as soon as loading finishes;
        // the other callbacks do nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });




    }




    /**
     * The view must be a RadioButton or the cast throws; only a button that is checked after the
     * click changes gender and recomputes, and any id other than the two gender buttons is
     * ignored.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        int id = view.getId();
        if(id==R.id.radioFemale)
        {
            if (checked) {

                gender="FEMALE";
                calculateBMI();
            }
        }

            else if (id==R.id.radioMale) {
                if (checked) {
                    gender="MALE";
                    calculateBMI();


                }
            }




    }

    /**
     * Runs only when weight and height are both filled. In feet mode (any height position other
     * than 0) the inch field must also be filled. Otherwise it returns silently and the previous
     * results stay on screen, as they do while a field holds text that is not yet a number, such as
     * a lone point.
     */
    public void calculateBMI()
    {

       try {
       // The first clause holds when the inch field is filled, even in centimetre mode, which is
       // harmless because the centimetre branch ignores inches; the second clause covers
       // centimetre mode with an empty inch field.
       if ((weightInput.getText().toString().length() != 0 && heightInput.getText().toString().length() != 0 && inchesInput.getText().toString().length()!=0) || (weightInput.getText().toString().length() != 0 && heightInput.getText().toString().length() != 0 &&heightUnitPosition==0)) {
          // The lb and kg branches match except for the unit string passed to Result.
          if (weightUnitPosition == 1) {
                double height;
                if(heightUnitPosition==0)
                {
                   // Centimetres times 0.3937 gives inches, e.g. 170 cm becomes 66.929; the feet
                   // branch also yields inches, so in both branches Result receives height in
                   // inches.
                   height = Double.parseDouble(heightInput.getText().toString())*0.3937;
                }
               else
                {
                   // Feet times 12 plus inches, e.g. 5 ft 7 in gives 67; either field may hold
                   // decimals.
                   height = (Double.parseDouble(heightInput.getText().toString())*12)+ Double.parseDouble(inchesInput.getText().toString());
                }
               // The first and last constructor arguments are passed as empty strings here.
               Result r = new Result("", Double.parseDouble(weightInput.getText().toString()), height, "lb", "");

              // The gauge, category label, highlighted row and one-decimal text all come from the
              // same getBMI value.
              speedometer.speedTo((float) (r.getBMI()));
              bmiLabel.setText(r.getBmiCategory());
              bmiCategoryBold(r.getBMI());
              // "#.#" keeps at most one decimal and drops a trailing zero: 22.46 shows as 22.5 and
              // 22.0 as 22.
              DecimalFormat df = new DecimalFormat("#.#");
              bmi_text.setText(df.format(r.getBMI()));
              // Ideal weight and fat need age and gender on the Result, so they are updated only
              // when the age field has text; with it empty, the earlier ideal weight and fat texts
              // stay while the BMI views change.
              if(gender!=null && (age.getText().toString().length() != 0)) {

                  r.setGender(gender);
                  // Integer.valueOf rejects a decimal age such as 25.5; the exception then skips
                  // ideal weight and fat, but the BMI views above have already been updated.
                  r.setAge(Integer.valueOf(age.getText().toString()));
                  idealWeight.setText(r.calculateIdealWeight());
                  fat.setText(r.calculateFAT());
              }
            }
            else if(weightUnitPosition==0) {
              double height;
              if(heightUnitPosition==0)
              {
                  height = Double.parseDouble(heightInput.getText().toString())*0.3937;
              }
              else
              {   height = (Double.parseDouble(heightInput.getText().toString())*12)+ Double.parseDouble(inchesInput.getText().toString());

              }
                Result r = new Result("", Double.parseDouble(weightInput.getText().toString()), height, "kg", "");
              speedometer.speedTo((float) (r.getBMI()));
                bmiLabel.setText(r.getBmiCategory());
                bmiCategoryBold(r.getBMI());
              DecimalFormat df = new DecimalFormat("#.#");
              bmi_text.setText(df.format(r.getBMI()));
              if(gender!=null && (age.getText().toString().length() != 0)) {

                  r.setGender(gender);
                  r.setAge(Integer.valueOf(age.getText().toString()));
                  idealWeight.setText(r.calculateIdealWeight());
                  fat.setText(r.calculateFAT());
              }
            }

      }

       } catch (NumberFormatException partlyTyped) {
       }
   }
   /**
    * Clears any earlier highlight by setting all fourteen category labels, each category shown
    * twice, to normal style and black, then bolds and tints the pair for the index's band. Bands
    * are tested in order with upper bounds 17.5 (exclusive), then 18.5, 24.99, 30, 35 and 40
    * (inclusive), so 18.5 counts as underweight, 25.0 as overweight and anything above 40 as the
    * last class.
    */
   public void bmiCategoryBold(double bmiIndex)
   {
        severelyUnderweightText.setTypeface(null, Typeface.NORMAL);
       severelyUnderweightText2.setTypeface(null, Typeface.NORMAL);
          underWeightText.setTypeface(null, Typeface.NORMAL);
          underWeightText2.setTypeface(null, Typeface.NORMAL);
          normalText.setTypeface(null, Typeface.NORMAL);
          normalText2.setTypeface(null, Typeface.NORMAL);
          overweightText.setTypeface(null, Typeface.NORMAL);
       overweightText2.setTypeface(null, Typeface.NORMAL);
          obeseText.setTypeface(null, Typeface.NORMAL);
         obeseText2.setTypeface(null, Typeface.NORMAL);
       obeseTextclass2.setTypeface(null, Typeface.NORMAL);
        obeseTextclass22.setTypeface(null, Typeface.NORMAL);
         obeseTextclass3.setTypeface(null, Typeface.NORMAL);
        obeseTextclass32.setTypeface(null, Typeface.NORMAL);

       severelyUnderweightText.setTextColor(getResources().getColor(android.R.color.black));
       severelyUnderweightText2.setTextColor(getResources().getColor(android.R.color.black));
       underWeightText.setTextColor(getResources().getColor(android.R.color.black));
       underWeightText2.setTextColor(getResources().getColor(android.R.color.black));
       normalText.setTextColor(getResources().getColor(android.R.color.black));
       normalText2.setTextColor(getResources().getColor(android.R.color.black));
       overweightText.setTextColor(getResources().getColor(android.R.color.black));
       overweightText2.setTextColor(getResources().getColor(android.R.color.black));
       obeseText.setTextColor(getResources().getColor(android.R.color.black));
       obeseText2.setTextColor(getResources().getColor(android.R.color.black));
       obeseTextclass2.setTextColor(getResources().getColor(android.R.color.black));
       obeseTextclass22.setTextColor(getResources().getColor(android.R.color.black));
       obeseTextclass3.setTextColor(getResources().getColor(android.R.color.black));
      obeseTextclass32.setTextColor(getResources().getColor(android.R.color.black));
        if (bmiIndex < 17.5) {
          severelyUnderweightText.setTypeface(null, Typeface.BOLD);
          severelyUnderweightText2.setTypeface(null, Typeface.BOLD);
          severelyUnderweightText.setTextColor(getResources().getColor(R.color.colorAccent));
          severelyUnderweightText2.setTextColor(getResources().getColor(R.color.colorAccent));
         } else if (bmiIndex <= 18.5) {
          underWeightText.setTypeface(null, Typeface.BOLD);
          underWeightText2.setTypeface(null, Typeface.BOLD);
          underWeightText.setTextColor(getResources().getColor(R.color.colorAccent));
          underWeightText2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (bmiIndex <= 24.99) {
          normalText.setTypeface(null, Typeface.BOLD);
          normalText2.setTypeface(null, Typeface.BOLD);
          normalText.setTextColor(getResources().getColor(R.color.colorAccent));
          normalText2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (bmiIndex <= 30) {
          overweightText.setTypeface(null, Typeface.BOLD);
         overweightText2.setTypeface(null, Typeface.BOLD);
          overweightText.setTextColor(getResources().getColor(R.color.colorAccent));
          overweightText2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (bmiIndex <= 35) {
          obeseText.setTypeface(null, Typeface.BOLD);
         obeseText2.setTypeface(null, Typeface.BOLD);
          obeseText.setTextColor(getResources().getColor(R.color.colorAccent));
         obeseText2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (bmiIndex <= 40) {
          obeseTextclass2.setTypeface(null, Typeface.BOLD);
        obeseTextclass22.setTypeface(null, Typeface.BOLD);
          obeseTextclass2.setTextColor(getResources().getColor(R.color.colorAccent));
        obeseTextclass22.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
          obeseTextclass3.setTypeface(null, Typeface.BOLD);
         obeseTextclass32.setTypeface(null, Typeface.BOLD);
          obeseTextclass3.setTextColor(getResources().getColor(R.color.colorAccent));
        obeseTextclass32.setTextColor(getResources().getColor(R.color.colorAccent));
        }}


}
