// Stand-in for the host game's MobRegistry class.
package necesse.engine.registries;

import java.util.HashMap;
import java.util.Map;

import necesse.entity.mobs.Mob;
import necesse.level.maps.Level;

public class MobRegistry {
    private static final Map<String, Class<? extends Mob>> mobs = new HashMap<>();

    public static void registerMob(String stringID, Class<? extends Mob> mobClass, boolean countKillStat) {
        mobs.put(stringID, mobClass);
    }

    // Makes a new mob of the class registered under stringID, on the given level
    public static Mob getMob(String stringID, Level level) {
        try {
            Mob mob = mobs.get(stringID).getDeclaredConstructor().newInstance();
            mob.setLevel(level);
            return mob;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
