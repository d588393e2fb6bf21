/*
 * Dialog fragment that tells the user there is no connection and offers a single button.
 */
package com.ralvavik.allbrand.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralvavik.allbrand.R;

public class DialogNoConnection extends DialogFragment {

    public static DialogNoConnection newInstance() {
        return new DialogNoConnection();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has no listener, so tapping it only dismisses the dialog.
        // requireContext throws if the fragment is not attached.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.no_connection)
                .setMessage(R.string.no_connection_message)
                .setPositiveButton(R.string.got_it, null)
                .create();
    }
}
