// Stand-in for a TMSDK result item type (obfuscated name); a plain stand-in, used as a type only.
package btmsdkobf;

public class u {
}
