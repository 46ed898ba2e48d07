/*
 * Shows one MessageTab passed in through the intent. The heading is its notice type's name, the
 * date is its send time as yyyy-MM-dd, and the body is chosen from the semicolon-separated content
 * by type id.
 */
package com.torvivan.android.jobenterprise.view.message;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;

public class MessageDetailActivity extends BaseActivity {
  /**
   * The intent key under which the caller puts the Serializable MessageTab.
   */
  public static final String EXTRA_MESSAGE = "message";
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_msg_title)
  TextView tvMsgTitle;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_content)
  TextView tvContent;
  private MessageTab message;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_detail;
  }

  /**
   * No presenter is used; everything shown comes from the intent.
   */
  @Override
  protected void initPresenter() {

  }

  @Override
  protected void initViews() {
    // Must run first, because fillContent reads the message field.
    loadMessageFromIntent();
    setupToolbar(toolbar, getTitle().toString());
    fillContent();
  }

  private void fillContent() {
    String rawContent = message.getContent();
    // When the content is null, the heading, time and body stay as the layout set them.
    if (rawContent != null) {
      String[] divisions = rawContent.split(";");
      String time = DateUtils.format(message.getSendTime(), "yyyy-MM-dd");
      int type = message.getMessageTypeId();
      DTEnum.NoticesType messageType = DTEnum.NoticesType.valueOfId(type);
      tvMsgTitle.setText(messageType.getDtName());
      tvTime.setText(time);
      // Types 4 and 5 show segment 1, type 6 shows segment 2, type 7 joins segments 1 to the end,
      // and type 58 shows segment 0. Any other type shows only the heading and the date.
      switch (type) {
        case 4:
        case 5:
          tvContent.setText(divisions[1]);
          break;
        case 6:
          tvContent.setText(divisions[2]);
          break;
        case 7:
          StringBuilder sb = new StringBuilder();
          for (int i = 1; i < divisions.length; i++) {
            sb.append(divisions[i]);
          }
          tvContent.setText(StringUtils2.valueOrDefault(sb.toString(), ""));
          break;
        case 58:
          tvContent.setText(divisions[0]);
          break;
      }
    }
  }

  private void loadMessageFromIntent() {
    Intent intent = getIntent();
    message = (MessageTab) intent.getSerializableExtra(EXTRA_MESSAGE);
  }
}
