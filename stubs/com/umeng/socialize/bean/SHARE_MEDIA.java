// Stand-in for Umeng Share's SHARE_MEDIA (sign-in SDK, not on Maven Central): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA }
