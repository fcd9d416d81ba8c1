/*
 * Checks that the text sticker adapter shows two fixed rows, Hint and Date, ahead of the stickers
 * in StickerModel. It also checks that each tapped row's value is passed to the listener.
 */
package com.huantansheng.easyphotos.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.sticker.StickerModel;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextStickerAdapterTest {

    @Test
    public void listsHintDateAndStickersAndHandsOnTheTappedValue() {
        // The list is static, so these entries remain for any later test in the same process.
        StickerModel.textDataList.add(new TextStickerData("Hello", "hello"));
        StickerModel.textDataList.add(new TextStickerData("Bye", "bye"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> values = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TextStickerAdapter(activity, values::add));
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // The 2 fixed rows plus the 2 stickers added above give 4 children.
        assertEquals(4, list.getChildCount());
        String[] names = {"Hint", "Date", "Hello", "Bye"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
        // Tapping Date hands on "-1" and tapping Bye hands on its value "bye", in that order.
        list.getChildAt(1).performClick();
        list.getChildAt(3).performClick();
        assertEquals(List.of("-1", "bye"), values);
    }
}
