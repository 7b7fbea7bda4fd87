// Stand-in for the ads cache read future.
package com.google.android.gms.internal.ads;
public class Q6 extends ge {
}
