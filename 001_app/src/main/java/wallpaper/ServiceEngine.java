/*
 * Base for wallpaper engines written in Kotlin: a subclass passes its owning service, and Java's
 * qualified super call binds the engine to that instance.
 */
package wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * A wallpaper engine of the given service. Engine is an inner class of WallpaperService, so it is
 * made on the service here; Kotlin cannot call an inner class's constructor on another object.
 */
public abstract class ServiceEngine extends WallpaperService.Engine {
    protected ServiceEngine(WallpaperService service) {
        service.super();
    }
}
