package unnamed;

import com.cmcm.cmgame.bean.CommonRes;

/** Game-server reply; ret 0 in respCommon means success. */
@lombok.Data
public class SupportResponse {
    private CommonRes respCommon;
    private String h5PayUrl;

    public boolean isSuccessful() {
        return respCommon != null && respCommon.getRet() == 0;
    }
}
