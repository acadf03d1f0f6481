// Stand-in for the Shanhu ad SDK's AdMetaInfo (a loaded native ad); not the real SDK.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdMetaInfo {
    public String title;
    public String image;
    public int templateType;
    /** The package of the app a download ad installs. */
    public String packageName;
}
