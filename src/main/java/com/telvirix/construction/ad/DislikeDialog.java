/*
 * Custom dislike dialog for a banner ad that lists the ad's filter words and reports the one the
 * user taps. The constructor flattens the words once into filterWords, and the inner adapter shows
 * that list as centred text rows. A tap dismisses the dialog and then passes the chosen word to
 * the listener set with setFilterListener. getLayoutId and getTTDislikeListViewIds tell the base
 * class which layout and list view to use.
 */
package com.telvirix.construction.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvirix.construction.R;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    /**
     * dislikeInfo must not be null, because its filter words and prompt are read right away.
     */
    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Replaces each word that has second options with its own options, recursively, and keeps leaf
     * words in order. For example, [A, B with options B1 and B2] becomes [A, B1, B2], with B
     * itself left out. A null list yields an empty one, so filterWords is never null.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }



    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The id returned here must match the list view that onCreate looks up and fills.
        return new int[]{R.id.lv_dislike_custom};
    }

    private FilterSelectedListener filterListener;

    public void setFilterListener(FilterSelectedListener filterSelectedListener) {
        this.filterListener = filterSelectedListener;
    }

    public void setDismissListener(DismissListener dismissListener) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView dislikeView = findViewById(R.id.lv_dislike_custom);
        dislikeView.setAdapter(new FilterWordAdapter());
        dislikeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the listener runs. If the adapter lookup throws, the
                // listener receives null instead of a word.
                dismiss();
                if (filterListener != null) {
                    FilterWord filterWord = null;
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {
                    }
                    filterListener.onFilterSelected(filterWord);
                }
            }
        });
    }

    public interface DismissListener {
    }

    public interface FilterSelectedListener {
        void onFilterSelected(FilterWord filterWord);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }


    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One row per flattened filter word.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built for every row rather than reusing convertView, with 40 px
            // padding on each side and the word's name centred in black.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            convertView = textView;
            return convertView;
        }
    }

}
