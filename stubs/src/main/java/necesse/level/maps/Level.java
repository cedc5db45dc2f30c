// Stand-in for the host game's Level class.
package necesse.level.maps;

import java.util.Arrays;

import necesse.engine.world.WorldEntity;
import necesse.level.gameTile.GameTile;
import necesse.level.maps.light.GameLight;

public class Level {
    public final WorldEntity worldEntity = new WorldEntity();
    private final GameTile[][] tiles;

    // Starts as land everywhere
    public Level(int width, int height) {
        tiles = new GameTile[width][height];
        for (GameTile[] column : tiles) Arrays.fill(column, new GameTile(false, 0));
    }

    public void setTile(int x, int y, GameTile tile) {
        tiles[x][y] = tile;
    }

    public GameTile getTile(int x, int y) {
        return tiles[x][y];
    }

    /**
     * Ignores the coordinates and gives a blank light; the game's Level reads its actual lighting.
     */
    public GameLight getLightLevel(int x, int y) {
        return new GameLight();
    }
}
