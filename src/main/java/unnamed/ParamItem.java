package unnamed;

/** One attribute of an XML start tag. */
public class ParamItem {
    public final String key;
    public final String value;

    public ParamItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
