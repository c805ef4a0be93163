package co.renrorio.mckesson.data.helper;

import android.os.Parcel;

import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelConverter;

/**
 * Writes a list of security answers to a parcel (its size, -1 for null, then each question key and
 * answer) and reads it back.
 */
public class SecurityAnswerListParcelConverter implements ParcelConverter<List<SecurityAnswer>> {

    @Override
    public void toParcel(List<SecurityAnswer> input, Parcel parcel) {
        if (input == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(input.size());
        for (SecurityAnswer answer : input) {
            parcel.writeString(answer.getQuestionKey());
            parcel.writeString(answer.getAnswer());
        }
    }

    @Override
    public List<SecurityAnswer> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        List<SecurityAnswer> answers = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            answers.add(new SecurityAnswer(parcel.readString(), parcel.readString()));
        }
        return answers;
    }
}
