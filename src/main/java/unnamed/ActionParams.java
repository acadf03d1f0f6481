/*
 * Holds an action's title, subtitle, url, icon url, timestamp and tags in final fields; callers
 * fill a Builder through chained setters and addTag, then build copies the Builder's field
 * references into a new instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActionParams {

  public static final class Builder {

    public String title;
    public String subtitle;
    public String url;
    public String iconUrl;
    public Long timestamp;
    /**
     * Starts empty, so a built object has an empty list rather than null unless tags is
     * reassigned; addTag keeps duplicates and nulls because ArrayList accepts both.
     */
    public List<String> tags = new ArrayList<String>();

    public Builder() {}

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    public Builder addTag(String tag) {
      tags.add(tag);
      return this;
    }

    public ActionParams build() {
      return new ActionParams(this);
    }
  }

  public final String title;
  public final String subtitle;
  public final String url;
  public final String iconUrl;
  public final Long timestamp;
  public final List<String> tags;

  public ActionParams(Builder b) {
    this.title = b.title;
    this.subtitle = b.subtitle;
    this.url = b.url;
    this.iconUrl = b.iconUrl;
    this.timestamp = b.timestamp;
    // The list is shared, not copied, so tags added to the Builder after build also appear in the
    // built object.
    this.tags = b.tags;
  }

  /** Convenience method to create a new Builder. */
  public static Builder newBuilder() {
    return new Builder();
  }
}
