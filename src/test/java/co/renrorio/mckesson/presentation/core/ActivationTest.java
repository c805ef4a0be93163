/*
 * Drives the activation carousel through its single skip control, whose label and effect change
 * with the page: the test clicks it three times, checks the label after each of the first two
 * clicks, and then checks that the activity is finishing.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationActivity;

import com.remedysrxstore.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The activation carousel: skip walks the pages, done on the last one closes it. */
@RunWith(AndroidHostRunner.class)
public class ActivationTest {

    @Test
    public void skipWalksThePagesAndDoneCloses() {
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivationActivity.class)).setup().get();
        TextView skip = activation.findViewById(R.id.activation_skip);
        skip.performClick();
        CoreFixture.waitFor(() -> true);
        // After one click the label still reads skip, so the carousel has not yet reached its last
        // page.
        assertEquals(activation.getString(R.string.skip), skip.getText().toString());
        skip.performClick();
        CoreFixture.waitFor(() -> true);
        assertEquals(activation.getString(R.string.activation_done), skip.getText().toString());
        assertFalse(activation.isFinishing());
        // On the last page the same control acts as done, and only this third click finishes the
        // activity.
        skip.performClick();
        assertTrue(activation.isFinishing());
    }
}
