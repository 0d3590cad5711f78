/*
 * Runnable that dispatches on mode: 9 asks again for the generated picture, 12 builds the editor's
 * filter strip. Both constructors set mode and target, but only the three-argument one sets
 * argument. Mode 12 passes argument to the filter pack as its Context, so a two-argument j_2 with
 * mode 12 hands over null.
 */
package androidx.activity;

import app.imagegen.ui.GenerateTimerTask;

/**
 * A merged runnable: the int given to the constructor picks its role, one case each.
 */
public final class j_2 implements Runnable {
    public final int mode;
    public final Object target;
    public Object argument;

    public j_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public j_2(Object target, int mode, Object argument) {
        this(mode, target);
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 9:
                // The generator's timer ran out: ask again whether the picture is ready.
                GenerateTimerTask task = (GenerateTimerTask) this.target;
                task.activity.fetchGeneratedImage(task.prompt);
                return;
            case 12:
                // Fills the editor's filter strip: a thumbnail of the picture per filter of the pack.
                com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity editor = (com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity) this.target;
                // The thumbnail is made once and shared by every row of the strip.
                // createScaledBitmap ignores aspect ratio, so a 300 by 200 picture becomes 120 by
                // 120, squashed. FilterAdapter copies this bitmap before filtering, so it stays
                // unfiltered.
                android.graphics.Bitmap thumb = android.graphics.Bitmap.createScaledBitmap(editor.sourceBitmap, 120, 120, true);
                editor.filterThumbnails.setAdapter(new app.adapters.FilterAdapter(editor, thumb, com.zomato.photofilters.FilterPack.getFilterPack((android.content.Context) this.argument)));
                return;
            default:
        }
    }
}
