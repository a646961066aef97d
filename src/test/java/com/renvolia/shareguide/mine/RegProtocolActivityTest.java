/*
 * One Robolectric test: the registration protocol screen must load its text from the test server,
 * and the wait passes once the text starts with the protocol's title.
 */
package com.renvolia.shareguide.mine;

import android.widget.TextView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegProtocolActivityTest {

    @Test
    public void showsTheProtocolTheServerHolds() throws Exception {
        // Called only for its effect, so the server is set up before the activity asks for the
        // text.
        TestApp.server();
        RegProtocolActivity activity = Robolectric.buildActivity(RegProtocolActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.act_regprotocol_tvcontent);
        TestApp.await(() -> content.getText().toString().startsWith("导游证使用协议"));
    }
}
