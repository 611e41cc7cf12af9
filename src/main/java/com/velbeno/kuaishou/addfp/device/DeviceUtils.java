package com.velbeno.kuaishou.addfp.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.android.storage.FingerprintStore;
import com.velbeno.kuaishou.addfp.android.util.DeviceRecord;
import com.velbeno.kuaishou.addfp.android.util.FpUtils;
import com.velbeno.kuaishou.addfp.android.util.SettingsReader;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

public final class DeviceUtils {

    // Returns a short code for the vendor family that Build.MANUFACTURER / Build.BRAND belong to.
    public static String getDeviceBrand() {
        String manufacturer = Build.MANUFACTURER;
        char[] chars = new char[6];
        chars[5] = (char) (0x3d0a ^ 0x3d43);
        chars[1] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[2] ^ 25);
        chars[4] = (char) (chars[2] ^ 12);
        chars[3] = (char) (chars[1] ^ 6);
        String firstVendor = (new String(chars)).intern();
        String empty = (new String(new char[0])).intern();

        boolean firstGroup;
        if (manufacturer.equalsIgnoreCase(firstVendor)) {
            firstGroup = true;
        } else {
            String brand = Build.BRAND;
            chars = new char[5];
            chars[1] = (char) (0x341a ^ 0x345f);
            chars[0] = (char) (chars[1] ^ 0x17);
            chars[3] = (char) (chars[1] ^ 8);
            chars[2] = (char) (chars[3] ^ 9);
            chars[4] = (char) (chars[2] ^ 0xd);
            String firstVendorAlias = (new String(chars)).intern();
            chars = new char[5];
            chars[4] = (char) (0xffff88d1 ^ 0xffff8884);
            chars[2] = (char) (chars[4] ^ 0x1c);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[0] = (char) (chars[3] ^ 0x19);
            chars[1] = (char) (chars[3] ^ 0x11);
            String firstVendorSubBrand = (new String(chars)).intern();
            firstGroup = brand.equalsIgnoreCase(firstVendor)
                    || brand.equalsIgnoreCase(firstVendorAlias)
                    || brand.equalsIgnoreCase(firstVendorSubBrand)
                    || !TextUtils.isEmpty(lookupByReflection((new String(decodeChars3(451683323 + 197389430 - 77))).intern(), empty));
        }

        if (!firstGroup) {
            chars = new char[10];
            chars[1] = (char) (0x5621 ^ 0x566d);
            chars[9] = (char) (chars[1] ^ 7);
            chars[7] = (char) (chars[9] ^ 10);
            chars[6] = (char) (chars[7] ^ 9);
            chars[8] = (char) (chars[1] ^ 30);
            chars[2] = (char) (chars[1] ^ 13);
            chars[4] = (char) (chars[7] ^ 10);
            chars[0] = (char) (chars[2] ^ 3);
            chars[5] = (char) (chars[4] ^ 24);
            chars[3] = (char) (chars[2] ^ 2);
            String sameCodeVendor = (new String(chars)).intern();
            if (!manufacturer.equalsIgnoreCase(sameCodeVendor) && !Build.BRAND.equalsIgnoreCase(sameCodeVendor)) {
                chars = new char[7];
                chars[5] = (char) (0x11f0 ^ 0x11be);
                chars[4] = (char) (chars[5] ^ 27);
                chars[6] = (char) (chars[5] ^ 9);
                chars[1] = (char) (chars[6] ^ 6);
                chars[0] = (char) (chars[5] ^ 29);
                chars[2] = (char) (chars[6] ^ 10);
                chars[3] = (char) (chars[0] ^ 0);
                String excludedVendor = (new String(chars)).intern();
                if (manufacturer.equalsIgnoreCase(excludedVendor) || Build.BRAND.equalsIgnoreCase(excludedVendor)) {
                    return (new String(new char[0])).intern();
                }

                chars = new char[4];
                chars[1] = (char) (0x14e7 ^ 0x14ae);
                chars[0] = (char) (chars[1] ^ 31);
                chars[2] = (char) (chars[1] ^ 31);
                chars[3] = (char) (chars[2] ^ 25);
                String secondVendor = (new String(chars)).intern();
                boolean secondGroup;
                if (manufacturer.equalsIgnoreCase(secondVendor)) {
                    secondGroup = true;
                } else {
                    String brand = Build.BRAND;
                    chars = new char[4];
                    chars[0] = (char) (0xffffe301 ^ 0xffffe348);
                    chars[1] = (char) (chars[0] ^ 24);
                    chars[2] = (char) (chars[1] ^ 30);
                    chars[3] = (char) (chars[1] ^ 30);
                    String secondVendorAlias = (new String(chars)).intern();
                    secondGroup = brand.equalsIgnoreCase(secondVendor)
                            || brand.equalsIgnoreCase(secondVendorAlias)
                            || !TextUtils.isEmpty(lookupByReflection((new String(decodeChars1((0x19010e60 ^ 0x2c7b5038) - 77))).intern(), empty));
                }
                if (secondGroup) {
                    return (new String(new char[]{(char) (0xffffe3df ^ 0xffffe3ed)})).intern();
                }

                chars = new char[6];
                chars[4] = (char) (0xffffd751 ^ 0xffffd714);
                chars[2] = (char) (chars[4] ^ 4);
                chars[3] = (char) (chars[2] ^ 22);
                chars[0] = (char) (chars[4] ^ 13);
                chars[1] = (char) (chars[2] ^ 20);
                chars[5] = (char) (chars[3] ^ 30);
                String otherExcludedVendor = (new String(chars)).intern();
                if (manufacturer.equalsIgnoreCase(otherExcludedVendor) || Build.BRAND.equalsIgnoreCase(otherExcludedVendor)) {
                    return (new String(new char[0])).intern();
                }

                chars = new char[4];
                chars[1] = (char) (0x1715 ^ 0x1745);
                chars[2] = (char) (chars[1] ^ 0);
                chars[3] = (char) (chars[2] ^ 31);
                chars[0] = (char) (chars[3] ^ 0);
                String thirdVendor = (new String(chars)).intern();
                boolean thirdGroup;
                if (manufacturer.equalsIgnoreCase(thirdVendor)) {
                    thirdGroup = true;
                } else {
                    String brand = Build.BRAND;
                    chars = new char[6];
                    chars[0] = (char) (0xffff9ddf ^ 0xffff9d8d);
                    chars[1] = (char) (chars[0] ^ 23);
                    chars[5] = (char) (chars[0] ^ 23);
                    chars[2] = (char) (chars[1] ^ 4);
                    chars[4] = (char) (chars[2] ^ 12);
                    chars[3] = (char) (chars[1] ^ 9);
                    String thirdVendorAlias = (new String(chars)).intern();
                    thirdGroup = brand.equalsIgnoreCase(thirdVendor)
                            || brand.equalsIgnoreCase(thirdVendorAlias)
                            || !TextUtils.isEmpty(lookupByReflection((new String(decodeChars5(255118335 - -1819514699 + 110))).intern(), empty));
                }
                if (!thirdGroup) {
                    chars = new char[7];
                    chars[0] = (char) (0x31e7 ^ 0x31a8);
                    chars[5] = (char) (chars[0] ^ 26);
                    chars[1] = (char) (chars[0] ^ 1);
                    chars[3] = (char) (chars[1] ^ 30);
                    chars[2] = (char) (chars[3] ^ 21);
                    chars[4] = (char) (chars[5] ^ 25);
                    chars[6] = (char) (chars[0] ^ 28);
                    String fourthVendor = (new String(chars)).intern();
                    if (!manufacturer.equalsIgnoreCase(fourthVendor) && !Build.BRAND.equalsIgnoreCase(fourthVendor)) {
                        String brand = Build.BRAND;
                        chars = new char[5];
                        chars[3] = (char) (0x6326 ^ 0x6369);
                        chars[0] = (char) (chars[3] ^ 7);
                        chars[4] = (char) (chars[3] ^ 0x1d);
                        chars[2] = (char) (chars[3] ^ 1);
                        chars[1] = (char) (chars[2] ^ 1);
                        if (brand.equalsIgnoreCase((new String(chars)).intern())) {
                            return (new String(new char[]{(char) (0x317f ^ 0x3148)})).intern();
                        }
                        return (new String(new char[]{(char) (0x627d ^ 0x624d)})).intern();
                    }
                }
                return (new String(new char[]{(char) (0xffffc6f6 ^ 0xffffc6c3)})).intern();
            }
        }
        return (new String(new char[]{(char) (0xffffd97a ^ 0xffffd94e)})).intern();
    }

    public static String getDeviceInfo(Context context) {
        char[] chars = new char[15];
        chars[6] = (char) (0xffff8588 ^ 0xffff85ec);
        chars[9] = (char) (chars[6] ^ 17);
        chars[13] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[6] ^ 16);
        chars[10] = (char) (chars[14] ^ 0);
        chars[1] = (char) (chars[6] ^ 59);
        chars[11] = (char) (chars[9] ^ 42);
        chars[8] = (char) (chars[1] ^ 48);
        chars[5] = (char) (chars[6] ^ 59);
        chars[7] = (char) (chars[14] ^ 43);
        chars[12] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[7] ^ 40);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[10] ^ 31);
        String settingKey = (new String(chars)).intern();
        try {
            String systemSetting = getSystemSetting(context, settingKey);
            boolean isEmpty = TextUtils.isEmpty(systemSetting);

            chars = new char[12];
            chars[3] = (char) (0xffff8c34 ^ 0xffff8c05);
            chars[4] = (char) (chars[3] ^ 80);
            chars[0] = (char) (chars[4] ^ 45);
            chars[6] = (char) (chars[3] ^ 99);
            chars[9] = (char) (chars[3] ^ 95);
            chars[1] = (char) (chars[0] ^ 33);
            chars[11] = (char) (chars[1] ^ 80);
            chars[5] = (char) (chars[9] ^ 92);
            chars[10] = (char) (chars[11] ^ 108);
            chars[7] = (char) (chars[1] ^ 93);
            chars[8] = (char) (chars[5] ^ 104);
            chars[2] = (char) (chars[0] ^ 117);
            String fileName = (new String(chars)).intern();
            String firstPermission = (new String(decodeChars6(1381710218 + 23342626 - 51))).intern();
            String secondPermission = (new String(decodeChars4((0x5123859e ^ 0x4d31f1c2) + 119))).intern();

            chars = new char[5];
            chars[2] = (char) (0xffffde19 ^ 0xffffde5c);
            chars[1] = (char) (chars[2] ^ 18);
            chars[4] = (char) (chars[1] ^ 25);
            chars[3] = (char) (chars[4] ^ 17);
            chars[0] = (char) (chars[3] ^ 20);
            String noDataResult = (new String(chars)).intern();

            String fileContent = (new String(new char[0])).intern();
            String fallbackResult;
            if (!isEmpty) {
                if (FpUtils.hasAnyPermission(context, new String[]{secondPermission, firstPermission})) {
                    fileContent = FingerprintStore.getInstance(context).readFileContent(fileName);
                    if (TextUtils.isEmpty(fileContent)) {
                        FingerprintStore.saveToFile(context, systemSetting);
                    }
                }
                fallbackResult = noDataResult;
            } else if (FpUtils.hasAnyPermission(context, new String[]{secondPermission, firstPermission})) {
                fileContent = FingerprintStore.getInstance(context).readFileContent(fileName);
                if (!TextUtils.isEmpty(fileContent)) {
                    try {
                        Settings.System.putString(context.getContentResolver(), settingKey, fileContent);
                    } catch (Throwable ignored) {
                    }
                }
                fallbackResult = noDataResult;
            } else {
                chars = new char[6];
                chars[4] = (char) (0xffffd53a ^ 0xffffd56a);
                chars[2] = (char) (chars[4] ^ 21);
                chars[1] = (char) (chars[2] ^ 18);
                chars[3] = (char) (chars[1] ^ 8);
                chars[0] = (char) (chars[1] ^ 28);
                chars[5] = (char) (chars[0] ^ 5);
                fallbackResult = (new String(chars)).intern();
            }

            if (TextUtils.isEmpty(systemSetting) && TextUtils.isEmpty(fileContent)) {
                return noDataResult;
            }
            LinkedHashMap deserialize = FingerprintStore.getInstance(context).deserialize(systemSetting);
            if (deserialize == null || deserialize.size() == 0) {
                deserialize = FingerprintStore.getInstance(context).deserialize(fileContent);
            }
            if (deserialize != null && deserialize.size() > 0) {
                // Walk the newest entries first, at most ten of them.
                ListIterator listIterator = new ArrayList<>(deserialize.entrySet()).listIterator(deserialize.size());
                JSONObject jsonObject = new JSONObject();
                int count = 0;
                while (listIterator.hasPrevious() && count < 10) {
                    try {
                        Map.Entry previous = (Map.Entry) listIterator.previous();
                        if (previous != null) {
                            jsonObject.put((String) previous.getKey(), previous.getValue());
                        }
                        count++;
                    } catch (Throwable ignored) {
                    }
                }
                if (jsonObject.length() > 0) {
                    return jsonObject.toString();
                }
            }
            return fallbackResult;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        chars = new char[6];
        chars[2] = (char) (0xfffff10f ^ 0xfffff14a);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[5] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[2] ^ 0xe);
        String errorResult = new String(chars).intern();
        return errorResult;
    }

    public static String getSettingValue(int table, String name) {
        Context paramContext = KWEGIDDFP.instance().getParamContext();
        String empty = "";
        if (paramContext == null) {
            return empty;
        }
        char[] chars = new char[28];
        chars[11] = (char) (0x7a99 ^ 0x7af5);
        chars[8] = (char) (chars[11] ^ 61);
        chars[6] = (char) (chars[8] ^ 7);
        chars[2] = (char) (chars[11] ^ 0);
        chars[14] = (char) (chars[8] ^ 7);
        chars[16] = (char) (chars[2] ^ 54);
        chars[3] = (char) (chars[8] ^ 43);
        chars[25] = (char) (chars[16] ^ 13);
        chars[9] = (char) (chars[6] ^ 16);
        chars[23] = (char) (chars[9] ^ 47);
        chars[10] = (char) (chars[6] ^ 24);
        chars[5] = (char) (chars[6] ^ 17);
        chars[27] = (char) (chars[10] ^ 115);
        chars[20] = (char) (chars[25] ^ 53);
        chars[12] = (char) (chars[25] ^ 14);
        chars[18] = (char) (chars[5] ^ 5);
        chars[15] = (char) (chars[5] ^ 62);
        chars[7] = (char) (chars[9] ^ 50);
        chars[1] = (char) (chars[8] ^ 98);
        chars[22] = (char) (chars[23] ^ 80);
        chars[26] = (char) (chars[25] ^ 32);
        chars[17] = (char) (chars[12] ^ 12);
        chars[13] = (char) (chars[6] ^ 101);
        chars[4] = (char) (chars[6] ^ 50);
        chars[21] = (char) (chars[15] ^ 62);
        chars[0] = (char) (chars[25] ^ 2);
        chars[24] = (char) (chars[5] ^ 30);
        chars[19] = (char) (chars[22] ^ 113);
        byte[] decode = Base64.decode((new String(chars)).intern(), 0);
        String decoded = new String(decode);
        String[] split = decoded.split((new String(new char[]{(char) (0xffffb315 ^ 0xffffb355)})).intern());
        String systemName = split[0];
        String secureName = split[1];
        String globalName = split[2];
        String value;
        switch (table) {
            case 0:
                value = SettingsReader.getSetting(paramContext, systemName, name);
                if (TextUtils.isEmpty(value)) {
                    value = Settings.System.getString(paramContext.getContentResolver(), name);
                }
                break;
            case 1:
                value = SettingsReader.getSetting(paramContext, secureName, name);
                if (TextUtils.isEmpty(value)) {
                    value = Settings.Secure.getString(paramContext.getContentResolver(), name);
                }
                break;
            case 2:
                value = SettingsReader.getSetting(paramContext, globalName, name);
                if (TextUtils.isEmpty(value)) {
                    value = Settings.Global.getString(paramContext.getContentResolver(), name);
                }
                break;
            default:
                value = empty;
                break;
        }
        return value != null ? value : empty;
    }

    // Calls a static (String, String) method of a class resolved by name; returns "" on failure.
    public static String lookupByReflection(String key, String defaultValue) {
        String result;
        try {
            Class cls = Class.forName((new String(decodeChars2(-59 - 1282564051 ^ 0xfd29b9ef))).intern());
            char[] chars = new char[3];
            chars[2] = (char) (0x16e3 ^ 0x1697);
            chars[1] = (char) (chars[2] ^ 17);
            chars[0] = (char) (chars[1] ^ 2);
            String methodName = (new String(chars)).intern();
            try {
                result = (String) cls.getMethod(methodName, String.class, String.class).invoke(cls, key, defaultValue);
            } catch (Exception ignored) {
                result = null;
            }
        } catch (Exception ignored) {
            result = null;
        }
        if (result == null) {
            result = (new String(new char[0])).intern();
        }
        return result;
    }

    public static String getSystemSetting(Context context, String name) {
        try {
            return Settings.System.getString(context.getContentResolver(), name);
        } catch (Throwable e) {
            e.printStackTrace();
            return (new String(new char[0])).intern();
        }
    }

    public static DeviceRecord execShell(String command, boolean isRootCmd) {
        int result = -1;
        String successMsg = null;
        String errMsg = null;
        DataOutputStream os = null;
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsgSB = null;
        StringBuilder errorMsgSB = null;
        try {
            String[] commands = {command};
            Runtime runtime = Runtime.getRuntime();
            String binName;
            if (isRootCmd) {
                char[] chars = new char[2];
                chars[1] = (char) (0x719c ^ 0x71e9);
                chars[0] = (char) (chars[1] ^ 6);
                binName = (new String(chars)).intern();
            } else {
                char[] chars = new char[2];
                chars[1] = (char) (0x1306 ^ 0x136e);
                chars[0] = (char) (chars[1] ^ 0x1b);
                binName = (new String(chars)).intern();
            }
            process = runtime.exec(binName);
            os = new DataOutputStream(process.getOutputStream());
            int i = 0;
            while (i <= 0) {
                String cmd = commands[i];
                if (cmd != null) {
                    os.write(cmd.getBytes());
                    os.writeBytes((new String(new char[]{(char) (0x8f6 ^ 0x8fc)})).intern());
                    os.flush();
                }
                i++;
            }
            char[] chars = new char[5];
            chars[3] = (char) (0xffffa8d5 ^ 0xffffa8a1);
            chars[4] = (char) (chars[3] ^ 0x7e);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[0] = (char) (chars[4] ^ 0x6f);
            os.writeBytes((new String(chars)).intern());
            os.flush();

            successMsgSB = new StringBuilder();
            errorMsgSB = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String delimiter = (new String(new char[]{(char) (0x1bc7 ^ 0x1bbb)})).intern();
            String line = "";
            while ((line = successResult.readLine()) != null) {
                successMsgSB.append(line).append(delimiter);
            }
            if (successMsgSB.length() > 0) {
                successMsg = successMsgSB.toString().substring(0, successMsgSB.length() - 1);
            } else {
                successMsg = successMsgSB.toString();
            }
            String twoLine = "";
            while ((twoLine = errorResult.readLine()) != null) {
                errorMsgSB.append(twoLine).append(delimiter);
            }
            if (errorMsgSB.length() > 0) {
                errMsg = errorMsgSB.toString().substring(0, errorMsgSB.length() - 1);
            } else {
                errMsg = errorMsgSB.toString();
            }
            // Read first: a shell whose output fills the pipe exits only once that output is read.
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null)
                    os.close();
                if (successResult != null)
                    successResult.close();
                if (errorResult != null)
                    errorResult.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                process.destroy();
            }
        }
        return new DeviceRecord(result, successMsg, errMsg);
    }

    private static char[] decodeChars1(int i) {
        char[] cArr = new char[18];
        cArr[10] = (char) (24101 ^ i);
        cArr[15] = (char) (cArr[10] ^ 71);
        cArr[1] = (char) (cArr[10] ^ 65);
        cArr[3] = (char) (cArr[10] ^ 88);
        cArr[13] = (char) (cArr[10] ^ 92);
        cArr[14] = (char) (cArr[1] ^ 28);
        cArr[7] = (char) (cArr[1] ^ 65);
        cArr[11] = (char) (cArr[13] ^ 4);
        cArr[2] = (char) (cArr[15] ^ 71);
        cArr[12] = (char) (cArr[11] ^ 19);
        cArr[17] = (char) (cArr[1] ^ 1);
        cArr[9] = (char) (cArr[7] ^ 93);
        cArr[4] = (char) (cArr[13] ^ 27);
        cArr[8] = (char) (cArr[10] ^ 65);
        cArr[5] = (char) (cArr[1] ^ 25);
        cArr[6] = (char) (cArr[7] ^ 65);
        cArr[0] = (char) (cArr[3] ^ 4);
        cArr[16] = (char) (cArr[9] ^ 28);
        return cArr;
    }

    private static char[] decodeChars2(int i) {
        char[] cArr = new char[27];
        cArr[21] = (char) (9848 ^ i);
        cArr[1] = (char) (cArr[21] ^ 11);
        cArr[6] = (char) (cArr[1] ^ 10);
        cArr[10] = (char) (cArr[21] ^ 75);
        cArr[11] = (char) (cArr[1] ^ 61);
        cArr[5] = (char) (cArr[6] ^ 13);
        cArr[12] = (char) (cArr[11] ^ 42);
        cArr[3] = (char) (cArr[11] ^ 33);
        cArr[14] = (char) (cArr[11] ^ 39);
        cArr[4] = (char) (cArr[5] ^ 6);
        cArr[8] = (char) (cArr[10] ^ 65);
        cArr[2] = (char) (cArr[8] ^ 11);
        cArr[0] = (char) (cArr[6] ^ 5);
        cArr[9] = (char) (cArr[11] ^ 32);
        cArr[22] = (char) (cArr[12] ^ 11);
        cArr[18] = (char) (cArr[14] ^ 6);
        cArr[20] = (char) (cArr[6] ^ 20);
        cArr[13] = (char) (cArr[14] ^ 7);
        cArr[23] = (char) (cArr[4] ^ 27);
        cArr[17] = (char) (cArr[0] ^ 49);
        cArr[26] = (char) (cArr[12] ^ 10);
        cArr[15] = (char) (cArr[20] ^ 21);
        cArr[16] = (char) (cArr[12] ^ 20);
        cArr[24] = (char) (cArr[23] ^ 29);
        cArr[19] = (char) (cArr[9] ^ 28);
        cArr[7] = (char) (cArr[1] ^ 64);
        cArr[25] = (char) (cArr[19] ^ 10);
        return cArr;
    }

    private static char[] decodeChars3(int i) {
        char[] cArr = new char[23];
        cArr[16] = (char) (4171 ^ i);
        cArr[5] = (char) (cArr[16] ^ 26);
        cArr[10] = (char) (cArr[16] ^ 65);
        cArr[18] = (char) (cArr[16] ^ 65);
        cArr[2] = (char) (cArr[16] ^ 65);
        cArr[19] = (char) (cArr[5] ^ 27);
        cArr[11] = (char) (cArr[5] ^ 3);
        cArr[3] = (char) (cArr[10] ^ 67);
        cArr[8] = (char) (cArr[2] ^ 91);
        cArr[6] = (char) (cArr[8] ^ 28);
        cArr[21] = (char) (cArr[2] ^ 67);
        cArr[14] = (char) (cArr[6] ^ 26);
        cArr[13] = (char) (cArr[11] ^ 4);
        cArr[15] = (char) (cArr[2] ^ 71);
        cArr[1] = (char) (cArr[6] ^ 6);
        cArr[22] = (char) (cArr[13] ^ 23);
        cArr[0] = (char) (cArr[11] ^ 4);
        cArr[17] = (char) (cArr[3] ^ 3);
        cArr[9] = (char) (cArr[17] ^ 7);
        cArr[7] = (char) (cArr[18] ^ 0);
        cArr[4] = (char) (cArr[14] ^ 26);
        cArr[20] = (char) (cArr[17] ^ 15);
        cArr[12] = (char) (cArr[21] ^ 8);
        return cArr;
    }

    private static char[] decodeChars4(int i) {
        char[] cArr = new char[40];
        cArr[11] = (char) (29886 ^ i);
        cArr[35] = (char) (cArr[11] ^ 34);
        cArr[37] = (char) (cArr[35] ^ 14);
        cArr[6] = (char) (cArr[35] ^ 43);
        cArr[27] = (char) (cArr[6] ^ 33);
        cArr[30] = (char) (cArr[27] ^ 4);
        cArr[4] = (char) (cArr[27] ^ 42);
        cArr[31] = (char) (cArr[37] ^ 13);
        cArr[23] = (char) (cArr[6] ^ 59);
        cArr[38] = (char) (cArr[30] ^ 6);
        cArr[2] = (char) (cArr[4] ^ 11);
        cArr[3] = (char) (cArr[27] ^ 55);
        cArr[21] = (char) (cArr[4] ^ 46);
        cArr[12] = (char) (cArr[37] ^ 40);
        cArr[17] = (char) (cArr[11] ^ 3);
        cArr[8] = (char) (cArr[27] ^ 53);
        cArr[9] = (char) (cArr[2] ^ 1);
        cArr[10] = (char) (cArr[27] ^ 55);
        cArr[1] = (char) (cArr[38] ^ 41);
        cArr[24] = (char) (cArr[21] ^ 4);
        cArr[34] = (char) (cArr[6] ^ 48);
        cArr[15] = (char) (cArr[35] ^ 38);
        cArr[18] = (char) (cArr[12] ^ 71);
        cArr[19] = (char) (cArr[21] ^ 19);
        cArr[28] = (char) (cArr[8] ^ 34);
        cArr[39] = (char) (cArr[23] ^ 26);
        cArr[26] = (char) (cArr[37] ^ 21);
        cArr[29] = (char) (cArr[11] ^ 35);
        cArr[5] = (char) (cArr[10] ^ 27);
        cArr[14] = (char) (cArr[6] ^ 23);
        cArr[20] = (char) (cArr[10] ^ 55);
        cArr[7] = (char) (cArr[4] ^ 65);
        cArr[16] = (char) (cArr[5] ^ 6);
        cArr[0] = (char) (cArr[4] ^ 14);
        cArr[32] = (char) (cArr[31] ^ 19);
        cArr[25] = (char) (cArr[24] ^ 29);
        cArr[33] = (char) (cArr[25] ^ 11);
        cArr[22] = (char) (cArr[30] ^ 5);
        cArr[36] = (char) (cArr[30] ^ 19);
        cArr[13] = (char) (cArr[35] ^ 60);
        return cArr;
    }

    private static char[] decodeChars5(int i) {
        char[] cArr = new char[24];
        cArr[17] = (char) (25559 ^ i);
        cArr[20] = (char) (cArr[17] ^ 0);
        cArr[11] = (char) (cArr[20] ^ 29);
        cArr[21] = (char) (cArr[20] ^ 29);
        cArr[9] = (char) (cArr[17] ^ 25);
        cArr[0] = (char) (cArr[20] ^ 29);
        cArr[6] = (char) (cArr[17] ^ 3);
        cArr[18] = (char) (cArr[11] ^ 2);
        cArr[16] = (char) (cArr[17] ^ 65);
        cArr[7] = (char) (cArr[21] ^ 22);
        cArr[4] = (char) (cArr[18] ^ 5);
        cArr[13] = (char) (cArr[11] ^ 27);
        cArr[8] = (char) (cArr[0] ^ 92);
        cArr[10] = (char) (cArr[6] ^ 9);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[23] = (char) (cArr[17] ^ 2);
        cArr[5] = (char) (cArr[13] ^ 0);
        cArr[19] = (char) (cArr[18] ^ 0);
        cArr[3] = (char) (cArr[11] ^ 16);
        cArr[2] = (char) (cArr[19] ^ 94);
        cArr[22] = (char) (cArr[9] ^ 25);
        cArr[15] = (char) (cArr[21] ^ 28);
        cArr[12] = (char) (cArr[11] ^ 1);
        cArr[14] = (char) (cArr[9] ^ 25);
        return cArr;
    }

    private static char[] decodeChars6(int i) {
        char[] cArr = new char[41];
        cArr[25] = (char) (26428 ^ i);
        cArr[0] = (char) (cArr[25] ^ 36);
        cArr[35] = (char) (cArr[25] ^ 17);
        cArr[17] = (char) (cArr[25] ^ 43);
        cArr[29] = (char) (cArr[0] ^ 51);
        cArr[12] = (char) (cArr[0] ^ 8);
        cArr[28] = (char) (cArr[35] ^ 17);
        cArr[19] = (char) (cArr[12] ^ 62);
        cArr[23] = (char) (cArr[0] ^ 36);
        cArr[37] = (char) (cArr[23] ^ 23);
        cArr[1] = (char) (cArr[19] ^ 57);
        cArr[4] = (char) (cArr[19] ^ 56);
        cArr[34] = (char) (cArr[4] ^ 60);
        cArr[2] = (char) (cArr[34] ^ 55);
        cArr[15] = (char) (cArr[17] ^ 7);
        cArr[33] = (char) (cArr[34] ^ 12);
        cArr[13] = (char) (cArr[17] ^ 29);
        cArr[6] = (char) (cArr[37] ^ 54);
        cArr[20] = (char) (cArr[35] ^ 6);
        cArr[5] = (char) (cArr[1] ^ 7);
        cArr[7] = (char) (cArr[12] ^ 71);
        cArr[8] = (char) (cArr[35] ^ 36);
        cArr[38] = (char) (cArr[7] ^ 111);
        cArr[22] = (char) (cArr[1] ^ 58);
        cArr[24] = (char) (cArr[34] ^ 12);
        cArr[18] = (char) (cArr[0] ^ 79);
        cArr[30] = (char) (cArr[15] ^ 39);
        cArr[14] = (char) (cArr[34] ^ 32);
        cArr[26] = (char) (cArr[38] ^ 25);
        cArr[36] = (char) (cArr[19] ^ 24);
        cArr[10] = (char) (cArr[22] ^ 38);
        cArr[39] = (char) (cArr[10] ^ 53);
        cArr[3] = (char) (cArr[29] ^ 32);
        cArr[16] = (char) (cArr[37] ^ 61);
        cArr[21] = (char) (cArr[36] ^ 6);
        cArr[11] = (char) (cArr[7] ^ 67);
        cArr[40] = (char) (cArr[3] ^ 55);
        cArr[27] = (char) (cArr[23] ^ 17);
        cArr[32] = (char) (cArr[28] ^ 9);
        cArr[9] = (char) (cArr[14] ^ 22);
        cArr[31] = (char) (cArr[37] ^ 19);
        return cArr;
    }
}
