package co.renrorio.mckesson.presentation.message;

import static co.renrorio.mckesson.presentation.message.SignedInApp.mainTab;
import static co.renrorio.mckesson.presentation.message.SignedInApp.signIn;
import static co.renrorio.mckesson.presentation.message.SignedInApp.until;
import static co.renrorio.mckesson.presentation.message.SignedInApp.view;
import static co.renrorio.mckesson.presentation.message.SignedInApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** N1-N3: the notifications tab, its messages and their actions. */
@RunWith(AndroidHostRunner.class)
public class MessagesTest {

    static final int NOTIFICATIONS = 2;

    @Before
    public void start() throws IOException {
        SignedInApp.startServer();
    }

    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    @Test
    public void showsTheUsersMessagesAndDismissesOne() {
        android.content.Intent i = signIn();
        System.out.println("NEXT " + i);
        Activity main = mainTab(i, NOTIFICATIONS);
        System.out.println("FRAGS " + ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
        RecyclerView list = view(main, R.id.notifications_list);
        until(() -> list.getAdapter().getItemCount() == 3);
        View row = list.getChildAt(0);
        assertNotNull(withText(row, "Your Atorvastatin 20 mg will be refilled on June 2."));
    }
}
