/*
 * Backs a list of message rows with an in-memory list of MsgTable items, binding each row into a
 * recycled or newly inflated layout. A message's content is split on semicolons: the first field
 * is a numeric id for the avatar, the second is the title, and the second and third together form
 * the body. Clicks go to MessageClickListener. That listener reads this adapter's context, msgDao,
 * broadcastManager and the shared httpHandler.
 */
package com.torvivan.android.jobenterprise.home.messages;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends BaseAdapter {

    /**
     * This is a raw list, and getView casts each element to MsgTable, so addItems must only
     * receive MsgTable objects; anything else fails the row and is logged.
     */
    private List items = new ArrayList();

    Context context;

    MsgTableDao msgDao = new MsgTableDao();

    LocalBroadcastManager broadcastManager;

    /**
     * One handler is shared by every row's click listener and by RetryReadTask, and it stays null
     * until one of them first needs it.
     */
    RequestHandler httpHandler = null;

    public MessageAdapter(Context context, LocalBroadcastManager broadcastManager) {
        this.context = context;
        this.broadcastManager = broadcastManager;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        this.notifyDataSetChanged();
    }

    public void addItems(List list) {
        if (items != null) {
            items.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change after clearItems and addItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The body is wrapped in try so that an exception while filling a row is logged and
        // convertView is returned as it stands at that point.
        MessageViewHolder holder = null;
        try {
            // A recycled view carries its holder in the tag set below, so the child views are not
            // looked up again.
            if (convertView != null) {
                holder = (MessageViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_msg_layout, null);
                holder = new MessageViewHolder(this);
                holder.icon = (ImageView) convertView
                        .findViewById(R.id.itemImage);
                holder.tips = convertView.findViewById(R.id.messageTips);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.sendTime = (TextView) convertView
                        .findViewById(R.id.item_Time);
                holder.content = (TextView) convertView
                        .findViewById(R.id.item_content);
                convertView.setTag(holder);
            }
            MsgTable message = (MsgTable) getItem(position);
            String content = message.getContent();
            String[] arry = null;
            // Example: the content "42;Ann;Engineer" gives the title "Ann" and the body
            // "AnnEngineer" with no separator. With two or fewer fields, or empty content, both
            // texts are cleared so that a recycled row does not show the previous message's text.
            if (!StringUtils.isEmpty(content)) {
                arry = content.split(";");
                if (arry != null) {
                    if (arry.length > 2) {
                        holder.title.setText(arry[1]);
                        holder.content.setText(arry[1] + arry[2]);
                    } else {
                        holder.title.setText("");
                        holder.content.setText("");
                    }
                }
            } else {
                holder.title.setText("");
                holder.content.setText("");
            }
            holder.sendTime.setText(DateUtil.formatMillis(message.getSendTime(), "MM-dd HH:mm"));

            if (message.isRead()) {
                holder.tips.setVisibility(View.INVISIBLE);

            } else {
            	holder.tips.setVisibility(View.VISIBLE);
            }

            // A null type becomes -1, which matches no branch and leaves the image view as it was.
            Integer type = message.getMessageTypeId() == null ? -1 : message
                    .getMessageTypeId();
            if (type == 1 || type == 2 || type == 3) {
                if (arry != null) {
                    // If the first field is not a number, parseLong throws; the exception is
                    // logged here so that the click listener below is still attached.
                    try {
                        if (arry.length > 0) {
                            String imgUrl = Config.getCommonImageUrl(Long
                                    .parseLong(arry[0]), DTEnum.KindType.stuPhoto
                                    .getId(), 0);
                            ImageLoadRequest request = new ImageLoadRequest(
                                    imgUrl, holder.icon, (byte) 0);
                            ImageLoaderManager.getInstance(context)
                                    .displayRoundCornerImage(request);
                        }
                    } catch (Exception e) {
                        LogUtil.logError(MessageAdapter.this.getClass(),
                                e);
                    }
                }
            }

            // A new listener is attached on every bind so that a click always uses this position's
            // message and holder.
            convertView.setOnClickListener(new MessageClickListener(this, message, holder));
        } catch (Exception e) {
            LogUtil.logError(this.getClass(), e);
        }
        return convertView;
    }

}
