/*
 * A caller starts it through start() with a url and a title. onStartCommand streams that url into
 * getFilesDir() as title.apk on an io thread, then on the main thread opens the file with the
 * installer through a FileProvider uri. The service stops itself for that start id once the
 * download has finished or failed. Each start runs its own download, and START_NOT_STICKY means a
 * killed service is not restarted to redo it.
 */
package com.alrizo.guangxing.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norsarix.simgalibrary.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * 版本更新: downloads the new version from its URL into the app's files on a background thread,
 * then hands the file to the system installer.
 */
public class UpdatesService extends Service {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * The title also names the saved file, so two starts with the same title write to the same
     * file.
     */
    public static void start(Activity activity, String url, String title) {
        activity.startService(new Intent(activity, UpdatesService.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        // With title "v2" the target is files/v2.apk; a missing title extra gives "null.apk".
        final File apk = new File(getFilesDir(), intent.getStringExtra("title") + ".apk");
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of stream;
                    // try-with-resources closes both streams even when a read or write throws, and
                    // the exception then reaches onError.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return apk;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        // getUriForFile throws unless the manifest declares a FileProvider with
                        // this authority whose paths cover the files directory.
                        Uri uri = FileProvider.getUriForFile(UpdatesService.this, getPackageName() + ".updates", file);
                        startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, APK_TYPE)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("下载失败 " + e);
                        Toast.makeText(UpdatesService.this, "下载失败", Toast.LENGTH_SHORT).show();
                        stopSelf(startId);
                    }

                    @Override
                    public void onComplete() {
                        // stopSelf(startId) stops the service only if no later start has arrived,
                        // so a second download still running keeps it alive.
                        stopSelf(startId);
                    }
                });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
