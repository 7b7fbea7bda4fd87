/*
 * Bundles many unrelated callback behaviours into one class, where the int kind and the Object
 * target decide, per instance, which cast and which branch apply. Each constructor or factory
 * fixes kind and fills target with the object a later callback reads. A method therefore only
 * works on an instance whose target has the type that method casts to; any other target fails with
 * ClassCastException. get and onMethodCall switch on kind, while the other methods ignore it and
 * rely on the caller having built the matching instance. getRegistry and setProducts also replace
 * target after construction.
 */
package app.media;

import activityresult.ResultCallback;

import adbinder.PaidEventListenerStub;

import adcallbacks.AdLoadedListener;

import adlog.AdLogger;

import ads.NativeAdLoader;
import ads.PaidEventHandler;

import adstyle.AdStyle;
import adstyle.FontStyle;
import adstyle.TextStyle;

import apierror.ErrorCallback;
import apierror.ErrorInfo;

import appcompat.WindowDelegate;

import appcore.AppHandle;

import base.Dispatcher;

import bridge.CallbackBridge;

import channel.ReplyHandler;

import clicks.ViewClickListener;

import content.PlatformContentInfo;

import crashsettings.FileStore;

import cursor.CursorController;

import di.ApplicationComponent;
import di.ApplicationSource;
import di.ComponentFactory;

import factory.InstanceFactory;

import fileutil.StreamUtils;

import inject.InstanceProvider;

import layoutinfo.LayoutCallback;

import measurement.EventInterceptor;
import measurement.EventLogger;
import measurement.FlagState;
import measurement.FlagStates;
import measurement.Flags;
import measurement.LongPreference;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.Scheduler;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import menuhost.MenuListener;

import menupresenter.OverflowPresenter;

import methodchannel.CallHandler;
import methodchannel.CallResult;
import methodchannel.MethodInvocation;

import nativestyle.TemplateStyle;

import pager.PagerView;

import sessions.SessionRegistry;

import spellcheck.SpellCheckChannel;

import storage.StorageContext;
import storage.StoragePaths;

import store.Registry;

import support.ProcessTextHandler;
import support.ProductEntry;

import tasks.TaskCompletion;

import text.Strings;

import textinput.EditTextHelper;

import util.Holder;

import view.ViewHandler;

import windowlayout.ConsumerHandler;
import windowlayout.ListenerRegistration;

import android.app.Activity;
import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.LaunchedFragmentInfo;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.NativeAd;
import com.google.android.gms.internal.play_billing.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.json.JSONObject;

/**
 * Shared callback implementation; {@code kind} selects which behaviour applies and
 * {@code target} holds the object the callbacks act on.
 */
public final class EventDispatcher
implements InstanceFactory,
ErrorCallback,
ViewHandler,
ViewClickListener,
ComponentFactory,
ResultCallback,
AdLoadedListener,
EventInterceptor,
PresenterCallback,
InstanceProvider,
MenuCallback,
CallHandler {
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees the fully constructed object.
     */
    public static volatile EventDispatcher instance;
    public final int kind;
    /**
     * Not final because getRegistry fills it lazily and setProducts replaces it with a copied
     * list.
     */
    public Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both saw null from each creating one. Kind 0 goes through the one-argument
     * constructor, which gives the instance an empty LinkedList as target.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * Only a code of exactly one character is mapped through FlagStates.fromChar. Null, "" and
     * longer strings all give UNINITIALIZED; for example "ab" has length 2 and yields
     * UNINITIALIZED. The result has kind 16 with the FlagState as target.
     */
    public static EventDispatcher forCode(String code) {
        FlagState state = !TextUtils.isEmpty(code) && code.length() <= 1
                ? FlagStates.fromChar(code.charAt(0))
                : FlagState.UNINITIALIZED;
        return new EventDispatcher(16, state);
    }

    @Override
    public Object create() {
        // Target must be an ApplicationSource whose provided object is an Application; anything
        // else fails on the cast.
        Application application = (Application) ((ApplicationSource) this.target).provide();
        return new ApplicationComponent(application);
    }

    @Override
    public void onClick(View view) {
        PagerView pager = (PagerView) view;
        Dd dd = (Dd) this.target;
        // The clicked view must itself be a PagerView. The new index is one less than its current
        // item, so item 3 becomes 2.
        int n = pager.getCurrentItem() - 1;
        PagerView targetPager = (PagerView) dd.B;
        // The page change is skipped while the pager held by the target has input disabled; true
        // requests a smooth scroll.
        if (targetPager.inputEnabled) {
            targetPager.setCurrentItem(n, true);
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.target).closeMenu(menu);
    }

    /**
     * The numeric code is sent as text, so code 404 becomes "404", and no details object is
     * attached.
     */
    @Override
    public void onError(ErrorInfo error) {
        ((ReplyHandler) this.target).error(Integer.toString(error.code), error.message, null);
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        EventLogger logger = (EventLogger) this.target;
        // TextUtils.isEmpty treats null as empty, so only a null or "" origin is accepted. The
        // event is logged under origin "auto" with the fixed name "_err" and the current time.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Permission names and grant flags come from one traversal of the same map's keys and
        // values, so index i of both arrays describes the same entry.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList<>(map.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            // For example {CAMERA=true, RECORD_AUDIO=false} becomes [PERMISSION_GRANTED,
            // PERMISSION_DENIED], which is [0, -1].
            grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // pollFirst removes the oldest pending request, so results are matched to requests in
        // first-in, first-out order. An empty queue gives null, and the result is dropped with a
        // warning.
        LaunchedFragmentInfo request = fragmentManager.launchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        // The fragment is looked up by its who identifier at delivery time. If no fragment
        // currently has that identifier, the result is dropped and never delivered.
        Fragment fragment = fragmentManager.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The loader is held weakly. If it has been collected by the time the ad arrives, nothing
        // is built and no callback fires.
        Reference loaderRef = (WeakReference) this.target;
        if (loaderRef.get() != null) {
            NativeAdLoader loader = (NativeAdLoader) loaderRef.get();
            CallbackBridge callback = loader.callback;
            AdStyle style = loader.style;
            // The template layout is inflated without a parent, so the view is not attached
            // anywhere until the caller places it.
            TemplateView view = (TemplateView) ((LayoutInflater) loader.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(style.template.layoutId, null);
            TextStyle fourthStyle = style.fourthStyle;
            TextStyle thirdStyle = style.thirdStyle;
            TextStyle secondStyle = style.secondStyle;
            TextStyle firstStyle = style.firstStyle;
            // Each of the four text styles and the background are copied only when non-null, so
            // anything unset keeps the TemplateStyle's own default. The four blocks below differ
            // only in which slot they fill.
            TemplateStyle templateStyle = new TemplateStyle();
            ColorDrawable mainBackground = style.background;
            if (mainBackground != null) {
                templateStyle.mainBackground = mainBackground;
            }
            if (firstStyle != null) {
                ColorDrawable background = firstStyle.background;
                if (background != null) {
                    templateStyle.firstBackground = background;
                }
                ColorDrawable textColor = firstStyle.textColor;
                if (textColor != null) {
                    templateStyle.firstTextColor = textColor.getColor();
                }
                FontStyle font = firstStyle.font;
                if (font != null) {
                    templateStyle.firstTypeface = font.typeface();
                }
                if (firstStyle.textSize() != null) {
                    templateStyle.firstTextSize = firstStyle.textSize();
                }
            }
            if (secondStyle != null) {
                ColorDrawable background = secondStyle.background;
                if (background != null) {
                    templateStyle.secondBackground = background;
                }
                ColorDrawable textColor = secondStyle.textColor;
                if (textColor != null) {
                    templateStyle.secondTextColor = textColor.getColor();
                }
                FontStyle font = secondStyle.font;
                if (font != null) {
                    templateStyle.secondTypeface = font.typeface();
                }
                if (secondStyle.textSize() != null) {
                    templateStyle.secondTextSize = secondStyle.textSize();
                }
            }
            if (thirdStyle != null) {
                ColorDrawable background = thirdStyle.background;
                if (background != null) {
                    templateStyle.thirdBackground = background;
                }
                ColorDrawable textColor = thirdStyle.textColor;
                if (textColor != null) {
                    templateStyle.thirdTextColor = textColor.getColor();
                }
                FontStyle font = thirdStyle.font;
                if (font != null) {
                    templateStyle.thirdTypeface = font.typeface();
                }
                if (thirdStyle.textSize() != null) {
                    templateStyle.thirdTextSize = thirdStyle.textSize();
                }
            }
            if (fourthStyle != null) {
                ColorDrawable background = fourthStyle.background;
                if (background != null) {
                    templateStyle.fourthBackground = background;
                }
                ColorDrawable textColor = fourthStyle.textColor;
                if (textColor != null) {
                    templateStyle.fourthTextColor = textColor.getColor();
                }
                FontStyle font = fourthStyle.font;
                if (font != null) {
                    templateStyle.fourthTypeface = font.typeface();
                }
                if (fourthStyle.textSize() != null) {
                    templateStyle.fourthTextSize = fourthStyle.textSize();
                }
            }
            view.setStyles(templateStyle);
            // The view is stored on the loader so the caller can reach it later.
            loader.templateView = view;
            view.setNativeAd(nativeAd);
            // The paid-event listener is registered through the ad's binder. A RemoteException is
            // only logged, so onAdLoaded below is still reported.
            PaidEventHandler paidEventHandler = new PaidEventHandler(0, callback, loader);
            try {
                nativeAd.binder.setOnPaidEventListener(new PaidEventListenerStub(paidEventHandler));
            } catch (RemoteException remoteException) {
                AdLogger.error("Failed to setOnPaidEventListener", remoteException);
            }
            // Success is reported last, after the view is styled, bound and stored.
            callback.onAdLoaded(loader.adId, nativeAd.getResponseInfo());
        }
    }

    @Override
    public Object get() {
        // Kind 9 hands back target unchanged. Every other kind treats target as a Holder of an
        // AppHandle; a null value throws from checkNotNullParameter before the registry lookup.
        switch (this.kind) {
            case 9:
                return this.target;
            default:
                {
                    AppHandle app = (AppHandle) ((Holder) this.target).value;
                    Intrinsics.checkNotNullParameter(app, "firebaseApp");
                    return SessionRegistry.forApp(app);
                }
        }
    }

    /**
     * Target is a Dispatcher whose own target is a TaskCompletion, which is completed with a null
     * result.
     */
    public void complete() {
        ((TaskCompletion) ((Dispatcher) this.target).target).setResult(null);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // The submenu is announced to the window's callback if one is set, and true is returned
        // even when none is.
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.menuView.presenter;
        // Menu providers are refreshed only when there is no presenter or its overflow menu is
        // closed. The toolbar's own callback, if set, is then told either way.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuListener menuListener : toolbar.menuHostHelper.menuProviders) {
                ((FragmentMenuProvider) menuListener).owner.refreshMenu();
            }
        }
        Dispatcher dispatcher = toolbar.menuBuilderCallback;
        if (dispatcher != null) {
            dispatcher.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always false, so selection is left to other handlers.
        return false;
    }

    /**
     * Registers a callback with component by reflection. The Consumer interface is loaded through
     * the target ClassLoader, and a dynamic Proxy implementing it routes calls to a
     * ConsumerHandler wrapping type and callback. The component's
     * addWindowLayoutInfoListener(Activity, Consumer) is then invoked. The returned registration
     * keeps the matching remove method and the same proxy, because removal must pass that exact
     * instance. Any failure, such as a missing class or method or an exception from the invoked
     * method, is rethrown unchecked.
     */
    public ListenerRegistration addWindowLayoutListener(Object component, KClass type, Activity activity, LayoutCallback callback) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerHandler handler = new ConsumerHandler(type, callback);
            // The proxy's interface and the parameter type looked up in getMethod both come from
            // loadConsumerClass, so they are the same Class object the component's method
            // declares.
            Object proxy = Proxy.newProxyInstance((ClassLoader) this.target, new Class[]{loadConsumerClass()}, handler);
            args[1] = proxy;
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, loadConsumerClass()).invoke(component, args);
            Method method = component.getClass().getMethod("removeWindowLayoutInfoListener", loadConsumerClass());
            return new ListenerRegistration(method, component, proxy);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String buildFilePath(String name) {
        StorageContext context = (StorageContext) this.target;
        // Joins the storage base directory, the platform File.separator and name into one path
        // string.
        return Strings.concat(new StringBuilder().append(((StoragePaths) context.paths).baseDir), File.separator, name);
    }

    /**
     * Transports are tested in a fixed priority: wifi, ethernet, vpn, cellular, then bluetooth. A
     * network carrying both VPN and wifi therefore reports "wifi". Null capabilities, as when
     * there is no active network, give "none".
     */
    public String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities == null) {
            return "none";
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "vpn";
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return "bluetooth";
        }
        // The older NetworkInfo API is the fallback when capabilities exist but match none of the
        // five transports. MOBILE, MOBILE_DUN and MOBILE_HIPRI give "mobile", and WIFI and WIMAX
        // give "wifi". BLUETOOTH, ETHERNET and VPN give their own names, and any other type or a
        // disconnected network gives "none".
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int type = activeNetworkInfo.getType();
            if (type != ConnectivityManager.TYPE_MOBILE) {
                if (type != ConnectivityManager.TYPE_WIFI) {
                    if (type == ConnectivityManager.TYPE_MOBILE_DUN || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        return "mobile";
                    }
                    if (type != ConnectivityManager.TYPE_WIMAX) {
                        if (type != ConnectivityManager.TYPE_BLUETOOTH) {
                            if (type != ConnectivityManager.TYPE_ETHERNET) {
                                if (type != ConnectivityManager.TYPE_VPN) {
                                    return "none";
                                }
                                return "vpn";
                            }
                            return "ethernet";
                        }
                        return "bluetooth";
                    }
                }
                return "wifi";
            }
            return "mobile";
        }
        return "none";
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        // Kind 27 serves cursor calls and kind 28 serves text-processing calls; every other kind
        // serves spell checking. In each branch, an absent controller or plugin means the call
        // returns without replying.
        switch (this.kind) {
            case 27:
                {
                    Holder holder = (Holder) this.target;
                    if ((CursorController) holder.value != null) {
                        String method = call.method;
                        try {
                            if (method.equals("activateSystemCursor")) {
                                String cursorKind = (String) ((HashMap) call.arguments).get("kind");
                                // The inner catch reports a failure of the controller call and
                                // returns, so success is never also sent. The outer catch covers
                                // errors before that call, such as arguments that are not a
                                // HashMap.
                                try {
                                    ((CursorController) holder.value).activateSystemCursor(cursorKind);
                                } catch (Exception exception) {
                                    String message = "Error when setting cursors: " + exception.getMessage();
                                    ((ReplyHandler) result).error("error", message, null);
                                    return;
                                }
                                ((ReplyHandler) result).success(Boolean.TRUE);
                            }
                        } catch (Exception exception) {
                            String message = "Unhandled error: " + exception.getMessage();
                            ((ReplyHandler) result).error("error", message, null);
                        }
                    }
                    return;
                }
            case 28:
                {
                    ProcessTextHandler handler = (ProcessTextHandler) this.target;
                    if (handler.plugin != null) {
                        String method = call.method;
                        Object arguments = call.arguments;
                        // Only processTextAction and queryTextActions are handled; any other
                        // method is answered as not implemented.
                        if (!method.equals("ProcessText.processTextAction")) {
                            if (!method.equals("ProcessText.queryTextActions")) {
                                ((ReplyHandler) result).notImplemented();
                            } else {
                                try {
                                    HashMap actions = handler.plugin.queryTextActions();
                                    ((ReplyHandler) result).success(actions);
                                } catch (IllegalStateException illegalStateException) {
                                    String message = illegalStateException.getMessage();
                                    ((ReplyHandler) result).error("error", message, null);
                                }
                            }
                        } else {
                            try {
                                // Arguments must be a list in the order [action, text, readOnly].
                                // The reply handler is passed on, so the plugin answers by itself.
                                // Only IllegalStateException is turned into an error reply.
                                ArrayList list = (ArrayList) arguments;
                                String action = (String) list.get(0);
                                String text = (String) list.get(1);
                                boolean readOnly = (Boolean) list.get(2);
                                handler.plugin.processTextAction(action, text, readOnly, (ReplyHandler) result);
                            } catch (IllegalStateException illegalStateException) {
                                String message = illegalStateException.getMessage();
                                ((ReplyHandler) result).error("error", message, null);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    SpellCheckChannel channel = (SpellCheckChannel) this.target;
                    if (channel.plugin != null) {
                        String method = call.method;
                        Object arguments = call.arguments;
                        if (!method.equals("SpellCheck.initiateSpellCheck")) {
                            ((ReplyHandler) result).notImplemented();
                        } else {
                            try {
                                // Arguments must be a list in the order [locale, text], and the
                                // plugin sends its own reply.
                                ArrayList list = (ArrayList) arguments;
                                String locale = (String) list.get(0);
                                String text = (String) list.get(1);
                                channel.plugin.performSpellCheck(locale, text, (ReplyHandler) result);
                            } catch (IllegalStateException illegalStateException) {
                                String message = illegalStateException.getMessage();
                                ((ReplyHandler) result).error("error", message, null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    public ImagePickerConfig getCurrentConfig() {
        // Target must be the LinkedList the one-argument constructor creates for kinds other than
        // 22. The most recently appended config is returned. An empty list yields a new default
        // config, which is not added to the list.
        LinkedList configs = (LinkedList) this.target;
        if (configs.size() > 0) {
            return (ImagePickerConfig) configs.getLast();
        }
        return new ImagePickerConfig();
    }

    public Registry getRegistry() {
        // Created on first use, for instances whose target starts as null, such as those built by
        // the (int, boolean) constructor.
        if (this.target == null) {
            this.target = new Registry(7);
        }
        return (Registry) this.target;
    }

    /**
     * Returns the parsed JSON of the settings file held in target. A missing file, a read failure
     * or invalid JSON all give null, with the failure logged. The finally block runs closeQuietly
     * on every path, including the missing-file return where the stream is still null.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File settingsFile = (File) this.target;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(settingsFile);
            String content = StreamUtils.readFully(stream);
            return new JSONObject(content);
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
            return null;
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

    public void setProducts(ArrayList list) {
        // An empty list is rejected first. Otherwise the distinct product types are collected,
        // with "play_pass_subs" entries left out of the comparison.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ProductEntry product = (ProductEntry) item;
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        // For example [inapp, subs] gives two types and throws, while [subs, play_pass_subs] gives
        // {subs} and is accepted. A list made only of play_pass_subs leaves the set empty and is
        // also accepted.
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // An immutable copy replaces target, so later changes to the caller's list don't reach the
        // stored products.
        this.target = ImmutableList.copyOf(list);
    }

    public Class loadConsumerClass() throws ClassNotFoundException {
        // Loaded through the target loader rather than named directly, so the Class matches the
        // one that loader's components use.
        Class consumerClass = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    // Stores the bundle as a query string together with the time it was saved.
    public void saveParameters(String origin, Bundle bundle) {
        MeasurementService service = (MeasurementService) this.target;
        Scheduler scheduler = service.scheduler;
        MeasurementPreferences preferences = service.preferences;
        // The scheduler is checked and made ready before any preference is read or written.
        MeasurementService.checkScheduler(scheduler);
        scheduler.ensureReady();
        // When the service is disabled, nothing is stored and the earlier saved values stay.
        if (!service.isDisabled()) {
            String encoded;
            // An empty bundle gives null, which the isEmpty check below treats as nothing to save,
            // so the previous value is kept.
            if (bundle.isEmpty()) {
                encoded = null;
            } else {
                // An empty origin is stored as "auto". For example, origin "" with bundle {a=1}
                // encodes as "auto?a=1".
                String path = origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                encoded = builder.build().toString();
            }
            if (!TextUtils.isEmpty(encoded)) {
                MeasurementService.checkPreferences(preferences);
                // The text and a positive timestamp are written together; hasSavedParameters
                // treats a timestamp above zero as proof that saved values exist.
                preferences.savedParameters.set(encoded);
                LongPreference savedAt = preferences.savedAt;
                savedAt.set(System.currentTimeMillis());
            }
        }
    }

    public boolean isSavedParametersExpired() {
        if (hasSavedParameters()) {
            MeasurementService service = (MeasurementService) this.target;
            long currentTimeMillis = System.currentTimeMillis();
            MeasurementPreferences preferences = service.preferences;
            MeasurementService.checkPreferences(preferences);
            // The age must strictly exceed the TTL flag. With savedAt 1000, now 5000 and a TTL of
            // 3000, the age is 4000 and the result is true; an age of exactly 3000 is not expired.
            if (currentTimeMillis - preferences.savedAt.get() > service.config.getLong(null, Flags.savedParametersTtl)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSavedParameters() {
        MeasurementPreferences preferences = ((MeasurementService) this.target).preferences;
        MeasurementService.checkPreferences(preferences);
        // A timestamp of 0, meaning never saved, means no saved parameters.
        return preferences.savedAt.get() > 0L;
    }

    /**
     * The boolean is ignored and target starts as null.
     */
    public EventDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public EventDispatcher(int kind) {
        this.kind = kind;
        // Kind 22 gets a Dispatcher of kind 18; every other kind gets an empty LinkedList, which
        // getCurrentConfig reads.
        switch (kind) {
            case 22:
                this.target = new Dispatcher(18);
                return;
            default:
                this.target = new LinkedList<>();
                return;
        }
    }

    public EventDispatcher(FileStore store) {
        this.kind = 6;
        // Kind 6 points at the settings file inside the store's files directory;
        // readCachedSettings reads it.
        this.target = new File((File) store.filesDir, "com.crashlytics.settings.json");
    }

    public EventDispatcher(NativeAdLoader loader) {
        this.kind = 1;
        // Kind 1 keeps the loader weakly, for onNativeAdLoaded.
        this.target = new WeakReference<>(loader);
    }

    public EventDispatcher(EditText editText) {
        this.kind = 12;
        this.target = new EditTextHelper(editText);
    }

    public EventDispatcher(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 7;
        // From API 25 (N_MR1), the platform-backed content info is used; older releases get a
        // CallbackBridge built from the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new PlatformContentInfo(uri, clipDescription, linkUri);
        } else {
            this.target = new CallbackBridge(uri, clipDescription, linkUri, 6);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the method still
        // ends in a throw.
        throw (T) thrown;
    }
}
