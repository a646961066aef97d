package com.renvolia.shareguide.net;

/**
 * Base of the presenters: holds the callback that receives every result.
 */
public class BasePresenter {
    /**
     * LoginPresenter checks this for null before each callback.
     */
    protected DataCallBack mCallBacl;

    public BasePresenter(DataCallBack callBack) {
        this.mCallBacl = callBack;
    }
}
