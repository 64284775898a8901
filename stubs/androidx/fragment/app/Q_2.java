// Stand-in for androidx's ListFragment, handing on to the framework's ListFragment: A() saves
// state, D() runs once the view exists, N(position) is a row click, u() the content view, M()
// makes sure the list exists, i() the context, O(adapter) the list's adapter.
package androidx.fragment.app;

import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Q_2 extends ListFragment {

    public void A(Bundle outState) {
    }

    public void D(Bundle savedInstanceState) {
    }

    public void N(int position) {
    }

    public View u(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void M() {
        getListView();
    }

    public Context i() {
        return getActivity();
    }

    public void O(ListAdapter adapter) {
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        D(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        A(outState);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        N(position);
    }
}
