/*
 * Static helpers for reading a stream fully, checking and joining strings, and comparing objects
 * with null handling.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonUtils {


    /**
     * Reads in 1024-byte chunks until end of stream. The outer finally closes input even when
     * reading throws, so the caller hands over ownership of the stream.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            try {
                return output.toByteArray();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    public static boolean isNumeric(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            // Character.isDigit also accepts non-ASCII digits such as full-width ones, unlike
            // DateUtils.isDigits.
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static ZipEntry getZipEntry(ZipFile container, String name) {
        return container.getEntry(name);
    }

    public static String joinIterable(Iterable<?> iterable, String separator) {
        return iterable == null ? null : joinIterator(iterable.iterator(), separator);
    }

    public static String joinIterator(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        } else if (!iterator.hasNext()) {
            return "";
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                // A single null element returns null rather than an empty string.
                String result = first != null ? first.toString() : null;
                return result;
            } else {
                StringBuilder buf = new StringBuilder(256);
                if (first != null) {
                    buf.append(first);
                }
                while (iterator.hasNext()) {
                    if (separator != null) {
                        buf.append(separator);
                    }
                    Object obj = iterator.next();
                    // In a longer sequence, null elements add nothing but keep their separators:
                    // [a, null, b] with "," gives "a,,b".
                    if (obj != null) {
                        buf.append(obj);
                    }
                }
                return buf.toString();
            }
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String substringBefore(String str, String separator) {
        if (!isEmpty(str) && separator != null) {
            // An empty separator yields an empty string, and a null one returns str unchanged.
            // E.g. "key-value" with "-" gives "key", and with no match str is returned whole.
            if (TextUtils.isEmpty(separator)) {
                return "";
            } else {
                int pos = str.indexOf(separator);
                return pos == -1 ? str : str.substring(0, pos);
            }
        } else {
            return str;
        }
    }

    public static boolean equalsSafe(Object obj1, Object obj2) {
        // Two nulls are equal; a null and a non-null are not.
        return obj1 == null ? obj2 == null : obj1.equals(obj2);

    }
}
