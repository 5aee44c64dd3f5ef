// Stand-in for an R8-named GMS-ads copy of Media3 audio attributes (no members called).
package com.google.android.gms.internal.ads;

public class Gn {
}
