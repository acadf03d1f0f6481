/*
 * Lists recently played games in a three-column grid, in the order the SDK returns them. A missing
 * list shows an empty grid.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CmGameSdk;
import unnamed.GameGridAdapter;

/** All recently played games in a grid, newest first. */
public class RecentPlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cmgame_sdk_play_history);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        GameGridAdapter adapter = new GameGridAdapter();
        List<GameInfo> games = CmGameSdk.getLastPlayGameInfoList();
        // A null list is replaced with an empty one, so the adapter always gets a list.
        adapter.setGames(games == null ? new ArrayList<GameInfo>() : games);
        grid.setAdapter(adapter);
        setContentView(grid);
    }
}
