/*
 * HTTP callback that acts only on binary responses: it copies the bytes into a new .jpg file named
 * by the current time in the activity's image cache directory, then posts that File to the
 * activity's handler. The start, text and failure callbacks do nothing, and every method returns
 * null.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Message;

import com.torvivan.android.common.http.HttpCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

final class SavePhotoCallback implements HttpCallback {
  final RegisterActivity activity;

  SavePhotoCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object onStart() {
    return null;
  }

  @Override
  public final Object onResponse(String text) {
    return null;
  }

  // Writes the downloaded image into the cache folder, then hands the file to the activity's handler
  @Override
  public final Object onBytes(byte[] data) {
    try {
      InputStream input = new ByteArrayInputStream(data);
      File file = new File(this.activity.imageCacheDir,
          System.currentTimeMillis()+ ".jpg");
      FileOutputStream output = new FileOutputStream(file);
      try {
        // The copy runs in 100-byte chunks until read returns -1 at the end of the array.
        byte[] buffer = new byte[100];
        int read;
        while((read = input.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }
      } finally {
        // The output is closed even if a write fails; the message is sent only after the copy
        // completes, and any failure is just printed.
        output.close();
      }
      Message message = new Message();
      message.obj = file;
      this.activity.handler.sendMessage(message);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public final Object onFailure(String text) {
    return null;
  }
}
