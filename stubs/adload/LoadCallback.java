// Stand-in for the ads SDK's load callback: told the loaded ad.
package adload;
public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);
}
