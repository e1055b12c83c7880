/*
 * Keeps the dependency declarations of a Gradle build script as plain text, one string per script
 * line, with the leading indentation and inner spacing kept exactly as written.
 */
package app.build;

/**
 * Holds no instance state; its single static array is read directly through the class name.
 */
public final class GradleDependencies {
  public static final String[] dependencies = {
      "    implementation fileTree(dir: 'libs', include: ['*.jar' , '*.aar'])", "    implementation 'androidx.appcompat:appcompat:1.3.1'", "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",
      "    implementation 'com.google.android.material:material:1.4.0'", "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
      "    implementation 'com.gitee.sampledev:Android_ExamplesoftSdk_cn:3.0.1'", "    implementation 'com.examplesoft.examplesoftadlib:Android_ExamplesoftAd_cn:3.4.0'",
      "    implementation 'com.github.bumptech.glide:glide:4.11.0'", "    implementation 'org.greenrobot:eventbus:3.2.0'", "    implementation 'com.google.code.gson:gson:2.8.9'",
      "    implementation project(path: ':jptabbar')", "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'", "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
      "    implementation 'com.tencent.bugly:crashreport:4.0.4'", "    implementation 'com.nineoldandroids:library:2.4.0'",
      "    implementation 'com.github.florent37:viewanimator:1.0.3@aar'", "    implementation 'com.ms:Banner-androidx:2.3.17'",
      "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'", "    implementation 'pl.droidsonroids.gif:android-gif-drawable:1.2.19'",
      "    implementation 'com.pnikosis:materialish-progress:1.7'", "    implementation 'com.airbnb.android:lottie:3.6.1'",
      "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.5'", "    implementation 'com.examplesoft.tax:ui_style_3:1.0.1'",
      "    implementation 'com.examplesoft.security:security:1.0.0'", "        if (line.contains('implementation')) {"};
}
