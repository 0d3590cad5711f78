// Stands in for the crop library's CropMode: the frame's shape and its width:height ratio (0:0 = taken from elsewhere).
package cropmode;

public enum CropShape {
    FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
    FREE(0, 0), CUSTOM(0, 0), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);

    public final int x;
    public final int y;

    CropShape(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
