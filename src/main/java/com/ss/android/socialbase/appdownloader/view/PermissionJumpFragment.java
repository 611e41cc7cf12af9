/*
 * Launches an outside activity for this app, trying up to four intents, and later reports whether
 * PermissionStateHelper finds the permission enabled. launchPermissionSettings tries them in a
 * fixed order and stops at the first launch that does not throw: an app-info intent carrying the
 * package name and uid, then a manufacturer-specific explicit intent, then a package-URI intent,
 * then a bare action intent. The three builders that need a context share resolveContext and
 * return null when it finds none. Action names, component names and extra keys are built at run
 * time from char arrays filled by XOR chains. When an activity result arrives, onActivityResult
 * asks PermissionStateHelper for the current state and passes the answer to
 * notifyPermissionResult.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.permission.PermissionStateHelper;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/**
 * The fragment must be attached to a host activity when launchPermissionSettings runs, because
 * Fragment.startActivityForResult needs that host. Results come back through onActivityResult with
 * request code 1000.
 */
public class PermissionJumpFragment extends Fragment {

    /**
     * Prefers the process-wide context from DownloadComponentManager. Only when that is null does
     * it fall back to the host activity's application context, and only while an activity is
     * attached and not finishing. It returns null when neither source is available, and the three
     * builders that call it then return a null intent.
     */
    private Context resolveContext() {
        Context context = DownloadComponentManager.getAppContext();
        if (context == null && getActivity() != null && !getActivity().isFinishing()) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }

    /**
     * Builds an intent whose data URI is an 8-character prefix followed by the package name, and
     * whose action comes from decodeChars3. It is the third choice in launchPermissionSettings.
     */
    public Intent createPackageUriIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        // Slot 6 is filled first because slots 7, 2, 4 and 3 come from it. Slot 1 and then slot 0
        // chain from slot 4, and slot 5 comes from slot 7. Moving a line above the slot it reads
        // would XOR against a zero char.
        char[] prefixChars = new char[8];
        // The two constants have the same upper bits, which cancel in the XOR, so only a small
        // value reaches the char cast.
        prefixChars[6] = (char) (0xffffdafd ^ 0xffffda98);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[2] = (char) (prefixChars[6] ^ 6);
        prefixChars[4] = (char) (prefixChars[6] ^ 4);
        prefixChars[3] = (char) (prefixChars[6] ^ 0xe);
        // The XOR with 0 makes slot 1 an exact copy of slot 4.
        prefixChars[1] = (char) (prefixChars[4] ^ 0);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x5d);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x11);
        // The URI text is the prefix immediately followed by getPackageName(), with no separator
        // added.
        Uri packageURI = Uri.parse(new StringBuilder(new String(prefixChars).intern()).append(context.getPackageName()).toString());
        // The argument is 145769437 + 153153237 - 28 = 298922646. decodeChars3 casts its XOR with
        // this number to char, so only the low 16 bits of the number affect the result.
        return new Intent(new String(decodeChars3(145769437 + 153153237 - 28)).intern(), packageURI);
    }

    /**
     * Picks an explicit component from Build.MANUFACTURER and the SDK level, and puts the package
     * name into an extra. If the manufacturer is empty or matches no branch, or the third branch
     * is reached on API 25 or later, it falls back to a package-URI intent built like
     * createPackageUriIntent, but from its own prefix chain and decodeChars8. It is the second
     * choice in launchPermissionSettings.
     */
    public Intent createManufacturerIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        // label holds the package name, not a display label; it becomes the extra value in each
        // branch below.
        String label = context.getPackageName();
        // A null or empty MANUFACTURER skips every branch and goes straight to the package-URI
        // fallback, because TextUtils.isEmpty returns true for both.
        if (!TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
            // Lower-casing lets the substring checks match however the device capitalizes the
            // name. toLowerCase() uses the default locale.
            String rom = Build.MANUFACTURER.toLowerCase();
            // The branches are tested in order, so a manufacturer string containing more than one
            // of the substrings takes the first branch that matches. The first branch uses the
            // substring held in DownloadConstants.
            boolean isOppo = rom.contains(DownloadConstants.LOWER_OPPO);
            // extraKey is used by the first and third branches. The second branch builds its own
            // 11-char key in secondKeyChars.
            char[] keyChars = new char[11];
            keyChars[0] = (char) (0xffffbee4 ^ 0xffffbe94);
            keyChars[5] = (char) (keyChars[0] ^ 0x17);
            keyChars[4] = (char) (keyChars[0] ^ 0x11);
            keyChars[6] = (char) (keyChars[4] ^ 4);
            keyChars[2] = (char) (keyChars[0] ^ 0x13);
            keyChars[10] = (char) (keyChars[0] ^ 0x15);
            keyChars[7] = (char) (keyChars[2] ^ 0x2d);
            keyChars[8] = (char) (keyChars[10] ^ 4);
            keyChars[9] = (char) (keyChars[6] ^ 8);
            keyChars[3] = (char) (keyChars[0] ^ 0x1b);
            keyChars[1] = (char) (keyChars[5] ^ 6);
            String extraKey = new String(keyChars).intern();

            // This 4-char substring is tested by the second branch. Both substring arrays are
            // built on every call with a non-empty manufacturer, even when the first branch
            // returns. Slot 0 equals slot 2 because of the XOR with 0.
            char[] secondRomChars = new char[4];
            secondRomChars[2] = (char) (0x1117 ^ 0x1161);
            secondRomChars[0] = (char) (secondRomChars[2] ^ 0);
            secondRomChars[3] = (char) (secondRomChars[0] ^ 0x19);
            secondRomChars[1] = (char) (secondRomChars[2] ^ 0x1f);

            // This 5-char substring is tested by the third branch. Slot 2 seeds slots 4, 1 and 0,
            // and slot 3 chains from slot 0.
            char[] thirdRomChars = new char[5];
            thirdRomChars[2] = (char) (0xb09 ^ 0xb60);
            thirdRomChars[4] = (char) (thirdRomChars[2] ^ 0x1c);
            thirdRomChars[1] = (char) (thirdRomChars[2] ^ 0xc);
            thirdRomChars[0] = (char) (thirdRomChars[2] ^ 4);
            thirdRomChars[3] = (char) (thirdRomChars[0] ^ 0x17);

            // The first branch builds an intent with no action, targeted only by an explicit
            // ComponentName whose package comes from decodeChars11 and whose class comes from
            // decodeChars5.
            if (isOppo) {
                Intent intent = new Intent();
                intent.putExtra(extraKey, label);
                intent.setComponent(new ComponentName(new String(decodeChars11(1829529349 - 1345205409 - 48)).intern(), new String(decodeChars5((0x3757b75c ^ 0x436335f) + 92)).intern()));
                return intent;
            } else if (rom.contains(new String(secondRomChars).intern())) {
                Intent intent = new Intent();
                // secondKeyChars has the same length as extraKey but is filled from a different
                // seed and chain.
                char[] secondKeyChars = new char[11];
                secondKeyChars[2] = (char) (0xffffa9c2 ^ 0xffffa9a1);
                secondKeyChars[6] = (char) (secondKeyChars[2] ^ 6);
                secondKeyChars[3] = (char) (secondKeyChars[2] ^ 8);
                secondKeyChars[9] = (char) (secondKeyChars[6] ^ 8);
                secondKeyChars[1] = (char) (secondKeyChars[3] ^ 0xa);
                secondKeyChars[4] = (char) (secondKeyChars[3] ^ 0xa);
                secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x11);
                secondKeyChars[10] = (char) (secondKeyChars[3] ^ 0xe);
                secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0xc);
                secondKeyChars[8] = (char) (secondKeyChars[2] ^ 2);
                secondKeyChars[7] = (char) (secondKeyChars[2] ^ 0xd);
                intent.putExtra(new String(secondKeyChars).intern(), label);
                // The boundary is inclusive: SDK_INT 25 takes this path and 24 takes the else
                // path.
                if (android.os.Build.VERSION.SDK_INT >= 25) {
                    // Java evaluates - before ^, so the class argument is (-107 - 1707679188) ^
                    // 0xa3d64cd4. The package argument is 1730709588 + 125073588 + 88 =
                    // 1855783264, which stays below Integer.MAX_VALUE, so it does not overflow.
                    intent.setComponent(new ComponentName(new String(decodeChars2(1730709588 - -125073588 + 88)).intern(), new String(decodeChars12(-107 - 1707679188 ^ 0xa3d64cd4)).intern()));
                } else {
                    intent.setComponent(new ComponentName(new String(decodeChars1((0x1ba3a436 ^ 0x5f1cbe69) - 61)).intern(), new String(decodeChars7((0x51fb9a7e ^ 0x6adcb969) + 63)).intern()));
                }
                return intent;
            } else if (rom.contains(new String(thirdRomChars).intern())) {
                // The third branch applies only below API 25. On newer devices with a matching
                // manufacturer, control drops out of the if-chain to the package-URI fallback.
                if (android.os.Build.VERSION.SDK_INT < 25) {
                    // Unlike the other branches, this intent sets an action from decodeChars10 as
                    // well as an explicit component. Subtraction again binds before ^ in both
                    // arguments.
                    Intent intent = new Intent(new String(decodeChars10(-87 - 215116614 ^ 0xc4ac1741)).intern());
                    intent.putExtra(extraKey, label);
                    intent.setComponent(new ComponentName(new String(decodeChars13(-43 - 1535973585 ^ 0x96e6ba14)).intern(), new String(decodeChars14((0x7769c6f3 ^ 0x3c49c067) + 77)).intern()));
                    return intent;
                }
            }
        }

        // This has the same layout as the prefix in createPackageUriIntent but comes from a
        // different chain. Slot 6 seeds slots 2, 0, 4 and 5, slot 7 comes from slot 4, and slot 3
        // comes from slot 1, which comes from slot 0.
        char[] prefixChars = new char[8];
        prefixChars[6] = (char) (0x702d ^ 0x7048);
        prefixChars[2] = (char) (prefixChars[6] ^ 6);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[4] = (char) (prefixChars[6] ^ 4);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x5b);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[5] = (char) (prefixChars[6] ^ 2);
        Uri packageURI = Uri.parse(new StringBuilder(new String(prefixChars).intern()).append(context.getPackageName()).toString());
        // The argument is 2085846979 - 1787758684 - 51 = 298088244.
        return new Intent(new String(decodeChars8(2085846979 - 1787758684 - 51)).intern(), packageURI);
    }

    /**
     * This is the first choice in launchPermissionSettings. It builds an action-only intent from
     * decodeChars9, with no component or data, that carries the package name under three extra
     * keys and the application uid under two.
     */
    private Intent createAppInfoIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        // The parentheses force the XOR before the + 5, unlike the unparenthesized call sites
        // where subtraction runs first.
        Intent intent = new Intent(new String(decodeChars9((0x2225ad9c ^ 0x495522e7) + 5)).intern());
        String packageName = context.getPackageName();
        char[] firstKeyChars = new char[7];
        firstKeyChars[4] = (char) (0xb28 ^ 0xb49);
        firstKeyChars[0] = (char) (firstKeyChars[4] ^ 0x11);
        firstKeyChars[3] = (char) (firstKeyChars[4] ^ 0xa);
        firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0x13);
        firstKeyChars[6] = (char) (firstKeyChars[3] ^ 0xe);
        firstKeyChars[1] = (char) (firstKeyChars[2] ^ 2);
        firstKeyChars[5] = (char) (firstKeyChars[1] ^ 6);
        // The package name is stored under three keys: this 7-char key, the key from decodeChars4,
        // and the 11-char key below.
        intent.putExtra(new String(firstKeyChars).intern(), packageName);
        intent.putExtra(new String(decodeChars4((0x2a3b163c ^ 0x2383516a) - 96)).intern(), packageName);
        char[] thirdKeyChars = new char[11];
        thirdKeyChars[1] = (char) (0x6b53 ^ 0x6b23);
        thirdKeyChars[3] = (char) (thirdKeyChars[1] ^ 0x2f);
        thirdKeyChars[9] = (char) (thirdKeyChars[1] ^ 0x17);
        thirdKeyChars[4] = (char) (thirdKeyChars[3] ^ 0x2f);
        thirdKeyChars[7] = (char) (thirdKeyChars[4] ^ 0x1b);
        thirdKeyChars[5] = (char) (thirdKeyChars[1] ^ 0x11);
        thirdKeyChars[8] = (char) (thirdKeyChars[5] ^ 0);
        thirdKeyChars[2] = (char) (thirdKeyChars[8] ^ 0x11);
        thirdKeyChars[10] = (char) (thirdKeyChars[7] ^ 0xe);
        thirdKeyChars[0] = (char) (thirdKeyChars[10] ^ 4);
        thirdKeyChars[6] = (char) (thirdKeyChars[4] ^ 0x13);
        intent.putExtra(new String(thirdKeyChars).intern(), packageName);

        // The uid is an int, so both putExtra calls store int extras, not strings.
        int appUid = context.getApplicationInfo().uid;
        char[] uidKeyChars = new char[3];
        // In this 3-char key, slots 1 and 2 both derive from slot 0.
        uidKeyChars[0] = (char) (0xffff9a9a ^ 0xffff9aef);
        uidKeyChars[1] = (char) (uidKeyChars[0] ^ 0x1c);
        uidKeyChars[2] = (char) (uidKeyChars[0] ^ 0x11);
        intent.putExtra(new String(uidKeyChars).intern(), appUid);
        char[] secondUidKeyChars = new char[7];
        // In this 7-char key, slot 3 seeds every other slot, either directly or through slot 0.
        secondUidKeyChars[3] = (char) (0xffff9fab ^ 0xffff9ff4);
        secondUidKeyChars[0] = (char) (secondUidKeyChars[3] ^ 0x3e);
        secondUidKeyChars[1] = (char) (secondUidKeyChars[3] ^ 0x2f);
        secondUidKeyChars[5] = (char) (secondUidKeyChars[3] ^ 0x36);
        secondUidKeyChars[6] = (char) (secondUidKeyChars[0] ^ 5);
        secondUidKeyChars[2] = (char) (secondUidKeyChars[0] ^ 0x11);
        secondUidKeyChars[4] = (char) (secondUidKeyChars[3] ^ 0x2a);
        intent.putExtra(new String(secondUidKeyChars).intern(), appUid);
        return intent;
    }

    /**
     * Needs no context, so it never returns null. It has no data or extras and is static, which is
     * why it calls the static decodeChars6. It is the last resort in launchPermissionSettings.
     */
    public static Intent createActionIntent() {
        return new Intent(new String(decodeChars6(106 - 2064682180 ^ 0x97971c3d)).intern());
    }

    // Tries each settings intent in turn; the last one is not guarded.
    public void launchPermissionSettings() {
        // Each builder's result goes straight to startActivityForResult with request code 1000. A
        // Throwable from an attempt, such as ActivityNotFoundException when nothing resolves the
        // intent, is swallowed and the next builder is tried. The return after each call stops the
        // chain at the first launch that does not throw.
        try {
            startActivityForResult(createAppInfoIntent(), 1000);
            return;
        } catch (Throwable e) {
        }
        try {
            startActivityForResult(createManufacturerIntent(), 1000);
            return;
        } catch (Throwable e) {
        }
        try {
            startActivityForResult(createPackageUriIntent(), 1000);
            return;
        } catch (Throwable e) {
        }
        startActivityForResult(createActionIntent(), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode, resultCode and data are never inspected. Any result delivered to this
        // fragment triggers a fresh PermissionStateHelper.isPermissionEnabled() check.
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call notifyPermissionResult once, differing only in the boolean argument,
        // which equals the check's result.
        if (PermissionStateHelper.isPermissionEnabled()) {
            PermissionStateHelper.notifyPermissionResult(true);
        } else {
            PermissionStateHelper.notifyPermissionResult(false);
        }
    }

// Each decoder rebuilds an obfuscated string from the given seed.
private char[] decodeChars1(int i){
char[] cs= new char[15];
// Slot 7 is seeded by XORing the constant with the argument, and the char cast keeps only the low
// 16 bits. Every other slot is an earlier slot XOR a small constant, so all 15 chars depend on the
// argument; this array supplies the package for the second branch below API 25.
cs[7]=(char)(0x1a4d^i);
cs[1]=(char)(cs[7]^0);
cs[0]=(char)(cs[1]^12);
cs[11]=(char)(cs[1]^12);
cs[13]=(char)(cs[0]^17);
cs[8]=(char)(cs[7]^65);
cs[3]=(char)(cs[7]^65);
cs[12]=(char)(cs[0]^22);
cs[14]=(char)(cs[0]^6);
cs[10]=(char)(cs[13]^23);
cs[5]=(char)(cs[10]^20);
cs[2]=(char)(cs[14]^8);
cs[4]=(char)(cs[13]^27);
cs[6]=(char)(cs[13]^29);
cs[9]=(char)(cs[8]^93);
return cs;
}

/**
 * A 26-char array seeded at slot 14. Slots 13 and 15 copy slots 16 and 14 through XOR with 0. It
 * supplies the package for the second branch from API 25.
 */
private char[] decodeChars2(int i){
char[] cs= new char[26];
cs[14]=(char)(0x113^i);
cs[16]=(char)(cs[14]^26);
cs[17]=(char)(cs[16]^6);
cs[9]=(char)(cs[16]^25);
cs[23]=(char)(cs[14]^20);
cs[1]=(char)(cs[16]^6);
cs[3]=(char)(cs[1]^65);
cs[13]=(char)(cs[16]^0);
cs[7]=(char)(cs[14]^28);
cs[19]=(char)(cs[13]^4);
cs[21]=(char)(cs[23]^9);
cs[2]=(char)(cs[16]^4);
cs[10]=(char)(cs[17]^10);
cs[22]=(char)(cs[3]^79);
cs[11]=(char)(cs[7]^29);
cs[0]=(char)(cs[23]^4);
cs[20]=(char)(cs[9]^17);
cs[12]=(char)(cs[1]^2);
cs[4]=(char)(cs[1]^25);
cs[24]=(char)(cs[21]^11);
cs[15]=(char)(cs[14]^0);
cs[8]=(char)(cs[12]^67);
cs[18]=(char)(cs[10]^11);
cs[25]=(char)(cs[9]^2);
cs[6]=(char)(cs[15]^5);
cs[5]=(char)(cs[10]^12);
return cs;
}

/**
 * A 45-char array seeded at slot 3. It supplies the action for createPackageUriIntent.
 */
private char[] decodeChars3(int i){
char[] cs= new char[45];
cs[3]=(char)(0x32e4^i);
cs[17]=(char)(cs[3]^51);
cs[7]=(char)(cs[3]^92);
cs[21]=(char)(cs[3]^59);
cs[28]=(char)(cs[7]^113);
cs[25]=(char)(cs[7]^103);
cs[30]=(char)(cs[21]^12);
cs[20]=(char)(cs[3]^62);
cs[38]=(char)(cs[25]^12);
cs[23]=(char)(cs[38]^4);
cs[15]=(char)(cs[21]^58);
cs[13]=(char)(cs[28]^49);
cs[44]=(char)(cs[7]^125);
cs[27]=(char)(cs[21]^7);
cs[37]=(char)(cs[28]^12);
cs[6]=(char)(cs[25]^45);
cs[39]=(char)(cs[3]^38);
cs[22]=(char)(cs[20]^15);
cs[9]=(char)(cs[6]^1);
cs[4]=(char)(cs[7]^65);
cs[12]=(char)(cs[44]^58);
cs[14]=(char)(cs[6]^3);
cs[33]=(char)(cs[14]^46);
cs[0]=(char)(cs[7]^79);
cs[11]=(char)(cs[7]^90);
cs[24]=(char)(cs[28]^11);
cs[43]=(char)(cs[30]^2);
cs[8]=(char)(cs[4]^28);
cs[5]=(char)(cs[30]^44);
cs[1]=(char)(cs[8]^29);
cs[42]=(char)(cs[4]^33);
cs[36]=(char)(cs[6]^59);
cs[41]=(char)(cs[14]^46);
cs[29]=(char)(cs[21]^13);
cs[40]=(char)(cs[42]^26);
cs[35]=(char)(cs[29]^23);
cs[26]=(char)(cs[11]^59);
cs[31]=(char)(cs[15]^39);
cs[19]=(char)(cs[21]^25);
cs[32]=(char)(cs[42]^15);
cs[16]=(char)(cs[22]^109);
cs[18]=(char)(cs[44]^3);
cs[10]=(char)(cs[15]^7);
cs[34]=(char)(cs[32]^13);
cs[2]=(char)(cs[24]^48);
return cs;
}

/**
 * A 34-char array seeded at slot 7, used only as an extra key in createAppInfoIntent. Slots 28 and
 * 23 both come from slot 7 XOR 111, and slots 12 and 9 copy slots 5 and 20.
 */
private char[] decodeChars4(int i){
char[] cs= new char[34];
cs[7]=(char)(0x46d8^i);
cs[5]=(char)(cs[7]^71);
cs[12]=(char)(cs[5]^0);
cs[20]=(char)(cs[12]^27);
cs[28]=(char)(cs[7]^111);
cs[23]=(char)(cs[7]^111);
cs[18]=(char)(cs[28]^57);
cs[33]=(char)(cs[20]^55);
cs[13]=(char)(cs[7]^74);
cs[0]=(char)(cs[28]^32);
cs[2]=(char)(cs[0]^5);
cs[11]=(char)(cs[5]^31);
cs[17]=(char)(cs[7]^75);
cs[4]=(char)(cs[28]^46);
cs[19]=(char)(cs[0]^21);
cs[9]=(char)(cs[20]^0);
cs[25]=(char)(cs[18]^40);
cs[3]=(char)(cs[28]^51);
cs[27]=(char)(cs[33]^21);
cs[31]=(char)(cs[20]^51);
cs[15]=(char)(cs[7]^92);
cs[21]=(char)(cs[11]^23);
cs[22]=(char)(cs[27]^126);
cs[30]=(char)(cs[33]^14);
cs[24]=(char)(cs[17]^53);
cs[29]=(char)(cs[12]^42);
cs[6]=(char)(cs[29]^39);
cs[32]=(char)(cs[7]^105);
cs[8]=(char)(cs[27]^32);
cs[16]=(char)(cs[27]^126);
cs[1]=(char)(cs[15]^28);
cs[26]=(char)(cs[19]^43);
cs[10]=(char)(cs[24]^63);
cs[14]=(char)(cs[19]^17);
return cs;
}

/**
 * A 57-char array seeded at slot 5 from a negative constant; the char cast drops the sign-extended
 * high bits. It supplies the class for the first manufacturer branch.
 */
private char[] decodeChars5(int i){
char[] cs= new char[57];
cs[5]=(char)(-31696^i);
cs[48]=(char)(cs[5]^29);
cs[18]=(char)(cs[48]^23);
cs[27]=(char)(cs[18]^22);
cs[33]=(char)(cs[27]^22);
cs[31]=(char)(cs[33]^75);
cs[22]=(char)(cs[33]^0);
cs[23]=(char)(cs[27]^1);
cs[15]=(char)(cs[23]^23);
cs[37]=(char)(cs[22]^22);
cs[9]=(char)(cs[33]^75);
cs[29]=(char)(cs[18]^10);
cs[45]=(char)(cs[48]^19);
cs[19]=(char)(cs[23]^0);
cs[7]=(char)(cs[18]^10);
cs[2]=(char)(cs[48]^31);
cs[54]=(char)(cs[7]^6);
cs[40]=(char)(cs[23]^29);
cs[3]=(char)(cs[5]^65);
cs[30]=(char)(cs[2]^3);
cs[6]=(char)(cs[40]^3);
cs[32]=(char)(cs[3]^126);
cs[46]=(char)(cs[32]^55);
cs[16]=(char)(cs[7]^1);
cs[13]=(char)(cs[29]^10);
cs[14]=(char)(cs[9]^77);
cs[51]=(char)(cs[45]^21);
cs[1]=(char)(cs[51]^27);
cs[55]=(char)(cs[54]^29);
cs[8]=(char)(cs[32]^34);
cs[56]=(char)(cs[32]^41);
cs[39]=(char)(cs[46]^14);
cs[44]=(char)(cs[3]^64);
cs[12]=(char)(cs[27]^21);
cs[17]=(char)(cs[13]^17);
cs[24]=(char)(cs[23]^31);
cs[49]=(char)(cs[6]^45);
cs[20]=(char)(cs[54]^71);
cs[50]=(char)(cs[18]^6);
cs[47]=(char)(cs[8]^23);
cs[38]=(char)(cs[45]^18);
cs[11]=(char)(cs[56]^24);
cs[34]=(char)(cs[56]^11);
cs[28]=(char)(cs[15]^12);
cs[4]=(char)(cs[7]^12);
cs[36]=(char)(cs[6]^5);
cs[26]=(char)(cs[32]^35);
cs[25]=(char)(cs[11]^8);
cs[43]=(char)(cs[4]^2);
cs[41]=(char)(cs[7]^1);
cs[53]=(char)(cs[40]^25);
cs[35]=(char)(cs[45]^12);
cs[21]=(char)(cs[40]^31);
cs[0]=(char)(cs[43]^2);
cs[10]=(char)(cs[39]^26);
cs[42]=(char)(cs[38]^62);
cs[52]=(char)(cs[17]^29);
return cs;
}

/**
 * Static, unlike the other builders of this kind, because its only caller, createActionIntent, is
 * static. It is a 37-char array seeded at slot 22.
 */
private static char[] decodeChars6(int i){
char[] cs= new char[37];
cs[22]=(char)(0x6fd8^i);
cs[15]=(char)(cs[22]^48);
cs[12]=(char)(cs[22]^42);
cs[17]=(char)(cs[12]^40);
cs[14]=(char)(cs[15]^20);
cs[18]=(char)(cs[22]^19);
cs[16]=(char)(cs[22]^109);
cs[4]=(char)(cs[15]^28);
cs[3]=(char)(cs[15]^1);
cs[26]=(char)(cs[4]^32);
cs[9]=(char)(cs[4]^10);
cs[32]=(char)(cs[16]^122);
cs[6]=(char)(cs[4]^11);
cs[2]=(char)(cs[3]^22);
cs[0]=(char)(cs[2]^5);
cs[1]=(char)(cs[0]^15);
cs[34]=(char)(cs[16]^96);
cs[27]=(char)(cs[9]^43);
cs[33]=(char)(cs[0]^40);
cs[24]=(char)(cs[18]^4);
cs[28]=(char)(cs[27]^17);
cs[30]=(char)(cs[17]^4);
cs[35]=(char)(cs[26]^8);
cs[20]=(char)(cs[0]^45);
cs[7]=(char)(cs[24]^122);
cs[23]=(char)(cs[6]^37);
cs[10]=(char)(cs[3]^6);
cs[21]=(char)(cs[10]^61);
cs[11]=(char)(cs[26]^59);
cs[31]=(char)(cs[35]^19);
cs[29]=(char)(cs[10]^39);
cs[8]=(char)(cs[35]^52);
cs[19]=(char)(cs[23]^17);
cs[13]=(char)(cs[6]^10);
cs[5]=(char)(cs[17]^40);
cs[36]=(char)(cs[27]^29);
cs[25]=(char)(cs[26]^6);
return cs;
}

/**
 * A 54-char array seeded at slot 26. It supplies the class for the second branch below API 25.
 */
private char[] decodeChars7(int i){
char[] cs= new char[54];
cs[26]=(char)(0x2305^i);
cs[34]=(char)(cs[26]^58);
cs[30]=(char)(cs[26]^3);
cs[2]=(char)(cs[34]^4);
cs[21]=(char)(cs[34]^28);
cs[1]=(char)(cs[2]^2);
cs[3]=(char)(cs[1]^65);
cs[49]=(char)(cs[1]^6);
cs[52]=(char)(cs[21]^1);
cs[44]=(char)(cs[3]^71);
cs[8]=(char)(cs[2]^67);
cs[25]=(char)(cs[44]^71);
cs[4]=(char)(cs[34]^0);
cs[20]=(char)(cs[30]^55);
cs[40]=(char)(cs[34]^45);
cs[33]=(char)(cs[30]^61);
cs[23]=(char)(cs[26]^33);
cs[27]=(char)(cs[26]^60);
cs[18]=(char)(cs[40]^34);
cs[42]=(char)(cs[25]^90);
cs[13]=(char)(cs[44]^27);
cs[17]=(char)(cs[26]^50);
cs[7]=(char)(cs[40]^43);
cs[31]=(char)(cs[52]^17);
cs[0]=(char)(cs[7]^12);
cs[5]=(char)(cs[18]^23);
cs[22]=(char)(cs[31]^4);
cs[46]=(char)(cs[2]^44);
cs[24]=(char)(cs[49]^13);
cs[35]=(char)(cs[42]^7);
cs[48]=(char)(cs[49]^29);
cs[11]=(char)(cs[8]^77);
cs[39]=(char)(cs[34]^7);
cs[37]=(char)(cs[24]^13);
cs[29]=(char)(cs[33]^25);
cs[16]=(char)(cs[21]^6);
cs[12]=(char)(cs[49]^28);
cs[32]=(char)(cs[40]^54);
cs[9]=(char)(cs[8]^93);
cs[14]=(char)(cs[13]^23);
cs[10]=(char)(cs[11]^6);
cs[53]=(char)(cs[39]^23);
cs[38]=(char)(cs[46]^46);
cs[19]=(char)(cs[35]^22);
cs[36]=(char)(cs[23]^1);
cs[45]=(char)(cs[3]^66);
cs[43]=(char)(cs[35]^18);
cs[15]=(char)(cs[37]^71);
cs[28]=(char)(cs[48]^18);
cs[41]=(char)(cs[25]^75);
cs[47]=(char)(cs[45]^15);
cs[51]=(char)(cs[52]^29);
cs[6]=(char)(cs[15]^65);
cs[50]=(char)(cs[29]^2);
return cs;
}

/**
 * A 45-char array seeded at slot 3. It supplies the action for the fallback intent in
 * createManufacturerIntent.
 */
private char[] decodeChars8(int i){
char[] cs= new char[45];
cs[3]=(char)(0x7746^i);
cs[31]=(char)(cs[3]^38);
cs[17]=(char)(cs[3]^51);
cs[14]=(char)(cs[17]^38);
cs[34]=(char)(cs[14]^43);
cs[41]=(char)(cs[34]^5);
cs[9]=(char)(cs[31]^49);
cs[21]=(char)(cs[14]^46);
cs[29]=(char)(cs[14]^35);
cs[40]=(char)(cs[14]^51);
cs[19]=(char)(cs[3]^34);
cs[10]=(char)(cs[34]^56);
cs[4]=(char)(cs[3]^29);
cs[36]=(char)(cs[40]^11);
cs[26]=(char)(cs[41]^6);
cs[25]=(char)(cs[19]^25);
cs[42]=(char)(cs[29]^10);
cs[20]=(char)(cs[21]^5);
cs[24]=(char)(cs[29]^16);
cs[11]=(char)(cs[25]^61);
cs[22]=(char)(cs[14]^36);
cs[44]=(char)(cs[26]^28);
cs[35]=(char)(cs[4]^60);
cs[28]=(char)(cs[41]^22);
cs[2]=(char)(cs[40]^48);
cs[32]=(char)(cs[44]^18);
cs[38]=(char)(cs[32]^4);
cs[6]=(char)(cs[44]^55);
cs[43]=(char)(cs[36]^24);
cs[1]=(char)(cs[9]^11);
cs[30]=(char)(cs[10]^49);
cs[33]=(char)(cs[24]^29);
cs[12]=(char)(cs[20]^37);
cs[15]=(char)(cs[40]^39);
cs[7]=(char)(cs[38]^107);
cs[8]=(char)(cs[22]^48);
cs[16]=(char)(cs[25]^103);
cs[39]=(char)(cs[28]^11);
cs[13]=(char)(cs[33]^39);
cs[5]=(char)(cs[44]^58);
cs[37]=(char)(cs[35]^0);
cs[27]=(char)(cs[15]^61);
cs[18]=(char)(cs[10]^36);
cs[23]=(char)(cs[43]^6);
cs[0]=(char)(cs[37]^50);
return cs;
}

/**
 * A 42-char array seeded at slot 11 from a negative constant. It supplies the action for
 * createAppInfoIntent.
 */
private char[] decodeChars9(int i){
char[] cs= new char[42];
cs[11]=(char)(-28684^i);
cs[0]=(char)(cs[11]^21);
cs[15]=(char)(cs[0]^18);
cs[13]=(char)(cs[0]^15);
cs[33]=(char)(cs[15]^44);
cs[23]=(char)(cs[33]^11);
cs[7]=(char)(cs[23]^122);
cs[19]=(char)(cs[33]^15);
cs[32]=(char)(cs[0]^47);
cs[38]=(char)(cs[33]^22);
cs[25]=(char)(cs[11]^50);
cs[4]=(char)(cs[23]^59);
cs[31]=(char)(cs[19]^31);
cs[28]=(char)(cs[4]^46);
cs[34]=(char)(cs[15]^32);
cs[41]=(char)(cs[25]^21);
cs[17]=(char)(cs[33]^30);
cs[36]=(char)(cs[23]^0);
cs[5]=(char)(cs[28]^40);
cs[24]=(char)(cs[15]^58);
cs[8]=(char)(cs[33]^44);
cs[35]=(char)(cs[8]^54);
cs[16]=(char)(cs[7]^0);
cs[29]=(char)(cs[36]^0);
cs[22]=(char)(cs[25]^9);
cs[37]=(char)(cs[7]^122);
cs[9]=(char)(cs[28]^36);
cs[20]=(char)(cs[16]^113);
cs[39]=(char)(cs[9]^43);
cs[26]=(char)(cs[28]^8);
cs[2]=(char)(cs[16]^74);
cs[6]=(char)(cs[34]^55);
cs[10]=(char)(cs[34]^39);
cs[27]=(char)(cs[22]^12);
cs[1]=(char)(cs[11]^26);
cs[30]=(char)(cs[4]^38);
cs[21]=(char)(cs[37]^26);
cs[14]=(char)(cs[8]^20);
cs[18]=(char)(cs[2]^52);
cs[3]=(char)(cs[2]^22);
cs[40]=(char)(cs[16]^105);
cs[12]=(char)(cs[2]^13);
return cs;
}

/**
 * A 35-char array seeded at slot 6. It supplies the action for the third manufacturer branch.
 */
private char[] decodeChars10(int i){
char[] cs= new char[35];
cs[6]=(char)(0xffff834b^i);
cs[1]=(char)(cs[6]^6);
cs[7]=(char)(cs[6]^19);
cs[27]=(char)(cs[1]^56);
cs[18]=(char)(cs[7]^15);
cs[3]=(char)(cs[18]^91);
cs[22]=(char)(cs[1]^22);
cs[11]=(char)(cs[18]^20);
cs[34]=(char)(cs[22]^58);
cs[17]=(char)(cs[7]^25);
cs[2]=(char)(cs[27]^58);
cs[32]=(char)(cs[6]^58);
cs[12]=(char)(cs[6]^15);
cs[25]=(char)(cs[17]^43);
cs[14]=(char)(cs[18]^91);
cs[5]=(char)(cs[12]^3);
cs[0]=(char)(cs[5]^6);
cs[8]=(char)(cs[6]^28);
cs[16]=(char)(cs[14]^75);
cs[10]=(char)(cs[5]^22);
cs[31]=(char)(cs[25]^24);
cs[20]=(char)(cs[31]^57);
cs[19]=(char)(cs[8]^7);
cs[30]=(char)(cs[3]^126);
cs[28]=(char)(cs[18]^42);
cs[4]=(char)(cs[30]^61);
cs[9]=(char)(cs[19]^92);
cs[15]=(char)(cs[8]^6);
cs[26]=(char)(cs[19]^61);
cs[33]=(char)(cs[5]^32);
cs[23]=(char)(cs[16]^75);
cs[29]=(char)(cs[23]^111);
cs[24]=(char)(cs[23]^125);
cs[13]=(char)(cs[30]^53);
cs[21]=(char)(cs[10]^7);
return cs;
}

/**
 * A 20-char array seeded at slot 8. Slots 0 and 4 both come from slot 8 XOR 17. It supplies the
 * package for the first manufacturer branch.
 */
private char[] decodeChars11(int i){
char[] cs= new char[20];
cs[8]=(char)(0x3246^i);
cs[0]=(char)(cs[8]^17);
cs[12]=(char)(cs[8]^20);
cs[3]=(char)(cs[0]^77);
cs[5]=(char)(cs[8]^29);
cs[4]=(char)(cs[8]^17);
cs[14]=(char)(cs[5]^12);
cs[17]=(char)(cs[14]^23);
cs[11]=(char)(cs[8]^19);
cs[16]=(char)(cs[12]^8);
cs[13]=(char)(cs[12]^3);
cs[9]=(char)(cs[8]^92);
cs[18]=(char)(cs[0]^6);
cs[7]=(char)(cs[11]^14);
cs[2]=(char)(cs[14]^14);
cs[19]=(char)(cs[11]^19);
cs[10]=(char)(cs[2]^30);
cs[6]=(char)(cs[11]^13);
cs[1]=(char)(cs[12]^9);
cs[15]=(char)(cs[6]^9);
return cs;
}

/**
 * A 64-char array, the longest here, seeded at slot 39. It supplies the class for the second
 * branch from API 25.
 */
private char[] decodeChars12(int i){
char[] cs= new char[64];
cs[39]=(char)(-21151^i);
cs[32]=(char)(cs[39]^29);
cs[3]=(char)(cs[39]^90);
cs[30]=(char)(cs[39]^29);
cs[11]=(char)(cs[30]^27);
cs[44]=(char)(cs[30]^0);
cs[52]=(char)(cs[44]^29);
cs[19]=(char)(cs[39]^25);
cs[24]=(char)(cs[39]^17);
cs[25]=(char)(cs[32]^27);
cs[16]=(char)(cs[39]^29);
cs[15]=(char)(cs[24]^22);
cs[2]=(char)(cs[15]^30);
cs[45]=(char)(cs[11]^1);
cs[6]=(char)(cs[16]^31);
cs[47]=(char)(cs[45]^26);
cs[9]=(char)(cs[47]^25);
cs[62]=(char)(cs[47]^29);
cs[17]=(char)(cs[45]^28);
cs[0]=(char)(cs[44]^10);
cs[35]=(char)(cs[16]^71);
cs[42]=(char)(cs[32]^27);
cs[58]=(char)(cs[9]^4);
cs[29]=(char)(cs[44]^29);
cs[20]=(char)(cs[62]^21);
cs[41]=(char)(cs[39]^17);
cs[23]=(char)(cs[11]^21);
cs[14]=(char)(cs[3]^93);
cs[56]=(char)(cs[58]^53);
cs[7]=(char)(cs[23]^8);
cs[21]=(char)(cs[19]^3);
cs[49]=(char)(cs[52]^26);
cs[33]=(char)(cs[30]^29);
cs[34]=(char)(cs[19]^20);
cs[63]=(char)(cs[3]^87);
cs[61]=(char)(cs[24]^12);
cs[43]=(char)(cs[52]^25);
cs[28]=(char)(cs[24]^6);
cs[38]=(char)(cs[19]^11);
cs[37]=(char)(cs[29]^27);
cs[51]=(char)(cs[7]^10);
cs[12]=(char)(cs[43]^0);
cs[4]=(char)(cs[2]^27);
cs[53]=(char)(cs[34]^24);
cs[18]=(char)(cs[35]^64);
cs[48]=(char)(cs[32]^6);
cs[60]=(char)(cs[42]^4);
cs[10]=(char)(cs[25]^23);
cs[40]=(char)(cs[19]^61);
cs[31]=(char)(cs[10]^19);
cs[1]=(char)(cs[7]^0);
cs[8]=(char)(cs[33]^90);
cs[26]=(char)(cs[45]^93);
cs[36]=(char)(cs[58]^39);
cs[54]=(char)(cs[26]^71);
cs[46]=(char)(cs[35]^93);
cs[13]=(char)(cs[52]^29);
cs[22]=(char)(cs[54]^8);
cs[55]=(char)(cs[12]^1);
cs[27]=(char)(cs[13]^8);
cs[59]=(char)(cs[3]^71);
cs[50]=(char)(cs[58]^48);
cs[57]=(char)(cs[53]^2);
cs[5]=(char)(cs[41]^12);
return cs;
}

/**
 * A 14-char array seeded at slot 5. Slots 4 and 2 both come from slot 11 XOR 12. It supplies the
 * package for the third branch.
 */
private char[] decodeChars13(int i){
char[] cs= new char[14];
cs[5]=(char)(0x5d75^i);
cs[11]=(char)(cs[5]^4);
cs[3]=(char)(cs[5]^75);
cs[8]=(char)(cs[11]^20);
cs[4]=(char)(cs[11]^12);
cs[0]=(char)(cs[5]^6);
cs[7]=(char)(cs[0]^25);
cs[9]=(char)(cs[0]^77);
cs[2]=(char)(cs[11]^12);
cs[10]=(char)(cs[3]^93);
cs[12]=(char)(cs[0]^5);
cs[1]=(char)(cs[10]^28);
cs[13]=(char)(cs[2]^8);
cs[6]=(char)(cs[12]^15);
return cs;
}

/**
 * A 38-char array seeded at slot 22 from a decimal constant. It supplies the class for the third
 * branch.
 */
private char[] decodeChars14(int i){
char[] cs= new char[38];
cs[22]=(char)(1688^i);
cs[1]=(char)(cs[22]^22);
cs[16]=(char)(cs[1]^10);
cs[29]=(char)(cs[22]^26);
cs[27]=(char)(cs[1]^60);
cs[30]=(char)(cs[16]^36);
cs[21]=(char)(cs[16]^17);
cs[3]=(char)(cs[27]^125);
cs[35]=(char)(cs[3]^71);
cs[19]=(char)(cs[21]^6);
cs[18]=(char)(cs[35]^28);
cs[11]=(char)(cs[30]^32);
cs[12]=(char)(cs[11]^7);
cs[14]=(char)(cs[22]^87);
cs[33]=(char)(cs[3]^71);
cs[5]=(char)(cs[18]^16);
cs[26]=(char)(cs[5]^21);
cs[37]=(char)(cs[1]^22);
cs[31]=(char)(cs[37]^26);
cs[23]=(char)(cs[26]^94);
cs[15]=(char)(cs[11]^18);
cs[32]=(char)(cs[16]^17);
cs[34]=(char)(cs[18]^3);
cs[20]=(char)(cs[12]^15);
cs[6]=(char)(cs[16]^12);
cs[7]=(char)(cs[31]^25);
cs[9]=(char)(cs[27]^125);
cs[2]=(char)(cs[32]^25);
cs[8]=(char)(cs[18]^0);
cs[24]=(char)(cs[26]^49);
cs[17]=(char)(cs[32]^23);
cs[36]=(char)(cs[11]^21);
cs[13]=(char)(cs[30]^36);
cs[28]=(char)(cs[8]^16);
cs[10]=(char)(cs[37]^10);
cs[25]=(char)(cs[24]^49);
cs[4]=(char)(cs[24]^44);
cs[0]=(char)(cs[1]^12);
return cs;
}
}
