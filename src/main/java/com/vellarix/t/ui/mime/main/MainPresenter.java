/*
 * Fetches an access token with a client-credentials request and passes a non-empty result to the
 * view. getToken shows the loading dialog, builds a GET URL from the id and secret, and sends the
 * response through the base class's consumer.
 */
package com.vellarix.t.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.vellarix.t.entitys.BaiDuTokenResponeEntity;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getToken(String clientId, String clientSecret) {
        view.showLoadingDialog();
        // The id and secret are appended as query parameters without encoding, so they must
        // already be URL-safe.
        String url="https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id="+clientId+"&client_secret="+clientSecret;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The response arrives as an untyped object, so it is turned back into JSON and
                // parsed into the token entity to read its fields.
                BaiDuTokenResponeEntity en=mGson.fromJson(mGson.toJson(o),BaiDuTokenResponeEntity.class);
                // An empty token is dropped silently, so the view is called only when a token is
                // present.
                if (!StringUtils.isEmpty(en.getAccess_token())){
                    view.getTokenSuccess(en.getAccess_token());
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);

            }
        });

    }
}
