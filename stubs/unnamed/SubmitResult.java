// Stand-in for a TMSDK coin task submit result (renamed); a plain stand-in. code 0 = accepted, gold = coins given.
package unnamed;

public class SubmitResult {
    public int code;
    public int gold;
}
