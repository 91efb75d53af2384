// Stand-in for the edit metrics collector: error code map f, reporter e and the ended-event parts.
package w2;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class E_2 {
    public static final SparseIntArray f = new SparseIntArray();

    public D_2 e;

    public EditingEndedEvent.Builder a(int finalState) {
        return new EditingEndedEvent.Builder(finalState);
    }

    // The stand-in has no output details beyond what the event already holds.
    public void f(EditingEndedEvent.Builder builder, S_2 result, boolean finished) {
    }

    public static ArrayList<MediaItemInfo> c(List<Object> inputs) {
        ArrayList<MediaItemInfo> infos = new ArrayList<>();
        for (int index = 0; index < inputs.size(); index++) {
            infos.add(new MediaItemInfo.Builder().build());
        }
        return infos;
    }

    public static MediaItemInfo d(S_2 result) {
        return new MediaItemInfo.Builder().build();
    }
}
