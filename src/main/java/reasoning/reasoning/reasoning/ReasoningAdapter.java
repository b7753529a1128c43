/*
 * Binds the Album list from ReasoningActivity to grid cells and sends taps on to the next screen.
 * getItemViewType marks positions 0, 4 and 8 as headers, which onCreateViewHolder inflates from
 * card_header and onBindViewHolder fills with the title only. Every other position is a card with
 * a title, a subtitle from ReasoningActivity.subtext, a thumbnail and a click listener. With the
 * 13 albums the activity builds, tapping position 11 starts QuizDataListview and tapping any other
 * card starts TopicListview; both pass the title and a per-position value and then call
 * CaramelIntegration.showAds.
 */
package reasoning.reasoning.reasoning;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import reasoning.reasoning.reasoning.caramel.CaramelIntegration;

public class ReasoningAdapter extends RecyclerView.Adapter<ReasoningAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The same list ReasoningActivity fills; indices into it are the grid positions the click
     * logic switches on.
     */
    private List<Album> albumList;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final static int ITEM_VIEW_CARD = 0;
    private final static int ITEM_VIEW_CARD_ABOUT_HEADER = 1;
    private final static int ITEM_VIEW_CARD_RATEUS = 2;
    int[] color = {
            R.color.md_indigo_A700,
            R.color.md_green_A700,
            R.color.md_orange_A700,
            R.color.md_yellow_A700,
            R.color.md_cyan_A700,
            R.color.md_indigo_A700,
            R.color.md_teal_A700,
            R.color.md_orange_A700,
            R.color.md_green_A700,
            R.color.md_indigo_A700,


    };
    String[] cellcolor = {
            "#ad1457",
            "#ad1457",
            "#6a1b9a",
            "#c41411",

            "#3b50ce",
            "#f9a825",
            "#056f00",
            "#00695c",

            "#00695c",
            "#4e342e",
            "#0277bd",
            "#ff8f00",

            "#ad1457",
            "#6a1b9a",
            "#c41411",
            "#3b50ce",

            "#f9a825",
            "#056f00",
            "#00695c",
            "#c41411",

            "#4e342e",


    };
    private Integer[] mColor = {
            R.color.cell1,
            R.color.cell2,
            R.color.cell3,
            R.color.cell4,
            R.color.cell5,
            R.color.cell6,
            R.color.cell7,
            R.color.cell8,
            R.color.cell9,
            R.color.cell10,

    };

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, packprice, packtalktime,subtitle;
        public ImageView thumbnail, overflow;
        public RelativeLayout rate, like;
        public Button BuyNow;
        public LinearLayout CardBackground;

        /**
         * Views are looked up by id in whichever layout was inflated; a field whose id is absent
         * from that layout stays null, so header holders only use title.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cardtext);
            subtitle = view.findViewById(R.id.cardsubtext);

            thumbnail = view.findViewById(R.id.cardimage);
            CardBackground = view.findViewById(R.id.cardbackground);
        }
    }


    /**
     * Stores the list reference as given; whoever changes the list must notify the adapter
     * afterwards.
     */
    public ReasoningAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public ReasoningAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type to its layout; the header type reaches the final branch.
        if (viewType == ITEM_VIEW_CARD) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_item, parent, false);
            return new ReasoningAdapter.MyViewHolder(itemView);
        } else if (viewType == ITEM_VIEW_CARD_RATEUS) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_void, parent, false);
            return new ReasoningAdapter.MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_header, parent, false);
            return new ReasoningAdapter.MyViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(final ReasoningAdapter.MyViewHolder holder, final int position) {
        // The album is read before the type check because both branches use its name.
        final Album album = albumList.get(position);
        // get cell view type
        int viewType = getItemViewType(position);
        if (viewType == ITEM_VIEW_CARD) {
            holder.title.setText(album.getName());
            // subtext is indexed by grid position, so it needs an entry for every card position.
            holder.subtitle.setText(ReasoningActivity.subtext[position]);
            holder.thumbnail.setImageResource(album.getThumbnail());

            // Only full cards get a listener; header holders are left without one, so tapping a
            // header does nothing.
            holder.CardBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // header positions have no action
                    if (position != 0 && position != 4 && position != 8) {
                        // With 13 albums this is true only for position 11, which opens the quiz
                        // list with the "testsetone" file. Positions 1, 2, 3, 5, 6, 7, 9, 10 and
                        // 12 go on to the TopicListview launch below.
                        if (position > 10 && position != 12) {
                            if (position == 11) {
                                Intent intent = new Intent(mContext, QuizDataListview.class);
                                intent.putExtra("position", position);
                                intent.putExtra("title", album.getName());
                                String file_name = "testsetone";
                                intent.putExtra("file_name", file_name);
                                mContext.startActivity(intent);
                                // Ads are requested after the next screen is started, and the
                                // return stops the TopicListview launch below from also running.
                                CaramelIntegration.showAds();
                                return;
                            }
                            // The "position" extra is a list index for MainListview, separate from
                            // the card position. The tablename extra still indexes
                            // ReasoningActivity.tabname by the card position.
                            switch (position) {
                                case 1: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 0);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 1);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 4: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 2);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 5: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 3);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 6: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 7: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 4);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 8: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 5);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case 9:
                                case 10:
                                case 11: {
                                    Intent intent = new Intent(mContext, MainListview.class);
                                    intent.putExtra("position", 6);
                                    intent.putExtra("title", album.getName());
                                    intent.putExtra("tablename", ReasoningActivity.tabname[position]);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                default:
                                    break;
                            }
                            return;
                        }
                        // The page name comes from ReasoningActivity.pagename at the same grid
                        // position, so position 2 sends "analogy.html".
                        Intent intent = new Intent(mContext, TopicListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", album.getName());
                        intent.putExtra("pagename", ReasoningActivity.pagename[position]);
                        mContext.startActivity(intent);
                        // The same ad call as in the quiz branch, made after the activity start.
                        CaramelIntegration.showAds();
                    }
                }

            });
        } else {
            holder.title.setText(album.getName());
        }

    }


    @Override
    public int getItemCount() {
        // One cell per album, headers included.
        return albumList.size();
    }

    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the span lookup in ReasoningActivity, so that header cells both use
        // card_header and span the full row.
        switch (position) {
            case 0:
            case 4:
            case 8:
                return ITEM_VIEW_CARD_ABOUT_HEADER;
            default:
                return ITEM_VIEW_CARD;
        }

    }


}
