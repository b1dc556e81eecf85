// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the status handed to the listener.
package com.google.android.gms.ads.initialization;

/**
 * Empty class; the SDK's is an interface.
 */
public class InitializationStatus {
}
