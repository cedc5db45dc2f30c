// Stand-in for the host game's PlayerMob class.
package necesse.entity.mobs;

public class PlayerMob extends Mob {
    public PlayerMob() {
        super(100);
    }
}
