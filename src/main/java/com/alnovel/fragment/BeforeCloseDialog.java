/*
 * Builds the confirm dialog shown before the calculator closes, with the fragment itself as
 * listener for both buttons; onClick finishes the host activity only for the positive button, so
 * the negative one just lets the dialog dismiss.
 */
package com.alnovel.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alnovel.util.Sentence;

/**
 * This extends the framework DialogFragment, not the support one. It asks before the calculator
 * closes; "Yes" finishes the host activity and "No" leaves it open.
 */
public class BeforeCloseDialog extends DialogFragment implements DialogInterface.OnClickListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Sentence.IS_SHUTDOWN);
		
		builder.setPositiveButton(Sentence.YES, this);
		builder.setNegativeButton(Sentence.NO, this);
		
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only BUTTON_POSITIVE acts; the negative button or any other value of which does nothing
		// here, and the AlertDialog closes after the click as usual.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			getActivity().finish();
		}
	}
}
