/*
 * Receives a return code, a type and a list of results in one onResult call.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(int retCode, int type, ArrayList<btmsdkobf.u> results);
}
