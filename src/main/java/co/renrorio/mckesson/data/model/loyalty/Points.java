/*
 * A points balance with value equality, so two reads of the same balance compare equal.
 */
package co.renrorio.mckesson.data.model.loyalty;

import com.google.gson.annotations.SerializedName;

/**
 * A loyalty card's points. JSON: {"balance": 1200}.
 */
public class Points {

    @SerializedName("balance")
    int balance;

    public Points() {
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null and lets subclasses match; hashCode is the balance itself,
        // consistent with this.
        return this == o || o instanceof Points && balance == ((Points) o).balance;
    }

    @Override
    public int hashCode() {
        return balance;
    }
}
