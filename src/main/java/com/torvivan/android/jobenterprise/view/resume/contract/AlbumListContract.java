/*
 * View callbacks for a student's album list: the loaded albums or the load error.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import java.util.List;

/**
 * 学生相册
 */
public interface AlbumListContract {
    interface AlbumListView {
        void showAlbums(List<StuAlbumBean> data);

        void showError(Throwable throwable);
    }
}
