package com.norsarix.simgalibrary.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps a JsonResult: code 200 hands its data (possibly null) to onSuccess, any other code and
 * any failed request go to onFail with a message that is never null.
 */
public abstract class RequestCallBack<T> implements Observer<JsonResult<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonResult<T> result) {
        if (result.getCode() == 200) {
            onSuccess(result.getData());
        } else {
            onFail(result.getCode(), result.getInfo() == null ? "请求失败(" + result.getCode() + ")" : result.getInfo());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error keeps its status code; a lost connection or an unreadable reply is -1.
        onFail(e instanceof HttpException ? ((HttpException) e).code() : -1, "网络异常，请检查网络后重试");
    }

    @Override
    public void onComplete() {
    }
}
