package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import org.json.JSONObject;

/**
 * Maps a handler type name to an install intent provider. createHandler builds one for a stored
 * download, and canHandle checks whether one would be usable on this device.
 */
public class InstallHandlerFactory {

    /**
     * Returns null when an argument is null, the save path or type is empty, or the type matches
     * no name. It also returns null when the extra type finds no stored value. extra is only read
     * by the json type, but it is required for every type.
     */
    public static BaseIntentProvider createHandler(Context context, String type, JSONObject extra, DownloadInfo info) {
        if (info == null || context == null) {
            return null;
        }
        if (extra == null) {
            return null;
        }

        String savePath = info.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return null;
        }

        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // saveFile is built from the save path alone, and most providers get its absolute path.
        // The default type uses the target file path instead, and the query type joins the save
        // path with the file name.
        BaseIntentProvider intentProvider = null;
        File saveFile = new File(savePath);
        DownloadSetting setting = DownloadSetting.obtain(info);

        // Handler type names are assembled from XOR-masked characters
        char[] defaultTypeChars = new char[2];
        defaultTypeChars[1] = (char) (0x2631 ^ 0x2600);
        defaultTypeChars[0] = (char) (defaultTypeChars[1] ^ 0x47);
        String defaultType = new String(defaultTypeChars).intern();
        char[] genericTypeChars = new char[2];
        genericTypeChars[1] = (char) (0xffffb799 ^ 0xffffb7ab);
        genericTypeChars[0] = (char) (genericTypeChars[1] ^ 0x44);
        String genericType = new String(genericTypeChars).intern();
        char[] settingsTypeChars = new char[2];
        settingsTypeChars[0] = (char) (0xfffff4d3 ^ 0xfffff4a5);
        settingsTypeChars[1] = (char) (settingsTypeChars[0] ^ 0x45);
        String settingsType = new String(settingsTypeChars).intern();
        char[] oppoTypeChars = new char[2];
        oppoTypeChars[1] = (char) (0xffff9225 ^ 0xffff9214);
        oppoTypeChars[0] = (char) (oppoTypeChars[1] ^ 0x5e);
        String oppoType = new String(oppoTypeChars).intern();
        char[] oppoInstallTypeChars = new char[2];
        oppoInstallTypeChars[0] = (char) (0x767b ^ 0x7614);
        oppoInstallTypeChars[1] = (char) (oppoInstallTypeChars[0] ^ 0x5d);
        String oppoInstallType = new String(oppoInstallTypeChars).intern();
        char[] extraTypeChars = new char[2];
        extraTypeChars[1] = (char) (0x810 ^ 0x823);
        extraTypeChars[0] = (char) (extraTypeChars[1] ^ 0x5c);
        String extraType = new String(extraTypeChars).intern();
        char[] jsonTypeChars = new char[6];
        jsonTypeChars[1] = (char) (0x6c37 ^ 0x6c42);
        jsonTypeChars[5] = (char) (jsonTypeChars[1] ^ 0x18);
        jsonTypeChars[0] = (char) (jsonTypeChars[5] ^ 0xe);
        jsonTypeChars[4] = (char) (jsonTypeChars[1] ^ 0x1a);
        jsonTypeChars[3] = (char) (jsonTypeChars[1] ^ 1);
        jsonTypeChars[2] = (char) (jsonTypeChars[1] ^ 6);
        String jsonType = new String(jsonTypeChars).intern();
        char[] queryUriTypeChars = new char[3];
        queryUriTypeChars[1] = (char) (0xffffe18d ^ 0xffffe1ef);
        queryUriTypeChars[0] = (char) (queryUriTypeChars[1] ^ 0x14);
        queryUriTypeChars[2] = (char) (queryUriTypeChars[0] ^ 0x1f);
        String queryUriType = new String(queryUriTypeChars).intern();

        // Types are compared with equals, so matching does not rely on interning. The first match
        // wins, and an unknown type leaves intentProvider null.
        if (type.equals(defaultType)) {
            intentProvider = new DefaultIntentProvider(context, setting, info.getTargetFilePath());
        } else if (type.equals(genericType)) {
            intentProvider = new GenericInstallIntent(context, setting, saveFile.getAbsolutePath());
        } else if (type.equals(settingsType)) {
            intentProvider = new SettingsInstallIntent(context, setting, saveFile.getAbsolutePath());
        } else if (type.equals(oppoType)) {
            intentProvider = new OppoIntentProvider(context, setting, saveFile.getAbsolutePath());
        } else if (type.equals(oppoInstallType)) {
            intentProvider = new OppoInstallIntent(context, setting, saveFile.getAbsolutePath());
        } else if (type.equals(extraType)) {
            // This key is built only when the extra type matches. It names a field read from the
            // download's stored JSON through getDBJsonString.
            char[] keyChars = new char[16];
            keyChars[9] = (char) (0xffffc16c ^ 0xffffc109);
            keyChars[13] = (char) (keyChars[9] ^ 0x10);
            keyChars[10] = (char) (keyChars[9] ^ 0xb);
            keyChars[12] = (char) (keyChars[10] ^ 0x31);
            keyChars[5] = (char) (keyChars[10] ^ 0xd);
            keyChars[7] = (char) (keyChars[13] ^ 0x1b);
            keyChars[8] = (char) (keyChars[7] ^ 0x1a);
            keyChars[1] = (char) (keyChars[13] ^ 0x1c);
            keyChars[14] = (char) (keyChars[5] ^ 0x11);
            keyChars[3] = (char) (keyChars[10] ^ 0xb);
            keyChars[0] = (char) (keyChars[10] ^ 8);
            keyChars[4] = (char) (keyChars[5] ^ 0x3c);
            keyChars[11] = (char) (keyChars[10] ^ 0x1a);
            keyChars[6] = (char) (keyChars[10] ^ 1);
            keyChars[2] = (char) (keyChars[3] ^ 9);
            keyChars[15] = (char) (keyChars[6] ^ 6);
            String key = new String(keyChars).intern();
            String value = info.getDBJsonString(key);
            // A missing or empty stored value leaves the provider null, so this type yields
            // nothing for downloads without that field.
            if (!TextUtils.isEmpty(value)) {
                intentProvider = new ExtraIntent(context, setting, saveFile.getAbsolutePath(), value, info.getName());
            }
        } else if (type.equals(jsonType)) {
            intentProvider = new JsonIntent(context, setting, saveFile.getAbsolutePath(), extra);
        } else if (type.equals(queryUriType)) {
            IDownloadFileUriProvider provider = Downloader.getInstance(context).getDownloadFileUriProvider(info.getId());
            String authority = AppDownloadManager.getInstance().getAuthority();

            // The path is joined by hand with File.separator from the save path and the file name.
            // getApkUri gets the download id, the per-download uri provider and the app's
            // authority.
            File file = new File(info.getSavePath() + File.separator + info.getName());
            Uri apkUri = DownloadInstallHelper.getApkUri(info.getId(), provider, context, authority, file);
            intentProvider = new QueryUriIntent(context, setting, apkUri.toString());
        }

        return intentProvider;
    }

    /**
     * Returns true only when a provider for the type is built on a matching ROM and reports
     * isAvailable. Nothing is launched, and providers get the download directory rather than a
     * real file.
     */
    public static boolean canHandle(Context context, String type, JSONObject extra, DownloadSetting setting) {
        if (context == null) {
            return false;
        }
        if (type == null) {
            return false;
        }

        // The download directory serves as the file path for every provider here, so availability
        // cannot depend on a specific file. An empty directory gives false.
        String filePath = DownloadInstallHelper.getDownloadDir();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            return false;
        }

        boolean canHandle = false;
        BaseIntentProvider intentProvider = null;

        // Handler type names are assembled from XOR-masked characters
        char[] defaultTypeChars = new char[2];
        // These names are masked differently from those in createHandler. A type accepted here is
        // only useful if createHandler builds the same name for it.
        defaultTypeChars[1] = (char) (0xffffbab3 ^ 0xffffba82);
        defaultTypeChars[0] = (char) (defaultTypeChars[1] ^ 0x47);
        String defaultType = new String(defaultTypeChars).intern();
        char[] genericTypeChars = new char[2];
        genericTypeChars[0] = (char) (0x385 ^ 0x3f3);
        genericTypeChars[1] = (char) (genericTypeChars[0] ^ 0x44);
        String genericType = new String(genericTypeChars).intern();
        char[] settingsTypeChars = new char[2];
        settingsTypeChars[0] = (char) (0x2c44 ^ 0x2c32);
        settingsTypeChars[1] = (char) (settingsTypeChars[0] ^ 0x45);
        String settingsType = new String(settingsTypeChars).intern();
        char[] oppoTypeChars = new char[2];
        oppoTypeChars[0] = (char) (0xffffa6ec ^ 0xffffa683);
        oppoTypeChars[1] = (char) (oppoTypeChars[0] ^ 0x5e);
        String oppoType = new String(oppoTypeChars).intern();
        char[] oppoInstallTypeChars = new char[2];
        oppoInstallTypeChars[0] = (char) (0xffffe28a ^ 0xffffe2e5);
        oppoInstallTypeChars[1] = (char) (oppoInstallTypeChars[0] ^ 0x5d);
        String oppoInstallType = new String(oppoInstallTypeChars).intern();
        char[] extraTypeChars = new char[2];
        extraTypeChars[0] = (char) (0xffffa105 ^ 0xffffa16a);
        extraTypeChars[1] = (char) (extraTypeChars[0] ^ 0x5c);
        String extraType = new String(extraTypeChars).intern();
        char[] jsonTypeChars = new char[6];
        jsonTypeChars[0] = (char) (0xafd ^ 0xa9e);
        jsonTypeChars[1] = (char) (jsonTypeChars[0] ^ 0x16);
        jsonTypeChars[5] = (char) (jsonTypeChars[1] ^ 0x18);
        jsonTypeChars[2] = (char) (jsonTypeChars[5] ^ 0x1e);
        jsonTypeChars[4] = (char) (jsonTypeChars[1] ^ 0x1a);
        jsonTypeChars[3] = (char) (jsonTypeChars[5] ^ 0x19);
        String jsonType = new String(jsonTypeChars).intern();
        char[] queryUriTypeChars = new char[3];
        queryUriTypeChars[1] = (char) (0x61f8 ^ 0x619a);
        queryUriTypeChars[2] = (char) (queryUriTypeChars[1] ^ 0xb);
        queryUriTypeChars[0] = (char) (queryUriTypeChars[2] ^ 0x1f);
        String queryUriType = new String(queryUriTypeChars).intern();

        // Each type is gated by ROM. The oppo, oppo-install and extra types need
        // RomDetector.isOppo(), and the rest need isThirdKnownRom(). A type checked on the other
        // ROM matches nothing and gives false.
        if (RomDetector.isThirdKnownRom() && type.equals(defaultType))
            intentProvider = new DefaultIntentProvider(context, setting, filePath);
        else if (RomDetector.isThirdKnownRom() && type.equals(genericType)) {
            intentProvider = new GenericInstallIntent(context, setting, filePath);
        } else if (RomDetector.isThirdKnownRom() && type.equals(settingsType)) {
            intentProvider = new SettingsInstallIntent(context, setting, filePath);
        } else if (RomDetector.isOppo() && type.equals(oppoType)) {
            intentProvider = new OppoIntentProvider(context, setting, filePath);
        } else if (RomDetector.isOppo() && type.equals(oppoInstallType)) {
            intentProvider = new OppoInstallIntent(context, setting, filePath);
        } else if (RomDetector.isOppo() && type.equals(extraType)) {
            // The download directory is passed as path, value and name alike, since no download
            // record is given to this method.
            intentProvider = new ExtraIntent(context, setting, filePath, filePath, filePath);
        } else if (RomDetector.isThirdKnownRom() && type.equals(jsonType)) {
            // Unlike createHandler, which refuses a null extra, this passes extra on without a
            // null check.
            intentProvider = new JsonIntent(context, setting, filePath, extra);
        } else if (RomDetector.isThirdKnownRom() && type.equals(queryUriType)) {
            intentProvider = new QueryUriIntent(context, setting, filePath);
        }

        if (intentProvider != null && intentProvider.isAvailable()) {
            canHandle = true;
        }
        return canHandle;
    }
}
