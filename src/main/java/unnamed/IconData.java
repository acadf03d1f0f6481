/*
 * Holds an icon's path and raw bytes. toString shows the byte count instead of the contents, and
 * shows 0 when the bytes are null.
 */
package unnamed;

public class IconData {

    public final String path;
    public final byte[] data;

    public IconData(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Icon{" +
                "path='" + path + '\'' +
                ", size=" + (null == data ? 0 : data.length) +
                '}';
    }
}
