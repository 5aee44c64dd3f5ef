// Stand-in for HMS Location Kit's LocationCallback (HMS SDK): a base class whose callbacks do nothing.
package com.huawei.hms.location;

public class LocationCallback {
}
