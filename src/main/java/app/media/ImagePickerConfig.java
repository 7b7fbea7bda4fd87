/*
 * Holds default settings for an image picker, set once in the no-argument constructor, which is
 * the only one. Most fields are final; a few, such as mode, maxSelection, language and the handler
 * and listener references, stay writable for later changes. EventDispatcher.getCurrentConfig
 * returns a fresh instance of this class when its config list is empty.
 */
package app.media;

import ads.PaidEventHandler;

import device.DeviceSupport;

import handlers.ResultHandler;

import listeners.PickerListener;

import util.Holder;

import java.util.ArrayList;

public final class ImagePickerConfig {
    /**
     * Built with kind 8 through the constructor that leaves target null.
     */
    public final EventDispatcher holder;
    public final ArrayList selectedFiles;
    public final ArrayList tabs;
    public final ArrayList items;
    public final ArrayList pickedFiles;
    public final ArrayList filters;
    public final ArrayList pendingFiles;
    public int gridSpacing;
    public int maxSelection;
    public final int minSelection;
    public final int retryCount;
    public final int timeoutSeconds;
    public final int unsetIndex;
    public final int defaultIndex;
    public int mode;
    public final int spanCount;
    public final boolean enableZoom;
    public final boolean enableAnimation;
    public final boolean enableSound;
    public final boolean enableVibrate;
    public final boolean enableCrop;
    public boolean isLoading;
    /**
     * Null until assigned after construction, as are resultHandler, listener and cameraHelper.
     */
    public Holder pendingRequest;
    public final int jpegQuality;
    public final boolean allowRotate;
    public final int maxDuration;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean useRawCamera;
    public ResultHandler resultHandler;
    public PickerListener listener;
    public PaidEventHandler cameraHelper;
    public final ArrayList listeners;
    public boolean allowCancel;
    public final boolean lowMemory;
    public final int requestId;
    public final boolean allowMulti;
    public final boolean allowDuplicates;
    public final boolean allowSkip;
    public final boolean showCamera;
    public final boolean showGallery;
    public final String imageExtension;
    public final String videoExtension;
    public final String imageMimeType;
    public final String videoMimeType;
    public final String cameraPath;
    public final String galleryPath;
    public final String title;
    public final String cancelText;
    public final String doneText;
    public final String emptyText;
    public String language;
    public final String hint;
    public final boolean showSearch;
    public final String subtitle;
    public final boolean keepScreenOn;
    public final boolean showPreview;
    public final boolean autoRotate;
    public final boolean allowEdit;

    public ImagePickerConfig() {
        // Every list starts empty rather than null, and the final list fields can't be swapped for
        // new lists later.
        this.pickedFiles = new ArrayList();
        this.selectedFiles = new ArrayList();
        this.pendingFiles = new ArrayList();
        this.listeners = new ArrayList();
        this.mode = 1;
        this.spanCount = 2;
        this.holder = new EventDispatcher(8, false);
        this.gridSpacing = 9;
        this.minSelection = 1;
        this.maxSelection = 1;
        this.unsetIndex = -2;
        this.defaultIndex = -1;
        this.timeoutSeconds = 60;
        this.retryCount = 4;
        this.showCamera = true;
        this.showGallery = true;
        this.enableCrop = true;
        this.enableZoom = true;
        this.isLoading = false;
        this.enableSound = true;
        this.enableVibrate = true;
        this.enableAnimation = true;
        this.imageExtension = ".jpeg";
        this.videoExtension = ".mp4";
        this.imageMimeType = "image/jpeg";
        this.videoMimeType = "video/mp4";
        this.cameraPath = "";
        this.galleryPath = "";
        this.title = "";
        this.tabs = new ArrayList();
        this.items = new ArrayList();
        this.filters = new ArrayList();
        this.cancelText = "";
        this.doneText = "";
        this.emptyText = "";
        this.language = "";
        this.jpegQuality = 60;
        this.allowRotate = true;
        this.maxDuration = -1;
        this.showHeader = true;
        this.showFooter = true;
        this.useRawCamera = true;
        // True when DeviceSupport reports the device as unsupported.
        this.lowMemory = !DeviceSupport.isSupported();
        this.requestId = -1;
        this.allowCancel = true;
        this.allowMulti = true;
        // Derived from mode once, here: mode was set to 1 above, so this is true. Later changes to
        // mode don't update it.
        this.allowDuplicates = this.mode != 3;
        this.allowSkip = true;
        this.hint = "";
        this.showSearch = true;
        this.subtitle = "";
        this.keepScreenOn = true;
        this.showPreview = true;
        this.autoRotate = true;
        this.allowEdit = true;
    }

    /**
     * Returns the config's own list, so changes made by the caller show up here. The lock covers
     * only reading the reference, not later use of the list.
     */
    public final synchronized ArrayList getPickedFiles() {
        return this.pickedFiles;
    }
}
