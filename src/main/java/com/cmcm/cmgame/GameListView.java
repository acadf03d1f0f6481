/*
 * Shows game ids in a single horizontal row. setShowData hands the ids to a shared adapter, and
 * setGameStartListener turns the adapter's tap event into a plain string callback carrying the
 * tapped game's id.
 */
package com.cmcm.cmgame;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.GameListAdapter;
import unnamed.StringCallback;

/** A horizontal row of recommended games (by id); a tap reports the game id. */
public class GameListView extends RecyclerView {
    /**
     * This adapter is protected so subclasses share it. It is ready before the constructor body
     * runs, which lets setAdapter use it.
     */
    protected final GameListAdapter adapter = new GameListAdapter();

    public GameListView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public void setShowData(List<String> gameIds) {
        adapter.setItems(gameIds);
    }

    /**
     * Passes the id from the adapter's event straight to the caller's callback, without changing
     * it.
     */
    public void setGameStartListener(final StringCallback callback) {
        adapter.setOnGameStartListener(new GameListAdapter.OnGameStartListener() {
            @Override
            public void onGameStart(String gameId) {
                callback.onResult(gameId);
            }
        });
    }
}
