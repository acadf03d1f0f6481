package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Chains multiple translators; the first one that consumes input wins.
 */
public class CompositeTranslator extends CodePointTranslator {

    public final CodePointTranslator[] translators;

    public CompositeTranslator(final CodePointTranslator... translators) {
        // Keeps the caller's array itself, so later changes to that array change the chain.
        this.translators = translators;
    }

    /**
     * Passes translateCodePoint to translators chain.
     * @param input CharSequence that is being translated
     * @param index int representing the current point of translation
     * @param out Writer to translate the text to
     * @return how many characters have been processed
     * @throws IOException if an I/O error occurs
     */
    @Override
    public int translateCodePoint(final CharSequence input, final int index, final Writer out) throws IOException {
        // Array order matters: translators are tried in sequence, and the first non-zero count
        // ends the loop.
        int consumed = 0;
        for (final CodePointTranslator f : translators) {
            consumed = f.translateCodePoint(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        // Zero means no translator handled this code point; an empty array also returns zero.
        return consumed;
    }
}
