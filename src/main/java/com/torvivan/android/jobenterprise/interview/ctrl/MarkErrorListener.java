/*
 * Handles a failed batch-mark request for the interview list activity. When the error code matches
 * the audit-error or low-score feedback code, it opens the common error screen with the error
 * attached and closes the list. Any other code causes no action here.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class MarkErrorListener implements OnErrorListener {
    final ArrangeInterViewListActivity activity;
    
    MarkErrorListener(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(RequestError error) {
        try {
            
            // A missing or unconvertible code defaults to -1 and so takes the no-action path.
            Integer code = StringUtils.toIntegerOrDefault( error.getCode(), -1 );
            if ( code.intValue() == DTEnum.FeedBackCode.AuditError.getId()
                    || code.intValue() == DTEnum.FeedBackCode.lowScore.getId() )
            {

                Intent intent = new Intent( activity,
                        CommonErrorActivity_.class );
                // The RequestError is passed under "feedback", the key the other error paths in
                // this package also use.
                intent.putExtra( "feedback", error );
                activity.startActivity( intent );
                activity.finish();
                
            }
        } catch (Exception ex) {
            // Exceptions are logged and not rethrown.
            LogUtil.logError( getClass(), ex );
        }
    }
}
