// Stand-in for the host game's HumanShop class.
package necesse.entity.mobs.friendly.human.humanShop;

public class HumanShop {
}
