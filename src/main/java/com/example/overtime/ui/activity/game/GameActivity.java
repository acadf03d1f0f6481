/*
 * Hosts the game SDK's GameView, opened through start. On creation it logs Umeng event "10001" and
 * inflates the game view into this activity. On destroy it removes each callback it clears from
 * CmGameSdk and resets the move view.
 */
package com.example.overtime.ui.activity.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cmcm.cmgame.GameView;
import com.example.overtime.R;
import com.example.overtime.ui.activity.NewOverTimeBaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ShenseHelper;
import unnamed.CmGameSdk;

public class GameActivity extends NewOverTimeBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShenseHelper.shense(this);
        setContentView(R.layout.activity_game);
        findViewById(R.id.back).setOnClickListener(backClickListener);
        MobclickAgent.onEvent(this, "10001");
        GameView gameView = (GameView) findViewById(R.id.gameView);
        // Runs after setContentView and the lookup, because the view must come from the inflated
        // layout.
        gameView.inflate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every callback is removed and the move view cleared so none stays registered after this
        // screen is gone. Any new callback registered with CmGameSdk needs a matching removal here.
        CmGameSdk.removeGameClickCallback();
        CmGameSdk.setMoveView(null);
        CmGameSdk.removeGamePlayTimeCallback();
        CmGameSdk.removeGameAdCallback();
        CmGameSdk.removeGameAccountCallback();
        CmGameSdk.removeGameStateCallback();
        CmGameSdk.removeGameExitInfoCallback();
        CmGameSdk.removeGameListReadyCallback();
    }
}
