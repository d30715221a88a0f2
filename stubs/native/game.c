/*
 * Stand-in for the game's native library (libgame.so): receives AdHelper's six callbacks and
 * reports each one's name through android.util.Log.i under the tag "Game".
 */
#include <jni.h>

static void report(JNIEnv *env, const char *name)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "Game"), (*env)->NewStringUTF(env, name));
}

#define CALLBACK(name) \
	JNIEXPORT void JNICALL Java_com_lanrivio_extensions_AdHelper_##name(JNIEnv *env, jclass cls) \
	{ \
		report(env, #name); \
	}

CALLBACK(nativeOnAdLoaded)
CALLBACK(nativeOnAdFailedToLoad)
CALLBACK(nativeOnAdExpanded)
CALLBACK(nativeOnAdCollapsed)
CALLBACK(nativeOnInterstitialAdLoaded)
CALLBACK(nativeOnInterstitialAdClosed)
