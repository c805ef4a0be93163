/*
 * Carries the fields sent to register an account. @SerializedName maps each field to its JSON key
 * for Gson, and @Parcel lets the companion Parcelable wrapper read and set the package-private
 * fields directly. The question list stays null after the no-arg or five-argument constructor
 * until addSecurityQuestion or clearSecurityQuestions creates it. equals and hashCode both use all
 * six fields, so two requests match only when every field, including the password and the list
 * contents, is equal.
 */
package co.renrorio.mckesson.data.api.account.request;

import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RegisterAccountRequest {

    @SerializedName("email")
    String email;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("password")
    String password;

    @SerializedName("optin")
    boolean isOptInCommunications;

    @SerializedName("questions")
    List<SecurityAnswer> questions;

    /**
     * For Parceler and Gson.
     */
    public RegisterAccountRequest() {

    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this request.
     */
    public RegisterAccountRequest(
            String email,
            String firstName,
            String lastName,
            String password,
            boolean isOptInCommunications,
            List<SecurityAnswer> questions) {

        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.isOptInCommunications = isOptInCommunications;
        this.questions = Lists.newArrayList(questions);
    }

    /**
     * Leaves questions null; addSecurityQuestion creates the list on first use.
     */
    public RegisterAccountRequest(
            String email,
            String firstName,
            String lastName,
            String password,
            boolean isOptInCommunications) {

        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.isOptInCommunications = isOptInCommunications;
    }


    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isOptInCommunications() {
        return isOptInCommunications;
    }

    /**
     * Returns the live list, not a copy, and it may be null, so callers that change it change this
     * request.
     */
    public List<SecurityAnswer> getSecurityQuestions() {
        return questions;
    }

    public void clearSecurityQuestions() {
        // Replaces the list with a new empty mutable one rather than null, so later adds append to
        // it directly.
        questions = Lists.newArrayList();
    }

    public void addSecurityQuestion(SecurityAnswer answer) {
        // Creates the list lazily; Lists.newArrayList(answer) gives a mutable one-element list
        // that later adds extend.
        if(questions == null) {
            questions = Lists.newArrayList(answer);
        } else {
            questions.add(answer);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegisterAccountRequest that = (RegisterAccountRequest) o;
        return Objects.equal(email, that.email) &&
                Objects.equal(firstName, that.firstName) &&
                Objects.equal(lastName, that.lastName) &&
                Objects.equal(password, that.password) &&
                Objects.equal(isOptInCommunications, that.isOptInCommunications) &&
                Objects.equal(questions, that.questions);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal requests always share a hash.
        return Objects.hashCode(email, firstName, lastName, password, isOptInCommunications, questions);
    }
}
