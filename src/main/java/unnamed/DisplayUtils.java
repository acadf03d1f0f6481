package unnamed;

/** Same helpers as DeviceInfo4, under the name the screen-size callers use. */
public class DisplayUtils extends DeviceInfo4 {
}
