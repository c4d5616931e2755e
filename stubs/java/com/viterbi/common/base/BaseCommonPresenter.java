// Stand-in for com.viterbi.common (not served by any registry here): API calls on io, results on main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.*;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();
    public BaseCommonPresenter(V view) { this.view = view; }

    protected void newMyConsumer(Observable<Object> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            callBack.onNext(result);
            view.hideLoading();
        }, e -> {
            callBack.onError(e instanceof APIException ? (APIException) e : new APIException(e.getMessage()));
            view.hideLoading();
        });
    }
}
