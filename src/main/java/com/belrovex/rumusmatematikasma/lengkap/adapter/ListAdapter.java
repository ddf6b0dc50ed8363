/*
 * Builds the rows of a menu list. Each row shows the title and image found at the same index in
 * two parallel arrays, and even and odd rows get different background colors.
 */
package com.belrovex.rumusmatematikasma.lengkap.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovex.rumusmatematikasma.lengkap.R;

public class ListAdapter  extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] judul;
    private final String[] urL;
    private final Integer[] imageId;

    /**
     * The superclass gets mJudul, so its length sets the row count; imageId must have at least
     * that many entries.
     */
    public ListAdapter(Activity context,
                       String[] mJudul, Integer[] imageId, String[] mUrL) {
        super(context, R.layout.list_item_menu, mJudul);
        this.context = context;
        this.judul = mJudul;
        this.urL = mUrL;
        this.imageId = imageId;
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call.
        View rowView = inflater.inflate(R.layout.list_item_menu, null, true);
        TextView txtTitle =  rowView.findViewById(R.id.txt_judul);


        // Even positions (0, 2, …) take the first color and odd positions take the second, so
        // neighbouring rows alternate.
        if(position%2==0){

            rowView.setBackgroundColor(Color.parseColor("#7fbcf3"));
        }else{

            rowView.setBackgroundColor(Color.parseColor("#ea5976"));
        }


        ImageView imageView =  rowView.findViewById(R.id.imgmenu);
        txtTitle.setText(judul[position]);
        // Each imageId entry is used as a drawable resource id.
        imageView.setImageResource(imageId[position]);

        return rowView;
    }
}
