package com.midarel.lib.ui.inter;

import com.midarel.lib.model.base.MspPage;

/**
 * Result of a paged server call: the items with the page they belong to.
 */
public interface MspServerResponseListener<T> {
    void onSuccess(T t, MspPage page);

    void onFailed(String code, String msg);

    void onError();
}
