// Stand-in for the AdMob SDK's AdRequest, which no registry here serves: an empty request
// that the AdView stand-in takes and ignores.
package com.google.ads;

public class AdRequest {
}
