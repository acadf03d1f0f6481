/*
 * Mutable record of a name, a list of item strings and a path; its index starts at -1.
 */
package unnamed;

import java.util.List;

public final class ClassInfo {
    public int index = -1;
    public String name;
    public List<String> items;
    public String path;
}
