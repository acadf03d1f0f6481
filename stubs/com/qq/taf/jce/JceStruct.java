// Stand-in for Tencent's JCE struct base class (not on Maven Central); a plain stand-in, used as a type only.
package com.qq.taf.jce;

public abstract class JceStruct implements java.io.Serializable {
}
