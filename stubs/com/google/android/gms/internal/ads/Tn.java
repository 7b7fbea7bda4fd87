// Stand-in for an ads SDK value handed on by Ko.c.
package com.google.android.gms.internal.ads;
public class Tn {
}
