/*
 * native-lib: the four URLs Splash declares as native methods. Each is built from the server base
 * URL, a build setting (Maven property server.base.url, passed in as SERVER_BASE_URL).
 */
#include <jni.h>

#ifndef SERVER_BASE_URL
#error "SERVER_BASE_URL must be set by the build"
#endif

#define SPLASH(name) Java_fun_dev_emojicontacteditor_emojicontactmaker_musical_team_Activity_Splash_##name

JNIEXPORT jstring JNICALL SPLASH(fundevFrontscreen)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, SERVER_BASE_URL "/frontscreen");
}

JNIEXPORT jstring JNICALL SPLASH(fundevpolicy)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, SERVER_BASE_URL "/privacy");
}

JNIEXPORT jstring JNICALL SPLASH(fundevrecommended)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, SERVER_BASE_URL "/recommended");
}

JNIEXPORT jstring JNICALL SPLASH(fundevyoumaylike)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, SERVER_BASE_URL "/youmaylike");
}
