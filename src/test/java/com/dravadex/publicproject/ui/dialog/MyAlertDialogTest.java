/*
 * Checks MyAlertDialog.Builder in three steps against one IndexActivity: a dialog with only an OK
 * button, one with only a cancel button, and one with both buttons, a close listener,
 * setCancelable(true) and a head image. Each step reads back the visibility of the OK, cancel,
 * divider and close views by id. Then it taps a button and expects the dialog to be gone and the
 * listener to have run.
 */
package com.dravadex.publicproject.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyAlertDialogTest extends AppTestBase {

    /**
     * Reads the visibility straight from the dialog's view by id, so an id the layout lacks ends
     * in a NullPointerException here rather than in a failed assertion.
     */
    private static int visibility(MyAlertDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void builderShowsTheButtonsItWasGivenAndTheCloseButtonByCancelable() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // One-element arrays let the lambdas below set a flag, since a lambda can only capture
        // effectively final locals.
        boolean[] okTapped = {false};
        boolean[] closeTapped = {false};

        MyAlertDialog okOnly = new MyAlertDialog.Builder(activity).setTitle("标题").setMessage("正文")
                .setOkBtn("好的", v -> okTapped[0] = true).show();
        assertEquals("标题", ((TextView) okOnly.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("好的", ((TextView) okOnly.findViewById(R.id.tv_dialog_ok)).getText().toString());
        assertEquals(View.VISIBLE, visibility(okOnly, R.id.tv_dialog_ok));
        // With one button, the cancel button and the divider line between buttons stay hidden, and
        // without setCancelable(true) the close icon stays hidden too.
        assertEquals(View.GONE, visibility(okOnly, R.id.tv_dialog_cancel));
        assertEquals(View.GONE, visibility(okOnly, R.id.v_dialog_btnLine));
        assertEquals(View.GONE, visibility(okOnly, R.id.iv_dialog_close));
        // Tapping OK must both run the listener and dismiss the dialog.
        click(okOnly.findViewById(R.id.tv_dialog_ok));
        assertTrue(okTapped[0]);
        assertFalse(okOnly.isShowing());

        // A null listener is accepted; only the cancel button shows, so again there is no divider.
        MyAlertDialog cancelOnly = new MyAlertDialog.Builder(activity).setCancelBtn("算了", null).show();
        assertEquals(View.GONE, visibility(cancelOnly, R.id.tv_dialog_ok));
        assertEquals(View.VISIBLE, visibility(cancelOnly, R.id.tv_dialog_cancel));
        assertEquals(View.GONE, visibility(cancelOnly, R.id.v_dialog_btnLine));

        // Two buttons make the divider visible, and setCancelable(true) is what shows the close
        // icon.
        MyAlertDialog both = new MyAlertDialog.Builder(activity).setOkBtn("好", null).setCancelBtn("不", null)
                .setCancelable(true).setCloseListener(v -> closeTapped[0] = true).setHeadImg(R.drawable.icon).show();
        assertEquals(View.VISIBLE, visibility(both, R.id.v_dialog_btnLine));
        assertEquals(View.VISIBLE, visibility(both, R.id.iv_dialog_close));
        assertNotNull(((ImageView) both.findViewById(R.id.iv_dialog_headImg)).getDrawable());
        // The close icon must dismiss the dialog and also run the close listener.
        click(both.findViewById(R.id.iv_dialog_close));
        assertFalse(both.isShowing());
        assertTrue(closeTapped[0]);
    }
}
