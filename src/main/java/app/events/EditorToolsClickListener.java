/*
 * Opens the sticker tool in the editor. It hides the other editor panels, shows the sticker panel
 * and sets all three tool icons, then refills the activity's patternItems and extraItems lists
 * with the same 35 sticker drawables, str1 through str35. A new StickerAdapter over extraItems,
 * with the activity as its listener, is then attached to patternRecycler. All state is kept on the
 * EditorActivity; this listener holds only a reference to it.
 */
package app.events;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StickerAdapter;
import app.model.StickerItem;
import app.util.ListUtils;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import java.util.ArrayList;

public final class EditorToolsClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public EditorToolsClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        // Show only the sticker panel and mark the sticker tab as selected
        editorActivity.filterThumbnails.setVisibility(View.GONE);
        editorActivity.menuPanel.setVisibility(View.GONE);
        editorActivity.allButtons.setVisibility(View.GONE);
        editorActivity.fontItemLayout.setVisibility(View.GONE);
        editorActivity.colorItemLayout.setVisibility(View.GONE);
        editorActivity.opacityPanel.setVisibility(View.GONE);
        // stickerPanel is the only one of these seven views left VISIBLE. GONE, unlike INVISIBLE,
        // also gives up the hidden views' layout space, so the sticker panel can take it.
        editorActivity.stickerPanel.setVisibility(View.VISIBLE);
        // All three icons are set on every click, whatever state they were in before, so repeated
        // clicks give the same result.
        editorActivity.fontIcon.setImageResource(R.drawable.unclickfont);
        editorActivity.filterIcon.setImageResource(R.drawable.filtericon);
        editorActivity.stickerIcon.setImageResource(R.drawable.clickstk);
        // A new list replaces the old one on each click instead of being appended to, so pressing
        // the button twice still gives 35 entries, not 70.
        editorActivity.patternItems = new ArrayList<>();
        // Thirty-four drawables, str1 to str34, go in through ListUtils.addItem with the resource
        // id first and the target list second; str35 is added directly at the end.
        ListUtils.addItem(R.drawable.str1, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str2, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str3, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str4, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str5, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str6, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str7, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str8, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str9, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str10, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str11, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str12, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str13, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str14, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str15, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str16, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str17, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str18, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str19, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str20, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str21, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str22, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str23, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str24, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str25, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str26, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str27, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str28, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str29, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str30, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str31, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str32, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str33, editorActivity.patternItems);
        ListUtils.addItem(R.drawable.str34, editorActivity.patternItems);
        // str35 is wrapped in a StickerItem and added with List.add, so it goes after all the
        // entries put in by the addItem calls above.
        editorActivity.patternItems.add(new StickerItem(R.drawable.str35));
        // extraItems gets its own new list with the same 35 drawables in the same order; the two
        // lists are separate objects, so a change to one does not show in the other.
        editorActivity.extraItems = new ArrayList<>();
        ListUtils.addItem(R.drawable.str1, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str2, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str3, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str4, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str5, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str6, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str7, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str8, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str9, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str10, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str11, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str12, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str13, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str14, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str15, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str16, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str17, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str18, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str19, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str20, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str21, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str22, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str23, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str24, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str25, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str26, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str27, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str28, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str29, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str30, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str31, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str32, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str33, editorActivity.extraItems);
        ListUtils.addItem(R.drawable.str34, editorActivity.extraItems);
        editorActivity.extraItems.add(new StickerItem(R.drawable.str35));
        // The adapter is built on extraItems and the activity; a new adapter replaces any earlier
        // one on each click.
        StickerAdapter patternAdapter = new StickerAdapter(editorActivity.extraItems, editorActivity);
        // The activity itself becomes the adapter's listener, which requires EditorActivity to be
        // of the listener's type.
        patternAdapter.listener = editorActivity;
        editorActivity.patternRecycler.setAdapter(patternAdapter);
        // The layout manager is replaced along with the adapter each time the sticker tool opens.
        editorActivity.patternRecycler.setLayoutManager(new LinearLayoutManager(0));
    }
}
