// Stand-in for the host game's GameCamera class.
package necesse.gfx.camera;

public class GameCamera {
    private final int x, y;

    public GameCamera(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getDrawX(int x) {
        return x - this.x;
    }

    public int getDrawY(int y) {
        return y - this.y;
    }
}
