/*
 * RecyclerView adapter that shows game ids as icon-and-name rows: it copies the ids in, inflates
 * one row layout per holder, resolves each id to GameInfo at bind time, and reports taps to an
 * optional listener with the tapped id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnGameStartListener {

        void onGameStart(String gameId);
    }

    /**
     * Holds ids, not GameInfo; a row's details are looked up from GameInfoRepository each time it
     * binds.
     */
    public List<String> items = new ArrayList<>();

    public OnGameStartListener listener = null;

    public void setItems(List<String> itemsList) {
        // Clears and refills this same list, so later changes to the caller's list do not reach
        // the adapter; notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(itemsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameViewHolder.bind((GameViewHolder) holder, items.get(position), listener);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cmgame_sdk_view_quit_game_for_horizontal, parent, false);
        return new GameViewHolder(itemView);
    }

    public void setOnGameStartListener(OnGameStartListener listener) {
        // Rows capture the listener passed at bind time, so a listener set later reaches a row
        // only after that row binds again.
        this.listener = listener;
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.cmgame_sdk_icon_iv);
            name = itemView.findViewById(R.id.cmgame_sdk_name_tv);
        }

        public static void bind(GameViewHolder holder, String gameId, OnGameStartListener listener) {
            holder.bindGame(gameId, listener);
        }

        private void bindGame(String id, OnGameStartListener listener) {
            final GameInfo game = GameInfoRepository.getGameInfo(id);
            // An unknown id returns here without touching the row's views or its click listener.
            if (game == null) {
                return;
            }
            ImageLoader.load(icon.getContext(), game.getIconUrlSquare(), icon);
            name.setText(game.getName());

            setClickListener(id, listener);
        }

        private void setClickListener(String id, OnGameStartListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the tap does nothing.
                    if (listener != null) {
                        listener.onGameStart(id);
                    }
                }
            });
        }
    }
}
