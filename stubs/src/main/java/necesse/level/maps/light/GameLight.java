// Stand-in for the host game's GameLight class.
package necesse.level.maps.light;

public class GameLight {
}
