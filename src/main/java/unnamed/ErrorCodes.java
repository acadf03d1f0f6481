/*
 * Holds the shared result and error code constants. judgeErrorCode sorts a numeric result code
 * into one of the RESULT_TYPE bytes by its last two digits and its thousands group.
 */
package unnamed;

public class ErrorCodes {
    /**
     * Result types returned by judgeErrorCode; only 0, 2 and 3 are produced there.
     */
    public static final byte RESULT_TYPE_0 = 0;
    public static final byte RESULT_TYPE_1 = 1;
    public static final byte RESULT_TYPE_2 = 2;
    public static final byte RESULT_TYPE_3 = 3;

    public static final int CODE_OK = 0;

    /**
     * Thousands groups matched in judgeErrorCode's switch. A code belongs to a group when its
     * magnitude, truncated to a multiple of 1000, equals the group's magnitude.
     */
    public static final int ERROR_GROUP_1000 = -1000;
    public static final int ERROR_GROUP_2000 = -2000;
    public static final int ERROR_GROUP_3000 = -3000;
    public static final int ERROR_GROUP_4000 = -4000;
    public static final int ERROR_GROUP_5000 = -5000;
    public static final int ERROR_GROUP_6000 = -6000;
    public static final int ERROR_GROUP_7000 = -7000;
    public static final int ERROR_GROUP_8000 = -8000;
    public static final int ERROR_UNKNOWN_99999 = -99999;

    public static final int ERROR_CODE_MINUS_2 = -2;
    public static final int ERROR_CODE_MINUS_1 = -1;
    public static final int ERROR_MINUS_3 = -3;
    public static final int ERROR_MINUS_4 = -4;
    public static final int ERROR_MINUS_5 = -5;
    public static final int ERROR_MINUS_6 = -6;
    public static final int ERROR_MINUS_7 = -7;
    public static final int ERROR_MINUS_101 = -101;
    public static final int ERROR_MINUS_102 = -102;
    public static final int ERROR_MINUS_103 = -103;
    public static final int ERROR_MINUS_104 = -104;
    public static final int ERROR_CODE_51 = -51;
    public static final int ERROR_CODE_52 = -52;
    public static final int ERROR_CODE_53 = -53;
    public static final int ERROR_CODE_54 = -54;
    public static final int ERROR_CODE_55 = -55;
    public static final int ERROR_CODE_56 = -56;
    public static final int ERROR_CODE_57 = -57;
    public static final int ERROR_CODE_58 = -58;
    public static final int ERROR_CODE_59 = -59;
    public static final int ERROR_CODE_60 = -60;
    public static final int ERROR_CODE_61 = -61;
    public static final int ERROR_CODE_62 = -62;
    public static final int ERROR_CODE_63 = -63;
    public static final int ERROR_CODE_64 = -64;

    /**
     * Maps a result code to its result type: codes ending in ...03 are type 2,
     * codes in the -1000 to -5000 groups are type 0, everything else is type 3.
     */
    public static byte judgeErrorCode(int resultCode) {
        byte resultType;
        // For a positive resultCode, negated is negative, so negated % 100 is never 3 and the
        // truncated group comes out positive and matches no case, giving type 3.
        int negated = -resultCode;
        // Checked before the group switch, so -2003 is type 2 even though it lies in the -2000
        // group; -3 and -103 also land here.
        if (negated % 100 == 3) {
            resultType = ErrorCodes.RESULT_TYPE_2;
        } else {
            // Example: -2051 gives negated 2051, then 2051/1000*1000 = 2000, negated back to
            // -2000, so type 0. -999 and CODE_OK both give 0, which matches no case, so type 3,
            // and so does -6000.
            switch (-(negated / 1000 * 1000)) {
                case ERROR_GROUP_5000:
                case ERROR_GROUP_4000:
                case ERROR_GROUP_3000:
                case ERROR_GROUP_2000:
                case ERROR_GROUP_1000:
                    resultType = ErrorCodes.RESULT_TYPE_0;
                    break;
                default:
                    resultType = ErrorCodes.RESULT_TYPE_3;
                    break;
            }
        }
        return resultType;
    }
}
