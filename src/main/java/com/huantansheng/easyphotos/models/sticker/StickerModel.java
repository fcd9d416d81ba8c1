/*
 * Keeps one process-wide, mutable list of text stickers, which the text sticker adapter turns into
 * rows.
 */
package com.huantansheng.easyphotos.models.sticker;

import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public class StickerModel {
    public static List<TextStickerData> textDataList = new ArrayList<>();
}
