/*
 * Pairs a position with an int image id for a slider item; both are fixed at construction.
 */
package com.caldanix.oflepcardmaker.Model;

public class SliderData2 {

    private int pos;
    private int image_id;

    public SliderData2(int pos, int image_id) {
        this.pos = pos;
        this.image_id = image_id;
    }

    public int getPos() {
        return pos;
    }

    public int getImage_id() {
        return image_id;
    }
}
