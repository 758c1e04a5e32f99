// Stand-in for SVGAPlayer's SVGAVideoEntity: a loaded animation (kept as its raw file bytes;
// the stand-in does not decode SVGA frames).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
