// Stand-in for the ironSource SDK: why an interstitial failed.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
