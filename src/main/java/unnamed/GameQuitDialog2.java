/*
 * Shows a quit dialog with a three-column grid of up to six recommended games, each tile with an
 * icon, a name and a per-game online count. The constructor copies the games. onCreate inflates
 * the layout and wires the views and listeners, and show() sizes the window and sends a display
 * report. Each exit through a button or a game tile ends in dismiss(), which tells DialogManager
 * before closing. Every report carries the scene field, which is fixed at 3, and the source
 * string.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameQuitDialog2 extends AlertDialog implements View.OnClickListener {
    public TextView quitButton;
    public ImageView closeButton;
    public RecyclerView recommendList;
    public GameAdapter adapter;
    public TextView tipText;
    public View divider;
    public LinearLayout buttonLayout;
    /**
     * Scene code sent as a byte with every report. It is set to 3 here and again in the
     * constructor.
     */
    public int scene = 3;
    public List<GameInfo> games = new ArrayList<>();
    /**
     * Passed unchanged into the quit, cancel and show reports. It stays empty unless a caller
     * assigns the public field.
     */
    public String source = "";

    public GameQuitDialog2(Context context, List<GameInfo> list) {
        super(context, android.R.style.Theme_Dialog);
        this.scene = 3;
        // A null or empty list leaves games empty, so the grid shows no tiles. A longer list is
        // cut to its first six entries: with nine games, indices 0 to 5 are kept, which fills two
        // rows of the three-column grid.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    this.games.add(list.get(i));
                }
                return;
            }
            this.games.addAll(list);
        }
    }

    /**
     * Must run after setContentView in onCreate, because every findViewById here reads the
     * inflated layout. The adapter copies games into its own list, so later changes to games do
     * not reach the grid.
     */
    private void initViews() {
        this.quitButton = (TextView) findViewById(R.id.cmgame_sdk_tv_quit_btn);
        this.closeButton = (ImageView) findViewById(R.id.cmgame_sdk_iv_close_btn);
        this.recommendList = (RecyclerView) findViewById(R.id.cmgame_sdk_game_recommend_layout);
        this.tipText = (TextView) findViewById(R.id.cmgame_sdk_tv_tv_recommend_tip);
        this.divider = findViewById(R.id.cmgame_sdk_line);
        this.buttonLayout = (LinearLayout) findViewById(R.id.cmgame_sdk_buttonlayout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Each position takes one of the three spans, so tiles sit three per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        this.recommendList.setLayoutManager(gridLayoutManager);
        this.recommendList.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new GameAdapter();
        this.recommendList.setAdapter(this.adapter);
        this.adapter.setItems(this.games);
        // The tip resource is parsed as HTML, so markup inside the string shows as styled text.
        this.tipText.setText(Html.fromHtml(getContext().getResources().getString(R.string.cmgame_sdk_label_game_recommend)));
    }

    private void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            float widthInPx = DisplayUtils.getWidthInPx(getContext());
            float heightInPx = DisplayUtils.getHeightInPx(getContext());
            // As the ternary is written, a screen wider than tall uses its full height as the
            // width, and any other screen uses 83% of its width. For example, 1920x1080 gives
            // 1080, and 1080x1920 gives 896 (1080 × 0.83 = 896.4, truncated).
            attributes.width = (int) (widthInPx > heightInPx ? heightInPx : widthInPx * 0.83d);
            // -2 is WRAP_CONTENT, so the height follows the content.
            attributes.height = -2;
            window.setAttributes(attributes);
        }
    }

    private void bindListeners() {
        this.quitButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // DialogManager is told before the dialog closes. Button clicks and game-tile clicks both
        // close through this method.
        DialogManager.getInstance().onDialogDismissed();
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The quit button reports action 3 and the cancel id reports action 4, both with style 3.
        // The close button matches neither id, so it only dismisses.
        if (view.getId() == R.id.cmgame_sdk_tv_quit_btn) {
            new ReportBuilder().reportAction((byte) 3, (byte) this.scene, this.source, (byte) 3);
        } else if (view.getId() == R.id.cmgame_sdk_tv_cancel_btn) {
            new ReportBuilder().reportAction((byte) 4, (byte) this.scene, this.source, (byte) 3);
        } else {
            view.getId();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmgame_sdk_dialog_game_quit2);
        if (getWindow() != null) {
            // A transparent window background means only the inflated layout draws around the
            // content, not the theme's frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        initViews();
        bindListeners();
    }

    @Override
    public void show() {
        // The first super.show() creates the dialog and runs onCreate, so the size set afterwards
        // applies to the built window. The display report (action 1) is sent on every show.
        super.show();
        adjustWindowSize();
        new ReportBuilder().reportAction((byte) 1, (byte) this.scene, this.source, (byte) 3);
    }

    public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<GameInfo> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only makes GameItemHolder instances.
            GameItemHolder gameItemHolder = (GameItemHolder) viewHolder;
            final GameInfo gameInfo = this.items.get(i);
            gameItemHolder.bind(gameInfo);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new GameItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cmgame_sdk_item_game_classify_grid, viewGroup, false));
        }

        /**
         * Replaces the contents instead of appending, then triggers a full rebind. The list passed
         * in is copied, not kept.
         */
        public void setItems(List<GameInfo> list) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public class GameItemHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(view) has set itemView, so the lookups find the
         * inflated tile's children.
         */
        public ImageView iconView = (ImageView) this.itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
        public TextView nameView = (TextView) this.itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
        public TextView onlineView = (TextView) this.itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
        public ImageView tipsView = (ImageView) this.itemView.findViewById(R.id.cmgame_sdk_tipsView);

        public GameItemHolder(@NonNull View view) {
            super(view);
        }

        public void bind(final GameInfo gameInfo) {
            // The tips view is hidden on every bind. For a null entry this is all that happens,
            // and the other views keep what they held.
            this.tipsView.setVisibility(View.GONE);
            if (gameInfo != null) {
                ImageLoader.loadImageWithPlaceholder(this.iconView.getContext(), gameInfo.getIconUrl(), this.iconView, R.drawable.cmgame_sdk_default_loading_game);
                this.nameView.setText(gameInfo.getName());
                this.nameView.setTextSize(12.0f);
                // The count is the value SpHelper holds for the game id, with
                // RandomUtils.nextBetween(10000, 20000) as the default, plus
                // RandomUtils.nextBelow(50). The sum is written back, so the count climbs on each
                // bind: a stored 12000 plus 37 shows and saves 12037.
                int nextBetween = SpHelper.getInt(gameInfo.getGameId(), RandomUtils.nextBetween(10000, 20000)) + RandomUtils.nextBelow(50);
                SpHelper.putInt(gameInfo.getGameId(), nextBetween);
                this.onlineView.setText(String.format(this.onlineView.getResources().getString(R.string.cmgame_sdk_format_online_num), Integer.valueOf(nextBetween)));
                this.onlineView.setVisibility(View.VISIBLE);
                this.onlineView.setTextSize(8.0f);
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tile whose game has an empty name ignores clicks. Otherwise ClickGuard
                        // drops clicks that come too fast, then the game is opened, a click report
                        // (action 2, with the tile's adapter position) is sent and the dialog
                        // closes.
                        if (!TextUtils.isEmpty(gameInfo.getName())) {
                            if (ClickGuard.isClickTooFast()) {
                                return;
                            }
                            ClickGuard.onGameClicked(gameInfo, null);
                            new ReportBuilder().setAction((byte) 2).setScene((byte) GameQuitDialog2.this.scene).setPosition(GameItemHolder.this.getAdapterPosition()).setGameName(gameInfo.getName()).setStyle((byte) 3).report();
                            GameQuitDialog2.this.dismiss();
                        }
                    }
                });
            }
        }
    }
}
