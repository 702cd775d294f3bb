/*
 * Binds each Game to a game_more_item cell, putting its drawable id in the image view and its name
 * in the text view; clicks are wired by the owning fragment.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.Game;

import java.util.List;

public class GameMoreAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    public GameMoreAdapter(List<Game> data) {
        super(R.layout.game_more_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        helper.setImageResource(R.id.iv_img, item.getImg())
                .setText(R.id.tv_name, item.getName());
    }
}
