/*
 * Supplies the layout manager for a bound RecyclerView and is called with that view; linear()
 * covers the plain vertical list.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates the layout manager a bound RecyclerView uses.
 */
public interface LayoutManagerFactory {
    RecyclerView.LayoutManager create(RecyclerView recyclerView);

    static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // Built from the RecyclerView's own context, with LinearLayoutManager's default
                // vertical orientation.
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }
}
