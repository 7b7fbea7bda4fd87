// Stand-in for the app-services SDK's app handle; one object per configured app.
package appcore;

public class AppHandle {
}
