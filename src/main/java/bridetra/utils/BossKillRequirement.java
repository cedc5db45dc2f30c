package bridetra.utils;

import necesse.engine.network.server.ServerClient;
import necesse.engine.util.GameBlackboard;
import necesse.engine.util.GameRandom;
import necesse.entity.mobs.friendly.human.humanShop.HumanShop;
import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;

/**
 * ShopItemRequirement that passes once the client has killed the given boss.
 * bossId = the boss's mob id as tracked in the character kill stats
 */
public class BossKillRequirement implements SellingShopItem.ShopItemRequirement {
    /**
     * Must match the key used in the client's mob kill stats.
     */
    private final String bossId;

    public BossKillRequirement(String bossId) {
        this.bossId = bossId;
    }

    @Override
    public boolean test(GameRandom random, ServerClient client, HumanShop shop, GameBlackboard blackboard) {
        // Checks if client has killed boss via character stats
        // A single recorded kill is enough.
        return client.characterStats().mob_kills.getKills(bossId) > 0;
    }

    // Combines this requirement with another; both must pass
    public SellingShopItem.ShopItemRequirement and(SellingShopItem.ShopItemRequirement other) {
        // Short-circuits, so other is not tested when this requirement fails. other must be
        // non-null by the time the combined test runs.
        return (random, client, shop, blackboard) ->
                this.test(random, client, shop, blackboard) && other.test(random, client, shop, blackboard);
    }
}
