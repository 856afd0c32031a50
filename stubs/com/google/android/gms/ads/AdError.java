// Stand-in for the Google Mobile Ads SDK's error report.
package com.google.android.gms.ads;

public class AdError {
}
