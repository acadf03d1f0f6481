// Stand-in for a TMSDK data item type (obfuscated name); a plain stand-in, used as a type only.
package btmsdkobf;

public class o {
}
