/*
 * List adapter that shows each entry of a list of HashMaps as one row, with the map's msg_content
 * value in the row's message TextView. A view and MessageViewHolder are inflated only when no
 * recycled view is passed in, and the holder is kept in the view's tag for reuse.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	private Activity activity;
	List items;
	private Boolean searchMode;
	MessageViewHolder holder;
	LayoutInflater inflater;

	public MessageListAdapter(Activity act, List src, Boolean searchMode) {
		this.activity = act;
		this.items = src;
		this.searchMode = searchMode;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MessageListAdapter() {
	}

	@Override
	public int getCount() {
		// The count is read from the backing list on each call, so changes to the list appear
		// after notifyDataSetChanged.
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		if (view == null) {

			// Only new rows are inflated here; the holder made next is stored in the view's tag
			// for later reuse.
			view = inflater.inflate(R.layout.list_item_msg, null);

			holder = new MessageViewHolder();
			holder.messageText = (TextView) view
					.findViewById(R.id.txtMessage);

			view.setTag(holder);

		} else {
			// Recycled row: the holder in its tag spares another findViewById.
			holder = (MessageViewHolder) view.getTag();
		}
		// Each item must be a HashMap whose msg_content value is a CharSequence; otherwise the
		// casts throw ClassCastException.
		holder.messageText.setText((CharSequence) ((HashMap) items.get(position))
				.get("msg_content"));

		return view;
	}

	

}
