/*
 * Checks the Realm repositories against the default Realm, with message and patient records built
 * by two small helpers. Messages are saved per account key and counted as unread. The loyalty card
 * is stored, replaced and deleted. AccountProvider puts an account repository and a session
 * repository together: it returns the anonymous account until a session is registered, then finds
 * the account by the session's patient key. A patient repository then changes that account's
 * linked patients.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.data.model.message.MessageContent;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.UserCard;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;

import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Realm repositories: what they store is read back, replaced by key and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmRepositoriesTest {

    @Before
    public void freshRealm() {
        // Zone rules must be loaded before a Session's expiry text is parsed.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        // Sets the default Realm configuration before any repository is built; the repositories
        // take no arguments.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    /**
     * A message with only its key, read flag, category, badge and date set; the date is kept as
     * text.
     */
    private static Message message(String key, boolean read) {
        return new Message(key, new MessageContent(), Collections.emptyList(), null, null, null, null,
                "other", "pharmacy", "2021-05-01T10:00:00Z", read, null);
    }

    /**
     * The patient key is set after construction, since the constructor does not take one.
     */
    private static Patient patient(String key, String firstName) {
        Patient patient = new Patient(firstName, "Smith", null, "#E53935", null);
        patient.setPatientKey(key);
        return patient;
    }

    @Test
    public void messagesCountUnreadPerAccountUntilRead() {
        RealmMessageRepository repository = new RealmMessageRepository();
        repository.save(Arrays.asList(message("m1", false), message("m2", true), message("m3", false)), "a1");
        // Saving m1 again replaces it by key rather than adding a copy, so the unread messages
        // stay m1 and m3, which is two.
        repository.save(Collections.singletonList(message("m1", false)), "a1");
        assertEquals(2, repository.getUnreadCount("a1"));
        // Unread counts are kept per account: nothing was saved for a2.
        assertEquals(0, repository.getUnreadCount("a2"));

        repository.read("m1");
        // Marking an unknown key as read is ignored and does not throw.
        repository.read("unknown");
        assertEquals(1, repository.getUnreadCount("a1"));
    }

    @Test
    public void cardIsStoredReplacedAndDeleted() {
        RealmCardRepository repository = new RealmCardRepository();
        // With no card stored, get gives null.
        assertNull(repository.get());
        repository.update(new UserCard("c1", "600001", 10));
        repository.update(new UserCard("c1", "600001", 250));
        // The second update replaced the first, and the comparison with a new UserCard shows
        // equality is by value.
        assertEquals(new UserCard("c1", "600001", 250), repository.get());
        repository.delete();
        assertNull(repository.get());
    }

    @Test
    public void accountIsFoundByThePatientOfTheActiveSessionAndItsPatientsChange() {
        RealmAccountRepository accounts = new RealmAccountRepository();
        RealmSessionRepository sessions = new RealmSessionRepository();
        AccountProvider provider = new AccountProvider(accounts, sessions);
        // With no active session the provider falls back to the anonymous account.
        assertEquals(Account.ANONYMOUS_KEY, provider.provide().getKey());

        Account account = new Account("k1", "ann@example.com");
        account.getPatient().setPatientKey("p1");
        account.setLinkedPatients(Collections.singletonList(patient("p2", "Bob")));
        accounts.update(account);
        // The account is changed after update, so the stored e-mail below shows that the
        // repository kept its own copy.
        account.setEmail("changed@example.com");
        assertEquals("ann@example.com", accounts.get("p1").get().getEmail());
        // Accounts are found by their own patient's key only, not by a linked patient's key.
        assertFalse(accounts.get("p2").isPresent());

        // The expiry is far in the future, so the session counts as active.
        sessions.register(Gsons.createDefault().fromJson(
                "{\"access_token\": \"t1\", \"patient_key\": \"p1\", \".expires\": \"2999-01-01T00:00:00Z\"}", Session.class));
        assertEquals("t1", sessions.getActive().getAccessToken());
        // The provider now finds the account through the session's patient key.
        assertEquals("k1", provider.provide().getKey());

        new RealmPatientRepository().update(patient("p2", "Robert"));
        // Updating a patient by key replaces the linked patient inside the stored account.
        assertEquals("Robert", provider.provide().getPatient("p2").get().getFirstName());
        new RealmPatientRepository().delete(patient("p2", "Robert"));
        // Deleting p2 leaves one patient in the account's list.
        assertEquals(1, provider.provide().getPatients().size());

        sessions.unregister();
        assertNull(sessions.getActive());
        // Unregistering clears the active session, and the provider returns to the anonymous
        // account.
        assertEquals(Account.ANONYMOUS_KEY, provider.provide().getKey());
    }
}
