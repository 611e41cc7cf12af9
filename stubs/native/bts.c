/*
 * Stand-in for the crash reporter's native library "bts" (not served): it keeps the native library
 * folder and the names of the libraries that CrashpadLoader / CrashpadMainLoader report, so that their
 * native methods answer. It installs no crash handler.
 */
#include <jni.h>
#include <string.h>

static char native_dir[4096];
static char last_loaded[4096];

static void copy_string(JNIEnv *env, jstring s, char *out, size_t size) {
    if (s == NULL) { out[0] = 0; return; }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(out, c, size - 1);
    out[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_no_zenrevel_backtrace_1support_CrashpadLoader_initNativeLibraryDir(JNIEnv *env, jclass cls, jstring dir) {
    copy_string(env, dir, native_dir, sizeof native_dir);
}

JNIEXPORT void JNICALL Java_no_zenrevel_backtrace_1support_CrashpadLoader_onLibraryLoaded(JNIEnv *env, jclass cls, jstring name) {
    copy_string(env, name, last_loaded, sizeof last_loaded);
}

JNIEXPORT void JNICALL Java_no_zenrevel_backtrace_1support_CrashpadMainLoader_onLoaded(JNIEnv *env, jclass cls, jstring path) {
    copy_string(env, path, last_loaded, sizeof last_loaded);
}
