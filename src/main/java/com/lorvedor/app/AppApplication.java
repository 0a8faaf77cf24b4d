/*
 * Sets up process-wide state when the app starts. attachBaseContext runs first and swaps in the
 * context that LocaleHelper.onAttach returns for "en". onCreate then builds the dependency
 * component, registers the ActiveAndroid model classes under the database name from resources, and
 * configures the global ImageLoader singleton. The component is kept in a field and handed to
 * other components through getApplicationComponent.
 */
package com.lorvedor.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.internal.di.component.ApplicationComponent;
import com.lorvedor.app.internal.di.component.DaggerApplicationComponent;
import com.lorvedor.app.internal.di.module.ApplicationModule;
import com.lorvedor.app.utils.LocaleHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.roxwin.magicsmspro.R;

/**
 * This class initializes the application, also saves the object graph (a reference to Dagger's
 * ApplicationComponent) so that it can be accessed from Activity or other components.
 */
public class AppApplication extends Application {

    /**
     * Null until onCreate runs initializeInjector, so getApplicationComponent returns null if it
     * is called before that.
     */
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        this.initializeInjector();

        initDatabase();

        initImageLoader();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    private void initDatabase() {
        // A model class has to be added before create() to be part of the configuration; a class
        // left out of this list is unknown to ActiveAndroid.
        Configuration.Builder cBuilder = new Configuration.Builder(this);
        // Add Class
        cBuilder.addModelClass(AaTag.class);
        cBuilder.addModelClass(AaGroup.class);
        cBuilder.addModelClass(AaContact.class);
        cBuilder.addModelClass(AaHistory.class);
        cBuilder.addModelClass(AaSchedule.class);
        // Set database name
        cBuilder.setDatabaseName(getString(R.string.database_name));

        // Must run before any model is loaded or saved.
        ActiveAndroid.initialize(cBuilder.create());
    }

    /**
     * Init Image Loader params
     */
    private void initImageLoader() {
        // Reads the display size so that images kept in the disk cache can be capped relative to
        // the screen.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        // Each axis is cut to three quarters of the screen, multiplying before dividing so integer
        // division loses less. For example, a 1080x1920 screen gives 810x1440, and these values
        // cap the size images are stored at on disk.
        int width = pointSize.x * 3 / 4;
        int height = pointSize.y * 3 / 4;

        // These options become the default for every display call: RGB_565 takes two bytes per
        // pixel instead of four and has no alpha, EXACTLY scales to the target size, and Exif
        // orientation is ignored. The loader below runs three threads at slightly lowered
        // priority. It keeps at most 10% of available memory and 50 MB (52,428,800 bytes) on disk,
        // and serves the newest requests first.
        DisplayImageOptions BASE_OPTIONS = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

        // Create configuration for ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
            .threadPriority(Thread.NORM_PRIORITY - 2)
            .threadPoolSize(3)
            .denyCacheImageMultipleSizesInMemory()
            .memoryCacheSizePercentage(10)
            .diskCacheSize(50 * 1024 * 1024)    //50MB
            .diskCacheFileNameGenerator(new Md5FileNameGenerator())
            .diskCacheExtraOptions(width, height, null)
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .defaultDisplayImageOptions(BASE_OPTIONS)
            .build();
        // Initialize ImageLoader with configuration
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Because this runs before onCreate, resources and getString in initDatabase resolve
        // against the context returned here.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

}
