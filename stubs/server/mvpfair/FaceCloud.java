// Server stand-in for the face recognition cloud's face search (the cloud can't be had): a plain comparison of
// pictures, no face recognition.
package com.torvivan.android.stubserver.mvpfair;

import com.torvivan.android.stubserver.Req;
import com.torvivan.android.stubserver.Store;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * api/searchFace (access_token, group_id_list, image = Base64 picture), answered in the cloud's form: error_code,
 * error_msg, result.user_list (group_id, user_id, score). A group is a fair's faceGroupId with its faceAccessToken; its
 * users are the fair's students whose fairStudents row holds a face picture (Base64). Both pictures are shrunk to
 * SIDE x SIDE grey levels; a face scores 100 less the mean difference of the levels (0-255), and the nearest is named.
 */
final class FaceCloud {
    private static final int SIDE = 16;

    private FaceCloud() {
    }

    static void search(Req r) throws Exception {
        Map<String, Object> fair = r.store.first("jobFairs", "faceGroupId", r.param("group_id_list"));
        if (fair == null || !Store.same(fair.get("faceAccessToken"), r.param("access_token"))) {
            answer(r, 110, "Access token invalid or no longer valid", null);
            return;
        }
        int[] seen = grey(r.param("image"));
        if (seen == null) {
            answer(r, 222203, "image check fail", null);
            return;
        }
        Map<String, Object> nearest = null;
        double best = -1;
        for (Map<String, Object> fs : r.store.where("fairStudents", "fairId", fair.get("id"))) {
            int[] face = grey((String) fs.get("face"));
            if (face == null) continue;
            double diff = 0;
            for (int i = 0; i < face.length; i++) diff += Math.abs(face[i] - seen[i]);
            double score = Math.max(0, 100 - diff / face.length);
            if (score > best) {
                best = score;
                nearest = fs;
            }
        }
        if (nearest == null) {
            answer(r, 222207, "match user is not found", null);
            return;
        }
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        user.put("group_id", r.param("group_id_list"));
        user.put("user_id", Store.text(nearest.get("studentId")));
        user.put("score", Math.round(best * 100) / 100.0);
        List<Object> users = new ArrayList<Object>();
        users.add(user);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("user_list", users);
        answer(r, 0, "SUCCESS", result);
    }

    private static void answer(Req r, int code, String message, Object result) throws Exception {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("error_code", code);
        m.put("error_msg", message);
        m.put("result", result);
        r.json(m);
    }

    /** The picture's SIDE x SIDE grey levels (each the mean of its cell), or null when it can't be read. */
    private static int[] grey(String base64) {
        BufferedImage img;
        try {
            img = base64 == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        } catch (Exception e) {
            return null;
        }
        if (img == null) return null;
        long[] sum = new long[SIDE * SIDE];
        int[] count = new int[SIDE * SIDE];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int cell = y * SIDE / img.getHeight() * SIDE + x * SIDE / img.getWidth();
                sum[cell] += (299 * (rgb >> 16 & 0xFF) + 587 * (rgb >> 8 & 0xFF) + 114 * (rgb & 0xFF)) / 1000;
                count[cell]++;
            }
        }
        int[] levels = new int[SIDE * SIDE];
        for (int i = 0; i < levels.length; i++) levels[i] = count[i] == 0 ? 0 : (int) (sum[i] / count[i]);
        return levels;
    }
}
