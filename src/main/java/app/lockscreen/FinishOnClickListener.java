package app.lockscreen;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
	final HostFragment host;

	FinishOnClickListener(HostFragment f) {
		host = f;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getActivity() is null once the fragment is detached, which would throw here.
		host.getActivity().finish();
	}
}
