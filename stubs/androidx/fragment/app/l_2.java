// Stand-in for androidx's DialogFragment, handing on to the framework's DialogFragment: z the
// arguments, M the host, N() the dialog, u() the content view, z() the view-destroyed callback
// (W records that it ran), M(allowStateLoss, fromOnDismiss) dismisses.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l_2 extends DialogFragment {
    public Bundle z;
    public FragmentHost M;
    public boolean W;

    public void K(Bundle arguments) {
        z = arguments;
        setArguments(arguments);
    }

    public Dialog N() {
        return new Dialog(getActivity(), getTheme());
    }

    public View u(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void z() {
        W = true;
    }

    public void M(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        M = new FragmentHost(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return N();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        z();
        super.onDestroyView();
    }
}
