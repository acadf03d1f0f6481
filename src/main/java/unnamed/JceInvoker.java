/*
 * Callback taking a code, an id, a type and a JceStruct, and returning a Triple.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import kotlin.Triple;

public interface JceInvoker {
    Triple<Long, Integer, JceStruct> invoke(int code, long id, int type, JceStruct struct);
}
