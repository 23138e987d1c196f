package coding.hammad.bmiapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

/**
 * One BMI reading: weight in the given unit ("kg" or "lb") and height in inches. Handed from
 * screen to screen as a Parcelable, so every field goes through the parcel.
 */
public class Result implements Parcelable {

    String name;
    double weight;
    double height;
    String unit;
    String date;
    String gender;
    int age;

    public Result(String name, double weight, double height, String unit, String date) {
        this.name = name;
        this.weight = weight;
        this.height = height;
        this.unit = unit;
        this.date = date;
    }

    protected Result(Parcel in) {
        name = in.readString();
        weight = in.readDouble();
        height = in.readDouble();
        unit = in.readString();
        date = in.readString();
        gender = in.readString();
        age = in.readInt();
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /** Kilograms over metres squared, or 703 times pounds over inches squared. */
    public double getBMI() {
        if (unit.equals("lb")) {
            return 703 * weight / (height * height);
        }
        double metres = height * 0.0254;
        return weight / (metres * metres);
    }

    /** The band's name, on the bands of MainActivity.bmiCategoryBold. */
    public String getBmiCategory() {
        double bmi = getBMI();
        if (bmi < 17.5) {
            return "Severely underweight";
        } else if (bmi <= 18.5) {
            return "Underweight";
        } else if (bmi <= 24.99) {
            return "Normal";
        } else if (bmi <= 30) {
            return "Overweight";
        } else if (bmi <= 35) {
            return "Obese class I";
        } else if (bmi <= 40) {
            return "Obese class II";
        }
        return "Obese class III";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /** Devine's formula: 50 kg (man) or 45.5 kg (woman) plus 2.3 kg an inch over 5 feet. */
    public String calculateIdealWeight() {
        double kg = (gender.equals("MALE") ? 50 : 45.5) + 2.3 * (height - 60);
        if (unit.equals("lb")) {
            return new DecimalFormat("0.0").format(kg * 2.20462) + " lb";
        }
        return new DecimalFormat("0.0").format(kg) + " kg";
    }

    /** Deurenberg's body fat: 1.20 × BMI + 0.23 × age − 10.8 × (1 for a man) − 5.4. */
    public String calculateFAT() {
        double fat = 1.20 * getBMI() + 0.23 * age - 10.8 * (gender.equals("MALE") ? 1 : 0) - 5.4;
        return new DecimalFormat("0.0").format(fat) + "%";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(weight);
        dest.writeDouble(height);
        dest.writeString(unit);
        dest.writeString(date);
        dest.writeString(gender);
        dest.writeInt(age);
    }
}
