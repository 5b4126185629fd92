/*
 * Stand-in for the IM SDK's native library (libZIM), built by the Maven build into target/native.
 * It holds only the static native ZIMImpl.create: it hands the app's ID and sign to the core
 * stand-in (ZIMGenMethod.CppProxy.create, plain Java in stubs/) and returns the handle it gives;
 * when the core class can't be found, the pending error is thrown in Java.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_im_zego_zim_internal_ZIMImpl_create(JNIEnv *env, jclass impl, jlong appID, jstring appSign, jobject context) {
    jclass core = (*env)->FindClass(env, "im/zego/zim/internal/generated/ZIMGenMethod$CppProxy");
    if (core == NULL) return 0;
    jmethodID create = (*env)->GetStaticMethodID(env, core, "create", "(JLjava/lang/String;)J");
    if (create == NULL) return 0;
    return (*env)->CallStaticLongMethod(env, core, create, appID, appSign);
}
