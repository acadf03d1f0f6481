/*
 * TimeRange entry with an added cache expiry time that can be set after construction; the
 * constructor passes position id, version and record time unchanged to the superclass.
 */
package unnamed;

public class ExpiringItem extends TimeRange {

    public ExpiringItem(int posId, int version, long recordTime) {
        super(posId, version, recordTime);
    }

    /** 缓存过期时间 */
    public long expireTime;

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
