/*
 * Collects fields from manifest parse events into an ActionParams builder. The manifest element
 * supplies package, versionName and versionCode, and the application element supplies label and
 * icon. Each uses-permission element adds its name as a tag. Every other element and event kind is
 * ignored, and build() yields the result once parsing is done.
 */
package unnamed;

public class ManifestParser implements XmlListener {
    public final ActionParams.Builder builder = ActionParams.newBuilder();

    @Override
    public void onStartElement(KeyValuePair3 record) {
        ParamTable meta = record.getMeta();
        String name = record.getValue();
        // Matches on the element name, so start elements with any other name contribute nothing.
        if (name.equals("application")) {
            builder.setSubtitle(meta.getString("label"));
            builder.setUrl(meta.getString("icon"));
        } else if (name.equals("manifest")) {
            builder.setTitle(meta.getString("package"));
            builder.setIconUrl(meta.getString("versionName"));
            builder.setTimestamp(meta.getLong("versionCode"));
        } else if (name.equals("uses-permission")) {
            builder.addTag(meta.getString("name"));
        }
    }

    @Override
    public void onEndElement(ReportEventRemoval record) {
    }

    @Override
    public void onText(XmlCdata record) {
    }

    @Override
    public void onComment(ReportEvent record) {
    }

    @Override
    public void onProcessingInstruction(XmlEndTag record) {
    }

    /**
     * Call after parsing ends; the result holds whatever the start elements have set so far.
     */
    public ActionParams build() {
        return this.builder.build();
    }
}
