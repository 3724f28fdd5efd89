#include <jni.h>

/* The API server's URLs, handed to gcc by the build (pom properties app.baseurl, app.baseimageurl). */
#ifndef BASE_URL
#error "BASE_URL must be given to gcc as -DBASE_URL=\"...\" (pom property app.baseurl)"
#endif
#ifndef BASE_IMAGE_URL
#error "BASE_IMAGE_URL must be given to gcc as -DBASE_IMAGE_URL=\"...\" (pom property app.baseimageurl)"
#endif

JNIEXPORT jstring JNICALL
Java_com_garnodor_api_APIClient_baseurl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, BASE_URL);
}

JNIEXPORT jstring JNICALL
Java_com_garnodor_api_APIClient_baseimageurl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, BASE_IMAGE_URL);
}

JNIEXPORT jstring JNICALL
Java_com_garnodor_newapi_APIClient_baseurl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, BASE_URL);
}

JNIEXPORT jstring JNICALL
Java_com_garnodor_newapi_APIClient_baseimageurl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, BASE_IMAGE_URL);
}
