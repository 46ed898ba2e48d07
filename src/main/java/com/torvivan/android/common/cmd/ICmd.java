/*
 * Contract for commands supplying request parameters as name-value pairs.
 */
package com.torvivan.android.common.cmd;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public interface ICmd
{
  List<BasicNameValuePair> getParams();
}
