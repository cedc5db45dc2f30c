// Stand-in for the host game's CollisionFilter class.
package necesse.level.maps;

public class CollisionFilter {
}
