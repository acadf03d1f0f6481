package unnamed;

/** Receives the nodes of a binary XML document. */
public interface XmlListener {
    void onStartElement(KeyValuePair3 record);

    void onEndElement(ReportEventRemoval record);

    void onText(XmlCdata record);

    void onComment(ReportEvent record);

    void onProcessingInstruction(XmlEndTag record);
}
