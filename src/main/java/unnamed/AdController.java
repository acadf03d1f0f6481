package unnamed;

/**
 * The Earn tab's ad controller: made when the tab is created and released when it is destroyed.
 * (The in-game ad interface is AdController2.)
 */
public class AdController {
    public boolean released;

    public void release() {
        released = true;
    }
}
