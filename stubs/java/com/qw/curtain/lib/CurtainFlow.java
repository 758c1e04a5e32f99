// Stand-in for the Curtain guide library's CurtainFlow: shows its curtains one after another in
// the order they were added. After each is shown, onProcess(id, flow) lets the caller wire it
// up; push() (or the dialog being cancelled) moves on, and onFinish() follows the last one.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.view.View;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;

public class CurtainFlow implements CurtainFlowInterface {
    public interface CallBack {
        void onProcess(int currentId, CurtainFlowInterface curtainFlow);

        void onFinish();
    }

    private final List<Integer> ids;
    private final List<Curtain> curtains;
    private CallBack callBack;
    private int index = -1;
    private Dialog current;

    private CurtainFlow(List<Integer> ids, List<Curtain> curtains) {
        this.ids = ids;
        this.curtains = curtains;
    }

    public void start(CallBack callBack) {
        this.callBack = callBack;
        index = -1;
        push();
    }

    @Override
    public <T extends View> T findViewInCurrentCurtain(int id) {
        return current == null ? null : current.<T>findViewById(id);
    }

    @Override
    public void push() {
        if (current != null) {
            Dialog old = current;
            current = null;
            old.setOnCancelListener(null);
            old.dismiss();
        }
        index++;
        if (index >= curtains.size()) {
            if (callBack != null) callBack.onFinish();
            return;
        }
        Curtain curtain = curtains.get(index);
        if (curtain.activity.isFinishing()) return;
        current = curtain.createDialog();
        current.setOnCancelListener(d -> push());
        current.show();
        if (callBack != null) callBack.onProcess(ids.get(index), this);
    }

    public static class Builder {
        private final List<Integer> ids = new ArrayList<>();
        private final List<Curtain> curtains = new ArrayList<>();

        public Builder with(int id, Curtain curtain) {
            ids.add(id);
            curtains.add(curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(ids, curtains);
        }
    }
}
