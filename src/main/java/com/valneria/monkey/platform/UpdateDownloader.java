/*
 * Downloads a file over HTTP into a subfolder of the app's external files directory and then hands
 * it to the system package installer. One shared instance holds a single OkHttpClient and the
 * Context from the first getInstance call. download queues the request. Its callback streams the
 * body into a temp file and reports percent progress. It then renames the temp file to its final
 * name, calls onSuccess, and calls openApk. openApk builds a content or file Uri and starts the
 * installer only when install permission is granted.
 */
package com.valneria.monkey.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.valneria.monkey.App;
import com.mob.tools.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDownloader {

    private OkHttpClient client;
    private Context context;

    /**
     * Empty array used only as a monitor, so renameFile calls from separate download callbacks run
     * one at a time.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Private so that instances come only from getInstance; the given context is kept for the
     * singleton's whole life and later used to start activities.
     */
    private UpdateDownloader(Context context) {
        this.context = context;
        client = new OkHttpClient();
    }

    /**
     * Returns quietly when the file is absent, for example if the rename did not happen. NEW_TASK
     * is needed because the stored context may not be an Activity. The read-grant flag lets the
     * installer open the content Uri.
     */
    private void openApk(String filePath) {
        final File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri = getUriForFile(context,"com.valneria.monkey.fileprovider", apkFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // When permission is missing, canInstallPackages has already opened the settings screen,
        // and this download's installer is not launched.
        if(canInstallPackages(context)){
            context.startActivity(intent);
        }
    }
    @NonNull
    private String getDownloadDir(@NonNull String dir) throws IOException {
        // Uses the application instance from App rather than the stored context; null here means
        // external storage is unavailable, which download treats as an error.
        File root = App.Companion.getApp().getExternalFilesDir(null);
        if (root == null) {
            return null;
        }

        File directory = new File(root, dir);
        // mkdirs also returns false when the folder already exists; the path is returned in either
        // case, e.g. dir "apk" gives "<external files>/apk".
        if (!directory.mkdirs()) {
            directory.createNewFile();
        }
        return directory.getAbsolutePath();
    }

    /**
     * OkHttp invokes these from its background dispatcher thread, so implementations must switch
     * threads before touching views.
     */
    public interface DownloadListener {

        void onSuccess(String filename);

        void onProgress(int progress);

        void onError();
    }

    private static UpdateDownloader instance;

    /**
     * The context passed on the first call is the one kept; contexts passed on later calls are
     * ignored.
     */
    public static UpdateDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (UpdateDownloader.class) {
                if (instance == null) {
                    instance = new UpdateDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns immediately; all work happens in the enqueued callback.
     */
    public void download(@NonNull final String url, @NonNull final String dir,
            @NonNull final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError();
            }

            @Override
            public void onResponse(Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                long total = 0;
                File file;
                String tempPath;
                String path;
                long fileSize;
                String dirPath = getDownloadDir(dir);
                // A non-2xx status or missing storage closes the body to release the connection,
                // then reports the error.
                if (TextUtils.isEmpty(dirPath) || !response.isSuccessful()) {
                    response.body().close();
                    listener.onError();
                    return;
                }
                tempPath = dirPath + File.separator + "temp_" + getFileName(url);
                path = dirPath + File.separator + getFileName(url);

                try {
                    // Clears a partial temp file left by an earlier attempt before writing anew.
                    FileUtils.deleteFile(tempPath);
                    is = response.body().byteStream();
                    // contentLength is -1 when the server gives no length, so progress is only
                    // reported for a positive size.
                    fileSize = response.body().contentLength();
                    file = new File(tempPath);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        if (fileSize > 0) {
                            // Float division avoids integer truncation: 512000 of 2048000 bytes
                            // gives 0.25 * 100 = 25.
                            listener.onProgress((int)((total * 1.0f / fileSize) * 100));
                        }
                    }
                    fos.flush();
                    // 下载完成
                    renameFile(tempPath, path);
                    listener.onSuccess(path);
                    openApk(path);
                } catch (Exception e) {
                    listener.onError();
                } finally {
                    // Each stream is closed in its own try so a failure closing one still closes
                    // the other.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * From API 24 a FileProvider content Uri is required, because exposing a file Uri to another
     * app throws there; older versions use the plain file Uri.
     */
    private static Uri getUriForFile(Context context, String authority, File file){
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0 系统适配
            fileUri = FileProvider.getUriForFile(context, authority, file);
        } else {//7.0 以下
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * 重命名文件
     *
     * @param oldPathFile 完整文件路径
     * @param newFileName 新的完整文件路径
     */
    private static boolean renameFile(@NonNull String oldPathFile, @NonNull String newFileName) {
        // Returns false without renaming when the source is missing; renameTo itself only moves
        // within one filesystem.
        synchronized (LOCK) {
            File oldFile = new File(oldPathFile);
            File newFile = new File(newFileName);
            if (!oldFile.exists()) {
                return false;
            }
            return oldFile.renameTo(newFile);
        }
    }

    /**
     * 判断app是否有安装未知来源apk的权限，没有时打开设置页面
     */
    public static boolean canInstallPackages(Context context) {
        // Below API 26 there is no per-app install permission to check, so this returns true; note
        // that calling it on 26+ can launch a settings screen as a side effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if(!hasInstallPermission) {
                openUnknownSourcesSettings(context);
                return false;
            }
        }
        return true;
    }

    /**
     * 适配Android8，打开未知来源文件安装设置页面
     */
    private static void openUnknownSourcesSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The "package:" Uri makes the settings screen open on this app's entry.
            Uri packageUri = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @NonNull
    private static String getFileName(@NonNull String url) {
        // With no slash, lastIndexOf gives -1 and the whole URL is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
