// Stand-in for the HMS push SDK's message (com.huawei.hms.push.RemoteMessage); the app only passes
// it on.
package com.huawei.hms.push;

public class RemoteMessage {
}
