// Stand-in for Tencent LiteAV's TXLivePlayer (com.tencent.rtmp): only its snapshot listener type is
// used here.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
