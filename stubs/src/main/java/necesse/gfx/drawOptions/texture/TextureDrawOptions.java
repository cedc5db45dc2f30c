// Stand-in for the host game's TextureDrawOptions class.
package necesse.gfx.drawOptions.texture;

import necesse.gfx.drawOptions.DrawOptions;
import necesse.gfx.gameTexture.GameTexture;
import necesse.level.maps.light.GameLight;

public class TextureDrawOptions implements DrawOptions {
    private final GameTexture texture;
    public int spriteX, spriteY, drawX, drawY;

    public TextureDrawOptions(GameTexture texture) {
        this.texture = texture;
    }

    public TextureDrawOptions sprite(int x, int y, int size) {
        spriteX = x;
        spriteY = y;
        return this;
    }

    public TextureDrawOptions light(GameLight light) {
        return this;
    }

    public TextureDrawOptions pos(int x, int y) {
        drawX = x;
        drawY = y;
        return this;
    }

    // Nothing is rendered; the texture keeps what was drawn last
    public void draw() {
        texture.lastDrawn = this;
    }
}
