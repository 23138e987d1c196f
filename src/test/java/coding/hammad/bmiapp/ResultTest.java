/*
 * Checks Result's arithmetic without any screen. Band edges are reached through exact BMIs, and
 * the formulas are checked in both units and both genders. A parcel round trip must leave every
 * computed value unchanged. person fixes the age at 30, so the fat figures depend only on BMI and
 * gender.
 */
package coding.hammad.bmiapp;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Result's rules: the bands, the two units, the two genders and the parcel. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /** A result in pounds whose BMI is exactly the given value: 703 × (bmi × 703) / 703². */
    private static String category(double bmi) {
        // For example, 24.995 × 703 lb over 703 in gives BMI 24.995, just past 24.99, so the band
        // is Overweight.
        return new Result("", bmi * 703, 703, "lb", "").getBmiCategory();
    }

    private static Result person(double weight, double height, String unit, String gender) {
        Result result = new Result("", weight, height, unit, "");
        result.setGender(gender);
        result.setAge(30);
        return result;
    }

    @Test
    public void bandEdgesBelongToTheLowerBand() {
        assertEquals("Severely underweight", category(17.4));
        // 17.5 is not below 17.5, so it falls in Underweight; each higher edge is inclusive.
        assertEquals("Underweight", category(17.5));
        assertEquals("Underweight", category(18.5));
        assertEquals("Normal", category(24.99));
        assertEquals("Overweight", category(24.995));
        assertEquals("Overweight", category(30));
        assertEquals("Obese class I", category(35));
        assertEquals("Obese class II", category(40));
        assertEquals("Obese class III", category(40.01));
    }

    @Test
    public void kilogramsAndPoundsGiveTheSameBmiAndPoundsGiveIdealWeightInPounds() {
        Result kg = person(70, 67, "kg", "FEMALE");
        // 67 in = 1.70 m, so 70 kg gives 24.17; 703 × 154.3 / 67² = 24.16.
        Result lb = person(154.3, 67, "lb", "FEMALE");
        assertEquals(24.2, kg.getBMI(), 0.05);
        assertEquals(24.2, lb.getBMI(), 0.05);
        // 45.5 + 2.3 × 7 = 61.6 kg, × 2.20462 = 135.8 lb.
        assertEquals("135.8 lb", lb.calculateIdealWeight());
    }

    @Test
    public void aManAndAWomanDifferInIdealWeightAndFat() {
        Result woman = person(70, 67, "kg", "FEMALE");
        Result man = person(70, 67, "kg", "MALE");
        assertEquals("61.6 kg", woman.calculateIdealWeight());
        assertEquals("66.1 kg", man.calculateIdealWeight());
        assertEquals("30.5%", woman.calculateFAT());
        assertEquals("19.7%", man.calculateFAT());
    }

    @Test
    public void everyFieldSurvivesAParcel() {
        Result sent = person(154, 67, "lb", "MALE");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinding is needed because reading starts from the current position, which is at the
        // end after writing.
        parcel.setDataPosition(0);
        Result received = Result.CREATOR.createFromParcel(parcel);
        // A zero tolerance holds because fields are read back in the order they were written, as
        // exact doubles.
        assertEquals(sent.getBMI(), received.getBMI(), 0);
        assertEquals(sent.calculateIdealWeight(), received.calculateIdealWeight());
        assertEquals(sent.calculateFAT(), received.calculateFAT());
    }
}
