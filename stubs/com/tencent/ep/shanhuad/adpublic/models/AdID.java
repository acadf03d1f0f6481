// Stand-in for the Shanhu ad SDK's AdID (an ad position and its size); not the real SDK.
package com.tencent.ep.shanhuad.adpublic.models;

import android.os.Bundle;

public class AdID {
    public final int positionId;
    public final Bundle extra;
    public final int width, height;

    public AdID(int positionId, Bundle extra, int width, int height) {
        this.positionId = positionId;
        this.extra = extra;
        this.width = width;
        this.height = height;
    }
}
