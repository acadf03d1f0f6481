/*
 * Rewrites text one code point at a time: a subclass decides at each position whether to write a
 * replacement and how many code points it consumed, and translate walks the input calling it until
 * the end. Positions the subclass leaves untouched are copied through unchanged. with chains
 * translators into a composite that starts with this one.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

public abstract class CodePointTranslator {

    /**
     * Returns how many code points, not chars, were consumed at index after writing any output;
     * zero means this translator did not handle the position.
     */
    public abstract int translateCodePoint(
            CharSequence input, int index, Writer out) throws IOException;

    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        try {
            // Twice the input length is only an initial capacity hint; the writer grows if the
            // output is longer.
            final StringWriter writer = new StringWriter(input.length() * 2);
            translate(input, writer);
            return writer.toString();
        } catch (final IOException ioe) {
            // this should never ever happen while writing to a StringWriter
            throw new RuntimeException(ioe);
        }
    }

    public final void translate(CharSequence input, Writer out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("The Writer must not be null");
        }
        if (input == null) {
            return;
        }
        int pos = 0;
        final int len = input.length();
        while (pos < len) {
            final int consumed = translateCodePoint(input, pos, out);
            // On zero the whole code point is copied, so a surrogate pair such as U+1F600 advances
            // pos by 2 in one step.
            if (consumed == 0) {
                final char[] c = Character.toChars(Character.codePointAt(input, pos));
                out.write(c);
                pos+= c.length;
                continue;
            }
            // consumed counts code points, so each one is turned into its char width; consuming
            // two code points where the first is a surrogate pair advances pos by 3.
            for (int pt = 0; pt < consumed; pt++) {
                pos+= Character.charCount(Character.codePointAt(input, pos));
            }
        }
    }

    public final CodePointTranslator with(final CodePointTranslator... translators) {
        final CodePointTranslator[] newArray = new CodePointTranslator[translators.length + 1];
        newArray[0] = this;
        System.arraycopy(translators, 0, newArray, 1, translators.length);
        return new CompositeTranslator(newArray);
    }

    /**
     * Uppercase hex without padding, e.g. 255 gives FF; the fixed English locale keeps the case
     * conversion independent of the device locale.
     */
    public static String toHex(final int codepoint) {
        return Integer.toHexString(codepoint).toUpperCase(Locale.ENGLISH);
    }

}
