/*
 * Holds one int image id for a slider item, fixed at construction.
 */
package com.caldanix.oflepcardmaker.Model;

public class SliderData {

    private int image_id;

    public SliderData(int image_id) {
        this.image_id = image_id;
    }

    public int getImage_id() {
        return image_id;
    }
}
