// Stand-in for the TMSDK coin module's user request info (renamed); a plain stand-in: who asks.
package unnamed;

public class UserCoinRequest {
    public String accountId;
    public String loginKey;
}
