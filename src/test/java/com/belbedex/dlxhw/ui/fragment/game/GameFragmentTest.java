/*
 * Tests the tag_game fragment inside MainActivity, opened through the tag extra and read through
 * its binding. The left list shows game types and the right list shows the games of the selected
 * type. Helpers drain the main looper before reading a row so that pending layout has bound it. A
 * selected type shows its line, a tinted background and a shader on its label, while the other
 * types hide the line and stay white.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.FragmentGameBinding;
import com.belbedex.dlxhw.ui.activity.main.MainActivity;
import com.belbedex.dlxhw.ui.customview.TabLayoutView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GameFragmentTest extends AppTestCase {

    private MainActivity activity;

    private FragmentGameBinding openGameTab() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tag", "tag_game")).setup().get();
        return ((GameFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_game")).mBinding;
    }

    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so any pending layout has bound the row at this position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) item(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * The counts must match, and each row's name must equal the array entry at the same index.
     */
    private void assertGames(RecyclerView list, int namesArray) {
        String[] names = activity.getResources().getStringArray(namesArray);
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], name(list, i));
        }
    }

    private void assertSelectedType(RecyclerView types, int selected) {
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            View type = item(types, i);
            boolean isSelected = i == selected;
            assertEquals(isSelected ? View.VISIBLE : View.INVISIBLE, type.findViewById(R.id.tv_line).getVisibility());
            assertEquals(activity.getColor(isSelected ? R.color.color_f0f9fa : R.color.white),
                    ((ColorDrawable) type.findViewById(R.id.rl_bg).getBackground()).getColor());
            // A paint shader marks only the selected label.
            assertEquals(isSelected, ((TextView) type.findViewById(R.id.tv_name)).getPaint().getShader() != null);
        }
    }

    @Test
    public void openingShowsTypesWithFirstSelectedAndMobileGames() {
        FragmentGameBinding binding = openGameTab();
        String[] types = activity.getResources().getStringArray(R.array.game_type);
        assertEquals(types.length, binding.rvType.getAdapter().getItemCount());
        assertEquals(types[1], name(binding.rvType, 1));
        assertSelectedType(binding.rvType, 0);
        // Type 0, selected on opening, lists the hot mobile games.
        assertGames(binding.rvList, R.array.hot_mobile_name);
    }

    @Test
    public void tappingTypesSwitchesGamesOrOpensTheHall() {
        FragmentGameBinding binding = openGameTab();
        item(binding.rvType, 1).performClick();
        // Type 1 lists hot PC games and type 2 Steam games, and the selection follows each tap.
        assertGames(binding.rvList, R.array.hot_pc_name);
        assertSelectedType(binding.rvType, 1);

        item(binding.rvType, 2).performClick();
        assertGames(binding.rvList, R.array.steam_name);
        assertSelectedType(binding.rvType, 2);

        // Type 3 opens a web page instead of a list, so the games and the selection stay on type
        // 2.
        item(binding.rvType, 3).performClick();
        assertEquals("https://m.portal.example/pages/hall/index?type=0", nextWebUrl());
        assertGames(binding.rvList, R.array.steam_name);
        assertSelectedType(binding.rvType, 2);
    }

    @Test
    public void tappingAGameOpensItsPage() {
        FragmentGameBinding binding = openGameTab();
        item(binding.rvList, 1).performClick();
        // A game row opens the URL at the same index in the matching URL array, so row 1 opens
        // hot_mobile_url[1].
        assertEquals(activity.getResources().getStringArray(R.array.hot_mobile_url)[1], nextWebUrl());
    }

    @Test
    public void aboveVersion18TheGameTabOpensTheHall() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        // With versionCode 19, which is above 18, the middle tab opens the hall page instead of
        // adding the game fragment.
        info.versionCode = 19;
        // Replaces the installed package info, which is where SystemUtil reads the version code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((TabLayoutView) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        assertEquals("https://m.hall.example/pages/hall/index?type=0", nextWebUrl());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_home").isVisible());
        // The game fragment was never created, and home stays shown.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("tag_game"));
    }
}
