package unnamed;

import java.io.IOException;
import java.io.Writer;

/** A translator that handles one code point at a time. */
public abstract class CharEscaperBase extends CodePointTranslator {

    @Override
    public final int translateCodePoint(CharSequence input, int index, Writer out) throws IOException {
        return shouldEscape(Character.codePointAt(input, index), out) ? 1 : 0;
    }

    /** Writes the translation of codePoint to out and returns true, or returns false to keep it. */
    public abstract boolean shouldEscape(int codePoint, Writer out) throws IOException;
}
