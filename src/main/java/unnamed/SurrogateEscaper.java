/*
 * Marks for escaping exactly the UTF-16 surrogate values 55296 to 57343, that is 0xD800 to 0xDFFF.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class SurrogateEscaper extends CharEscaperBase {
    @Override
    public boolean shouldEscape(int ch, Writer writer) throws IOException {
        return ch >= 55296 && ch <= 57343;
    }
}
