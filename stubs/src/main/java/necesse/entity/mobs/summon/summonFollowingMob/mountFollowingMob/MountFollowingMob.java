// Stand-in for the host game's MountFollowingMob class.
package necesse.entity.mobs.summon.summonFollowingMob.mountFollowingMob;

import java.util.stream.Stream;

import necesse.engine.modifiers.ModifierValue;
import necesse.entity.mobs.Mob;

public class MountFollowingMob extends Mob {
    public boolean overrideMountedWaterWalking;
    private boolean mounted;
    private Mob followingMob;

    public MountFollowingMob(int health) {
        super(health);
    }

    public void setMounted(boolean mounted) {
        this.mounted = mounted;
    }

    public boolean isMounted() {
        return mounted;
    }

    public void setFollowingMob(Mob followingMob) {
        this.followingMob = followingMob;
    }

    public Mob getFollowingMob() {
        return followingMob;
    }

    public int getRiderDrawXOffset() {
        return 0;
    }

    public Stream<ModifierValue<?>> getDefaultRiderModifiers() {
        return Stream.empty();
    }
}
