// Stand-in for the host game's PlayerStats class.
package necesse.engine.playerStats;

public class PlayerStats {
    public final MobKillsStat mob_kills = new MobKillsStat();
}
