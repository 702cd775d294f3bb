/*
 * Binds each Game to a game_item cell, putting its drawable id in the image view and its name in
 * the text view; HomeFragment sets the click handling.
 */
package com.belbedex.dlxhw.ui.fragment.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.Game;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    public GameAdapter(List<Game> data) {
        super(R.layout.game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        helper.setImageResource(R.id.iv_img, item.getImg())
                .setText(R.id.tv_name, item.getName());
    }
}
