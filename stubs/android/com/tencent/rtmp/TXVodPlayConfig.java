// Stand-in for Tencent LiteAV's TXVodPlayConfig (com.tencent.rtmp): the on-demand player settings.
// The stand-in player uses the progress interval; the rest is kept as given.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    int progressInterval = 500;
    Map<String, String> headers;
    String cacheFolderPath;
    int maxCacheItems;
    int maxBufferSize;

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public void setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }
}
