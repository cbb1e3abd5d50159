/*
 * Plain JUnit checks of the address builders in NetConfiguration, which need no Android runtime.
 * They cover portrait, image, raw-photo, media and thumbnail URLs, and the mapping from relative
 * to absolute addresses.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetConfigurationTest {
    private static final String RES = "http://api.example:80/YAChatManage/resources/";

    @Test
    public void portraitUrls() {
        // Unlike UtilsMe's portrait addresses, these always end in ?ts=, with an empty value when
        // no timestamp is asked for. Id 12345 as a group goes to folder group345.
        assertEquals(RES + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 60, 60));
        assertTrue(NetConfiguration.getPortraitURL(7, 0, true, 60, 60)
                .matches("\\Q" + RES + "uploads/user/7/photo.png?ts=\\E\\d+"));
        assertEquals(RES + "uploads/group345/group12345.png?ts=", NetConfiguration.getPortraitURL(12345, 1, false, 0, 0));
        assertEquals(RES + "uploads/user/7/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(7, 0, false, 0, 0));
        assertEquals(RES + "uploads/group345/group12345.png?ts=",
                NetConfiguration.getLargePortraitURL(12345, 2, false, 0, 0));
    }

    @Test
    public void imageMediaAndRelativeUrls() {
        assertEquals(RES + "p/a.png", NetConfiguration.getImageURL("p/a.png"));
        // Size 0 inserts _raw before the last extension only, so a.b.png becomes a.b_raw.png,
        // while a nonzero width keeps the plain file. Names without a usable extension give an
        // empty raw path.
        assertEquals(RES + "p/a.b_raw.png", NetConfiguration.getPhotoURL("p/a.b.png", 0, 0));
        assertEquals(RES + "p/a.png", NetConfiguration.getPhotoURL("p/a.png", 100, 0));
        assertEquals("", NetConfiguration.getRawImagePath("noext"));
        assertEquals("", NetConfiguration.getRawImagePath(".png"));
        assertEquals("", NetConfiguration.getRawImagePath(" "));
        assertEquals(RES + "v/1.mp4", NetConfiguration.getMediaURL("v/1.mp4"));
        assertEquals(RES + "v/1.jpg", NetConfiguration.getVideoThumbnailURL("v/1.mp4", 0, 0));
        // Thumbnails swap .mp4 for .jpg, and a path without an extension, or null, gives an empty
        // string. Kind 2 has no absolute base and also gives an empty string.
        assertEquals("", NetConfiguration.getVideoThumbnailURL("v/1", 0, 0));
        assertEquals("/sd/v/1.jpg", NetConfiguration.getLocalVideoThumbnail("/sd/v/1.mp4"));
        assertEquals("", NetConfiguration.getLocalVideoThumbnail(null));
        assertEquals("http://api.example:80/YAChatManage/clientAPI/getAboutUs",
                NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
    }
}
