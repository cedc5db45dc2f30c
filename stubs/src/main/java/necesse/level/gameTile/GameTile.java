// Stand-in for the host game's GameTile class.
package necesse.level.gameTile;

import necesse.entity.mobs.Mob;

public class GameTile {
    public final boolean isLiquid;
    private final int mobSinkingAmount;

    public GameTile(boolean isLiquid, int mobSinkingAmount) {
        this.isLiquid = isLiquid;
        this.mobSinkingAmount = mobSinkingAmount;
    }

    public int getMobSinkingAmount(Mob mob) {
        return mobSinkingAmount;
    }
}
