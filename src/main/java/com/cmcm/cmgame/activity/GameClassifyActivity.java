/*
 * Opens a game centre screen on its own page, titled with the tab name. launch packs the extras,
 * and onCreate builds a GameView and inflates it before switching to the requested tab.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cmcm.cmgame.GameView;

/** One classify tab's games on a page of its own ("more games"). */
public class GameClassifyActivity extends Activity {
    public static void launch(Activity activity, int tabIndex, String category, String tabName) {
        activity.startActivity(new Intent(activity, GameClassifyActivity.class)
                .putExtra("tab_index", tabIndex).putExtra("category", category).putExtra("tab_name", tabName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("tab_name"));
        GameView view = new GameView(this, null);
        setContentView(view);
        view.inflate(this);
        // Runs after inflate has shown the first tab, and replaces it with the requested one. The
        // default is 0.
        view.selectTab(getIntent().getIntExtra("tab_index", 0));
    }
}
