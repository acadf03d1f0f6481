/*
 * Contract for user login and VIP status. Its two data holders have fields that Gson maps to JSON
 * keys through their SerializedName annotations.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

public interface LoginVipService {

    void login(Activity activity);

    boolean isLogin();

    void requestVipState();

    void refreshVipState(UserInfo userInfo, VipState vipState);

    class UserInfo {
        @SerializedName("userId")
        public String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    class VipState {
        /**
         * Serialized under the key isVip, although the field is named vip.
         */
        @SerializedName("isVip")
        public boolean vip;
        @SerializedName("deadline")
        public long deadline;
        @SerializedName("cardType")
        public String cardType;

        /**
         * Takes isVip, deadline and cardType in that order, matching the JSON keys.
         */
        public VipState(boolean isVip, long deadline, String cardType) {
            this.vip = isVip;
            this.deadline = deadline;
            this.cardType = cardType;
        }

        public String getCardType() {
            return cardType;
        }

        public long getDeadline() {
            return deadline;
        }

        public boolean isVip() {
            return vip;
        }
    }
}
