// Stand-in for the TMSDK coin module's coin info (renamed); a plain stand-in. a is the balance in coins.
package unnamed;

public class UserCoin {
    public int a;
}
