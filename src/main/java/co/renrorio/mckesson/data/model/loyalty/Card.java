/*
 * A loyalty card as a key and a number, read by Gson, with value equality so two cards can be
 * compared or kept in sets.
 */
package co.renrorio.mckesson.data.model.loyalty;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A loyalty card. JSON: {"card_key", "number"}.
 */
public class Card {

    @SerializedName("card_key")
    String cardKey;

    @SerializedName("number")
    String number;

    public Card() {
    }

    public String getCardKey() {
        return cardKey;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Card that = (Card) o;
        // Equal only when both key and number match, compared null-safely; a card with the same
        // key but another number is a different card.
        return Objects.equal(cardKey, that.cardKey) && Objects.equal(number, that.number);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cardKey, number);
    }
}
