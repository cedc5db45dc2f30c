// Stand-in for the host game's MobKillsStat class.
package necesse.engine.playerStats;

import java.util.HashMap;
import java.util.Map;

public class MobKillsStat {
    private final Map<String, Integer> kills = new HashMap<>();

    public void addKill(String mobID) {
        kills.merge(mobID, 1, Integer::sum);
    }

    public int getKills(String mobID) {
        return kills.getOrDefault(mobID, 0);
    }
}
