/*
 * Binds a list of HashMap records to inflated symbol rows for an Android list. Each record
 * supplies a title, a description and a drawable name under fixed keys. getView recycles row views
 * through a SymbolViewHolder stored as each view's tag, and resizes a row only when it is first
 * inflated. The context passed in must be an Activity, because getView and resizeRecord cast it.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SymbolListAdapter extends BaseAdapter {
	private List items;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Holds the row most recently bound. resizeRecord reads this field, so getView must set it
	 * before that call.
	 */
	private SymbolViewHolder holder;

	public SymbolListAdapter(Activity act, List src, Context cntx) {
		this.items = src;
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = cntx;
	}

	public SymbolListAdapter() {	
	}

	private void resizeRecord(){
		ViewGroup.LayoutParams lp=holder.parentLayout.getLayoutParams();
		// Scales from a 600x1024 reference by screen size and density; for example, width 300 on a
		// 1200-wide screen at density 2 gives 300*1200/600/2 = 300.
		int newWidth=(int)(lp.width*ShareHelper.screenWidth/600/ShareHelper.screenDensity);
		int newHeight=(int)(lp.height*ShareHelper.screenHeight/1024/ShareHelper.screenDensity);
		android.widget.LinearLayout.LayoutParams lp2= new android.widget.LinearLayout.LayoutParams(newWidth, newHeight);
		holder.parentLayout.setLayoutParams(lp2);
		List layouts=new ArrayList();
		layouts.add(holder.symbolImage);
		ShareHelper.resizeViews(layouts,(Activity)context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		// Recycled rows keep the layout params they were given when first inflated.
		if (view == null) {
			view = ((Activity) this.context).getLayoutInflater().inflate(
					R.layout.lovesymbol_list_view, parent, false);
			holder = new SymbolViewHolder();
			holder.parentLayout=(android.widget.LinearLayout)view.findViewById(R.id.parentRecord);
			holder.titleText = (TextView) view.findViewById(R.id.txtSymbolTitle);
			holder.descriptionText = (TextView) view
					.findViewById(R.id.txtSymbolDescription);
			holder.symbolImage = (ImageView) view
					.findViewById(R.id.imgSymbolImg);
			this.resizeRecord();
			view.setTag(holder);
		} else {
			holder = (SymbolViewHolder) view.getTag();
		}
		holder.titleText.setText(((HashMap) items.get(pos)).get(
				"SymbolTitle").toString());
		holder.descriptionText.setText(((HashMap) items.get(pos))
				.get("SymbolDescription").toString());

		String imageName = ((HashMap) items.get(pos)).get("SymbolImage")
				.toString();

		// getIdentifier returns 0 when no drawable has this name.
		int id = this.context.getResources().getIdentifier(imageName,
				"drawable", this.context.getPackageName());
		holder.symbolImage.setBackgroundResource(id);
		return view;
	}
}
