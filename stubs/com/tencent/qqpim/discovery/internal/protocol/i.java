// Stand-in for the discovery SDK ad content (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class i {
    public int contentType;
    public String jumpUrl, packageName, appDownloadUrl, Ma, Oa, channelId;
    public w Ra;
    public u Qa;
}
