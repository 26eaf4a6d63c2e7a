/*
 * Handles each response on a request stream: the code field decides between success and error
 * handling, and known failures are shown to the user as a centred toast. A subclass supplies
 * succeed for code 200 and Fail for transport errors. A fixed expired-login message clears the
 * session and sends the user back to login.
 */
package com.alrizo.guangxing.Network;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.utils.AppManager;
import com.alrizo.guangxing.mine.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObsever<T extends BaseModel> implements Observer<T> {
    private Context mContext;
    public BaseObsever(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Only code 200 reaches succeed; any other code goes to one of the two branches below and
        // never reaches Fail.
        if (t.getCode()==200){
            succeed(t);
        }else if(t.getInfo().equals("登录信息已过期")){
            Toast toast = Toast.makeText(mContext,t.getInfo(),Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            // Clears the cached user and token so later requests do not reuse the expired session.
            LvConfig.bean=null;
            LvConfig.token=null;
            LvConfig.userid=null;
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            AppManager.getInstance().finishAllActivity();
        }
        else
        {
            Toast toast = Toast.makeText(mContext,t.getInfo(),Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Called before the toast, so a subclass can react to network and parse errors.
        Fail(e.getMessage());
        Toast toast = Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    @Override
    public void onComplete() {

    }
    public abstract void succeed(T t);
    public abstract void Fail(String msg);
}
