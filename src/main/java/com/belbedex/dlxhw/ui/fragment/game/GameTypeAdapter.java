/*
 * Draws each category tab, marking the selected one with a gradient-painted label, a visible
 * underline view and a tinted background, and drawing the others as plain text on white.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.GameType;

import java.util.List;

public class GameTypeAdapter extends BaseQuickAdapter<GameType, BaseViewHolder> {

    public GameTypeAdapter(List<GameType> data) {
        super(R.layout.game_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameType item) {
        // The gradient runs top to bottom over one text size of height starting at y=0, and CLAMP
        // repeats the end colors past that height.
        TextView textView = helper.getView(R.id.tv_name);
        //渐变
        Shader shader = new LinearGradient(0, 0, 0, textView.getTextSize(), new int[]{
                ContextCompat.getColor(mContext, R.color.color_c9fa81),
                ContextCompat.getColor(mContext, R.color.color_6ff1e0),
        }, null, Shader.TileMode.CLAMP);

        // The shader has to be cleared for unselected items because row views are reused and the
        // paint keeps whatever shader was set last.
        if (item.isSelect()) {
            textView.getPaint().setShader(shader);
        } else {
            textView.getPaint().setShader(null);
        }
        helper.setVisible(R.id.tv_line, item.isSelect())
                .setBackgroundColor(R.id.rl_bg, item.isSelect() ? ContextCompat.getColor(mContext, R.color.color_f0f9fa) : ContextCompat.getColor(mContext, R.color.white))
                .setText(R.id.tv_name, item.getName());
    }
}
