/*
 * Checks how the scanner screen handles decoded codes by calling the barcode view's callback
 * directly with results built by TestApp.scan, so no camera is involved. A link that is not an
 * invite leaves the screen open and shows a toast. Invite JSON closes the screen, and a profile
 * form opened afterwards shows the scanned code in its invite field.
 */
package com.renvolia.shareguide.scaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.mine.MyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Activity_scannerTest {

    @Test
    public void aScannedInviteCodeReachesTheProfileForm() throws Exception {
        TestApp.signedIn();
        Activity_scanner scanner = Robolectric.buildActivity(Activity_scanner.class).setup().get();
        DecoratedBarcodeView view = scanner.findViewById(R.id.act_scanner_barcode);
        // The callback is read by reflection from the inner barcode view; it is the same object a
        // camera decode would call.
        BarcodeCallback camera = ReflectionHelpers.getField(view.getBarcodeView(), "callback");

        camera.barcodeResult(TestApp.scan("https://example.com/not-an-invite"));
        assertFalse(scanner.isFinishing());
        assertEquals("不是有效的邀请码", TestApp.toast());

        camera.barcodeResult(TestApp.scan("{\"invitecode\":\"SG100001\",\"type\":\"guide\"}"));
        assertTrue(scanner.isFinishing());

        // The form is opened with where=mine and must pick up the code scanned above.
        MyInfoActivity form = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("where", "mine"))
                .setup().get();
        assertEquals("SG100001", form.<TextView>findViewById(R.id.act_myinfo_tvinviteinput).getText().toString());
    }
}
