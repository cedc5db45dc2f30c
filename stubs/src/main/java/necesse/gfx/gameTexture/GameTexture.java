// Stand-in for the host game's GameTexture class.
package necesse.gfx.gameTexture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import necesse.gfx.drawOptions.texture.TextureDrawOptions;

public class GameTexture {
    public final BufferedImage image;
    /**
     * Not part of the game's GameTexture; TextureDrawOptions.draw sets it, since this stub renders
     * nothing.
     */
    public TextureDrawOptions lastDrawn;

    private GameTexture(BufferedImage image) {
        this.image = image;
    }

    // Loads resources/<path>.png from the classpath
    public static GameTexture fromFile(String path) {
        try (InputStream in = GameTexture.class.getResourceAsStream("/resources/" + path + ".png")) {
            if (in == null) throw new IllegalArgumentException("Missing texture: resources/" + path + ".png");
            return new GameTexture(ImageIO.read(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public TextureDrawOptions initDraw() {
        return new TextureDrawOptions(this);
    }
}
