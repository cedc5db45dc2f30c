// Stand-in for the host game's SellingShopItem class.
package necesse.entity.mobs.friendly.human.humanShop;

import necesse.engine.network.server.ServerClient;
import necesse.engine.util.GameBlackboard;
import necesse.engine.util.GameRandom;

public class SellingShopItem {
    public interface ShopItemRequirement {
        boolean test(GameRandom random, ServerClient client, HumanShop shop, GameBlackboard blackboard);
    }
}
