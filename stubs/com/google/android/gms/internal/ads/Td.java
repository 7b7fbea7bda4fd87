// Stand-in for the ads SDK's preload inflater.
package com.google.android.gms.internal.ads;
public class Td {
}
