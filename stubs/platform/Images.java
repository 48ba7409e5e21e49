// Stand-in for the app's platform server: the images it serves (uploaded avatars, generated PNGs).
package platform;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import platform.PlatformServer.Reply;

/** Serves /img/...: an uploaded file as stored, any other name as a solid PNG whose colour comes from the name. */
class Images {
    static Reply reply(String path, byte[] uploaded) {
        if (uploaded != null) {
            String type = path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : path.endsWith(".gif") ? "image/gif" : "image/png";
            return new Reply(200, type, uploaded);
        }
        if (path.startsWith("/img/avatar/") || !path.endsWith(".png")) {
            return Reply.json(404, Api.obj("code", "404", "msg", "图片不存在"));
        }
        boolean tall = path.contains("splash");
        BufferedImage img = new BufferedImage(360, tall ? 640 : 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
