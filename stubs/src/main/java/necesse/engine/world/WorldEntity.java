// Stand-in for the host game's WorldEntity class.
package necesse.engine.world;

public class WorldEntity {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
