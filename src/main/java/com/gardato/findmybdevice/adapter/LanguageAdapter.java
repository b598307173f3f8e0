/*
 * Shows the selectable languages as rows with an image, a name and a radio mark. A row is marked
 * when its id equals the language code stored in SpManager. Tapping a row stores that id and sets
 * the language-selected flag, then rebinds all rows so the mark moves to the tapped one. The
 * context is kept in a static field because the static view holder reads it while sizing its
 * views, which requires the constructor to run before any holder is created. filterList swaps in a
 * different list and redraws.
 */
package com.gardato.findmybdevice.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardato.findmybdevice.HelperResizer;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.databinding.LanguageLayoutBinding;
import com.gardato.findmybdevice.modal.LanguageModel;
import com.gardato.findmybdevice.utils.SpManager;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    /**
     * Static and overwritten by each new adapter, so every holder sizes itself with the context of
     * the most recently constructed adapter.
     */
    public static Context context;
    public ArrayList<LanguageModel> language_list;
    /**
     * Static, so the one-second tap debounce is shared by every instance of this adapter.
     */
    private static long mLastClickTime = 0;


    public LanguageAdapter(Context context, ArrayList<LanguageModel> languageList) {
        LanguageAdapter.context = context;
        this.language_list = languageList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageLayoutBinding binding = LanguageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        Glide.with(context).load(language_list.get(myViewHolder.getAdapterPosition()).getImage()).into(myViewHolder.binding.languageImage);
        myViewHolder.binding.language.setText(language_list.get(position).getLanguage_name());
        Log.d("TAG", "onBindViewHolder: " + language_list.get(position).getLanguage_name());
        // Marks the radio button only when the row's id equals the stored code, so at most the
        // matching row or rows show as selected.
        myViewHolder.binding.select.setImageDrawable(context.getResources().getDrawable(language_list.get(position).getId().equals(SpManager.getLanguageCode()) ? R.drawable.radio_select : R.drawable.radio_unselect));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // position is captured at bind time. notifyDataSetChanged rebinds every row, which
                // refreshes both the radio marks and these listeners.
                SpManager.setLanguageCode(language_list.get(position).getId());
                SpManager.setLanguageSelected(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return language_list.size();

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LanguageLayoutBinding binding;

        public MyViewHolder(LanguageLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Called first in each holder, using the static context, before the setSize and
            // setMargin calls.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(binding.languageImage, 171, 170);
            HelperResizer.setSize(binding.lanLayout, 940, 134);
            HelperResizer.setSize(binding.select, 56, 56);
            HelperResizer.setMargin(binding.select, 0, 0, 50, 0);


        }
    }

    /**
     * Replaces the list reference rather than its contents, so the positions in later binds and
     * taps refer to filteredList.
     */
    public void filterList(ArrayList<LanguageModel> filteredList) {
        language_list = filteredList;
        notifyDataSetChanged();
    }

}
