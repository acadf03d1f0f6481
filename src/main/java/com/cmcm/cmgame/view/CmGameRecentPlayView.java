/*
 * Shows up to five recently played games as one grid row, and hides itself when there are none.
 * The list comes from CmGameSdk.getLastPlayGameInfoList and is loaded once at construction. It is
 * loaded again 500 ms after each local "cmgamesdk_notifychange" broadcast, which is received only
 * while the view is attached to a window. Tapping a cell records a click and passes that cell's
 * GameInfo to ClickGuard.playGame. The "more" button records a click and opens RecentPlayActivity.
 */
package com.cmcm.cmgame.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CmGameSdk;
import unnamed.DeviceInfo4;
import unnamed.GameClickReport;
import unnamed.GameDataRequests;
import unnamed.GridSpacingDecoration;
import unnamed.ImageLoader;
import unnamed.ClickGuard;

public class CmGameRecentPlayView extends RelativeLayout {
	private RecyclerView recyclerView;
	private GameAdapter adapter;

	private Context context;
	/**
	 * Number of grid columns and the exact number of cells refreshList builds, so the grid is
	 * always one full row.
	 */
	private int spanCount = 5;

	private View moreButton;

	/**
	 * postDelayed runs the refresh on this view's UI handler 500 ms after the broadcast arrives,
	 * not inside onReceive.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshList();
				}
			}, 500);
		}
	};

	public CmGameRecentPlayView(Context context) {
		this(context, null);
	}

	public CmGameRecentPlayView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CmGameRecentPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// The one- and two-argument constructors chain here, so every construction path inflates,
		// wires and loads the list.
		init(context);
	}

	public void init(Context context) {
		this.context = context;
		// Attaching the inflated layout to this view lets initViews find its children. initViews
		// must run before refreshList because refreshList writes to the adapter that initViews
		// creates.
		LayoutInflater.from(context).inflate(R.layout.cmgame_sdk_item_last_play, this, true);

		initViews();
		refreshList();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Registered only while attached and removed in onDetachedFromWindow. A broadcast sent
		// while detached is missed, and reattaching does not trigger a refresh on its own.
		LocalBroadcastManager.getInstance(getContext())
				.registerReceiver(refreshReceiver, new IntentFilter("cmgamesdk_notifychange"));
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
	}

	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
	}

	/**
	 * Pads or trims to spanCount cells. For example, 3 games give those 3 plus 2 blank GameInfo
	 * entries, and 8 games give the first 5. Blank cells show the placeholder icon and an empty
	 * label.
	 */
	private void refreshList() {
		List<GameInfo> lastPlayGameInfoList = CmGameSdk.getLastPlayGameInfoList();
		if (lastPlayGameInfoList == null || lastPlayGameInfoList.size() == 0) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);

			ArrayList<GameInfo> temp = new ArrayList<>();
			if (lastPlayGameInfoList != null && lastPlayGameInfoList.size() > 0) {
				if (lastPlayGameInfoList.size() > spanCount) {
					// addAll copies the subList's elements into temp, so the adapter keeps its own
					// list.
					temp.addAll(lastPlayGameInfoList.subList(0, spanCount));
				} else {
					temp.addAll(lastPlayGameInfoList);
					for (int i = lastPlayGameInfoList.size(); i < spanCount; i++) {
						temp.add(new GameInfo());
					}
				}
				// The request uses only the first entry's game id.
				GameDataRequests.requestRelatedGames("favorite_page", lastPlayGameInfoList.get(0).getGameId());
			} else {
				for (int i = 0; i < spanCount; i++) {
					temp.add(new GameInfo());
				}
			}
			adapter.setData(temp);
		}
	}

	private void initViews() {
		recyclerView = findViewById(R.id.cmgame_sdk_recent_play_recyclerView);
		moreButton = findViewById(R.id.cmgame_sdk_recent_play_more_btn);
		moreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new GameClickReport().report(13);
				Intent intent = new Intent(context, RecentPlayActivity.class);
				// NEW_TASK is needed because context may not be an Activity, and starting an
				// activity from a non-Activity context requires this flag.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});

		adapter = new GameAdapter();
		GridLayoutManager gridLayout = new GridLayoutManager(getContext(), spanCount);
		// 7 dp of spacing, converted to pixels and given to the decoration along with the column
		// count.
		int dip2px = (int) DeviceInfo4.dip2px(context, 7.0F);
		recyclerView.addItemDecoration(new GridSpacingDecoration(dip2px, spanCount));
		recyclerView.setLayoutManager(gridLayout);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Keeps its own item list. setData replaces all items and redraws every cell.
	 */
	public class GameAdapter extends RecyclerView.Adapter {
		private ArrayList<GameInfo> items = new ArrayList<>();

		@SuppressLint("NotifyDataSetChanged")
		public void setData(ArrayList<GameInfo> data) {
			items.clear();
			items.addAll(data);
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			bindHolder((CmGameRecentPlayView.GameViewHolder) holder, position);
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		@NonNull
		public GameViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
			LinearLayout linearLayout;
			// The layout is inflated with no parent, so layout_ attributes on its root element are
			// not applied.
			linearLayout = (LinearLayout) LayoutInflater.from(context)
					.inflate(R.layout.cmgame_sdk_last_play_game, null);

			return new GameViewHolder(linearLayout);
		}

		public void bindHolder(@NonNull GameViewHolder holder, final int position) {
			final GameInfo info = items.get(position);
			// The placeholder alternates by position: even cells (0, 2, 4) use game_default and
			// odd cells (1, 3) use game_default_2.
			ImageLoader.loadImage(holder.iconImage.getContext(), info.getIconUrlSquare(), holder.iconImage,
					position % 2 == 0 ? R.drawable.cmgame_sdk_game_default : R.drawable.cmgame_sdk_game_default_2);
			// A non-empty name is written to the label; otherwise the label is cleared.
			if (!TextUtils.isEmpty(info.getName())) {
				holder.nameText.setText(info.getName());
			} else {
				holder.nameText.setText("");
			}
			// The listener is set again on each bind so that a recycled cell acts on the GameInfo
			// it currently shows.
			holder.rootView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new GameClickReport().reportGame(info.getName(), v.getContext().getString(R.string.cmgame_sdk_play_history));
					ClickGuard.playGame(info,null);
				}
			});
		}
	}

	public class GameViewHolder extends RecyclerView.ViewHolder {
		View rootView;
		ImageView iconImage;
		TextView nameText;

		public GameViewHolder(@NonNull View itemView) {
			super(itemView);
			rootView = itemView;
			iconImage = itemView.findViewById(R.id.game_icon_img);
			nameText = itemView.findViewById(R.id.game_name_tv);
		}
	}
}
