/*
 * Shows games in a RecyclerView grid with three cells per row. setGames replaces the adapter's own
 * list and triggers a full rebind. onCreateViewHolder inflates a cell into a GameViewHolder, and
 * onBindViewHolder passes the game at that position to the holder's bind method. bind fills the
 * cell and derives its row and column from the position. For playable games it also sets an
 * online-player count, a click handler that reports and launches the game, and an exposure report.
 * Type 0 games get only a placeholder image and no click handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.internal.GameReporter;
import com.cmcm.cmgame.report.internal.GameSourceInfo;

import java.util.ArrayList;
import java.util.List;

public class GameGridAdapter extends RecyclerView.Adapter {

    public List<GameInfo> mGames = new ArrayList<>();

    @NonNull
    public GameViewHolder onCreateGameViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_game_grid, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mGames.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GameViewHolder instances.
        bindGameViewHolder((GameViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateGameViewHolder(parent, viewType);
    }

    public void bindGameViewHolder(@NonNull GameViewHolder holder, int position) {
        holder.bind(mGames.get(position), position);
    }

    public void setGames(List<GameInfo> games) {
        // The entries are copied into mGames, so later changes to the caller's list do not reach
        // the adapter until setGames is called again.
        mGames.clear();
        mGames.addAll(games);

        notifyDataSetChanged();
    }

    /**
     * Holder for one grid cell. Row and column are filled in on every bind, and the reporting
     * getters below read them.
     */
    public class GameViewHolder extends GameItemViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView onlineNumView;

        // 游戏所在行
        public int row = 0;

        // 游戏所在列
        public int column = 0;

        @Override
        public int getTabId() {
            return 1;
        }

        @Override
        public int getPageId() {
            return 2;
        }

        @Override
        public String getPageName() {
            return "v1";
        }


        public GameViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
            nameView = itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
            onlineNumView = itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
        }

        public void bind(final GameInfo gameInfo, final int position) {
            this.gameInfo = gameInfo;

            // 游戏类型为0时只显示占位图
            if (gameInfo.getType() == 0) {
                // The name text and row/column are set here too, so a recycled holder does not
                // keep what the previous game set.
                computeRowAndColumn(position);
                nameView.setText(gameInfo.getName());
                onlineNumView.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.cmgame_sdk_stay_tuned);
                // Clearing the listener stops a recycled holder from keeping the previous game's
                // click handler.
                itemView.setOnClickListener(null);

            } else {
                computeRowAndColumn(position);

                ImageLoader.load(iconView.getContext(), gameInfo.getIconUrl(), iconView, R.drawable.cmgame_sdk_default_loading_game);
                nameView.setText(gameInfo.getName());

                // 在线玩家=本地记录的数+随机增量
                int cacheNum = SpHelper.getInt(gameInfo.getGameId(), RandomUtils.nextBetween(10000, 20000));
                int onlineNum = cacheNum + RandomUtils.nextBelow(50);
                SpHelper.putInt(gameInfo.getGameId(), onlineNum);

                onlineNumView.setText(String.format(onlineNumView.getResources().getString(R.string.cmgame_sdk_format_online_num), onlineNum));
                onlineNumView.setVisibility(View.VISIBLE);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // These are the same numbers computeRowAndColumn derives: position 7 gives
                        // 7 / 3 + 1 = 3 and 7 % 3 + 1 = 2.
                        short gamePosition = (short) (position / 3 + 1);

                        short tabPosition = (short) (position % 3 + 1);

                        new GameClickReport().reportClick(gameInfo.getName(), GameClickReport.formatTags(gameInfo.getTypeTagList()), 2, gamePosition, tabPosition, 2);

                        if (!TextUtils.isEmpty(gameInfo.getName())) {
                            // A fast repeat click returns here, which also skips the GameReporter
                            // click report below. An empty name skips only the launch.
                            if (ClickGuard.isFastClick()) {
                                return;
                            }

                            GameSourceInfo report = new GameSourceInfo(
                                    "hp_list",
                                    GameViewHolder.this.getSourceTag(),
                                    GameViewHolder.this.getPageName(),
                                    GameViewHolder.this.getRow(),
                                    GameViewHolder.this.getGameType());
                            ClickGuard.handleClick(gameInfo, report);
                        }
                        GameReporter.getInstance().reportClick(gameInfo.getGameId(), "",
                                gameInfo.getTypeTagList(),
                                "hp_list",
                                GameViewHolder.this.getSourceTag(),
                                GameViewHolder.this.getPageName(),
                                GameViewHolder.this.getRow(),
                                GameViewHolder.this.getGameType());
                    }
                });
                // Only playable games report exposure, because placeholders take the other branch.
                reportExposure();
            }
        }

        /**
         * Repeated subtraction of 3 counts the full rows above the position. For position 7 the
         * loop goes 7 to 4 to 1, giving row 3 and column 1 + 1 = 2; position 0 gives row 1, column
         * 1, both 1-based.
         */
        private void computeRowAndColumn(int position) {
            // 每行3个
            int row = 1, column = 0;
            int newPosition = position;
            while (newPosition >= 3) {
                newPosition = newPosition - 3;
                row++;
            }
            column = newPosition + 1;
            this.row = row;
            this.column = column;
        }

        @Override
        public int getRow() {
            return row;
        }

        @Override
        public int getGameType() {
            // Returns the column, so reports built from getGameType carry the 1-based column
            // number.
            return column;
        }

        @Override
        public int getRank() {
            return 0;
        }

        @Override
        public int getCategory() {
            return 0;
        }

        @Override
        public boolean isReportAllowed() {
            return true;
        }

        @Override
        public String getSourceTag() {
            return "";
        }
    }
}
