// Stand-in for the host game's ServerClient class.
package necesse.engine.network.server;

import necesse.engine.playerStats.PlayerStats;

public class ServerClient {
    private final PlayerStats characterStats = new PlayerStats();

    public PlayerStats characterStats() {
        return characterStats;
    }
}
