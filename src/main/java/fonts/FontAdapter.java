/*
 * Builds one padded TextView per font name. On each bind it loads the typeface from assets, writes
 * the name in it, and sets a click listener that applies that typeface to the selected
 * TextSticker. The listener then calls update, so the sticker is measured again for the new font,
 * and redraws the view.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;

import java.util.ArrayList;

import recycler.BaseViewHolder;
import textsticker.TextSticker;

/** The font strip: each file of assets/font, its name written in it; a tap sets the font on the sticker view's selected text sticker. */
public final class FontAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final ArrayList<String> fonts;
    public final Sticker_View stickerView;

    public FontAdapter(Context context, ArrayList<String> fonts, Sticker_View stickerView) {
        this.context = context;
        this.fonts = fonts;
        this.stickerView = stickerView;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain TextViews made in code, with 20 px padding on every side and no layout
        // file.
        TextView textView = new TextView(this.context);
        textView.setPadding(20, 20, 20, 20);
        return new BaseViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String name = this.fonts.get(position);
        // Loaded again on every bind, recycled rows included; the click lambda captures this
        // instance.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "font/" + name);
        TextView textView = (TextView) holder.itemView;
        textView.setText(name);
        textView.setTypeface(typeface);
        textView.setOnClickListener(v -> {
            // The selection must be a TextSticker; with none selected, the tap does nothing.
            TextSticker sticker = (TextSticker) this.stickerView.getCurrentSticker();
            if (sticker != null) {
                sticker.textPaint.setTypeface(typeface);
                // update resets the size to maxTextSize and, for a sticker without a drawable,
                // resizes its bounds to the text in the new font.
                sticker.update();
                this.stickerView.invalidate();
            }
        });
    }
}
