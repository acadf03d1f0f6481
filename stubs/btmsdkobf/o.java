package btmsdkobf;

// Stand-in for a TMSDK data item type (obfuscated name); a plain stand-in, used as a type only.
public class o {
}
