/*
 * Builds a fresh SparseArray mapping the platform label and icon attribute ids to their names.
 */
package unnamed;

import android.util.SparseArray;

public class AttrNames {

    public static SparseArray<String> build() {
        SparseArray<String> attrNames = new SparseArray<>();
        attrNames.put(android.R.attr.label, "label");
        attrNames.put(android.R.attr.icon, "icon");
        return attrNames;
    }
}
