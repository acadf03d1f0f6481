/*
 * Single-method callback receiving two ints and an ArrayList of o.
 */
package unnamed;

import java.util.ArrayList;

import btmsdkobf.o;

public interface DataCallback2 {
    void onDataLoaded(int i, int i2, ArrayList<o> arrayList);
}
