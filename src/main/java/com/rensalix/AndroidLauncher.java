/*
 * Runs a libGDX game inside a full-screen Android activity and adds ads, deep links, a house-ad
 * promotion or rating dialog, purchase restore and Play Games lifecycle hooks around it. onCreate
 * builds one LauncherHelper, and its constructor does all setup in a fixed order: window flags,
 * the shared Random provider, the Dagger component, asset copying, the launch counter, the view
 * tree, the ad subscription, the delayed promotion dialog and handling of the launch intent. The
 * ad and banner-removal work is registered as event-bus subscribers whose runnables switch to the
 * UI thread because they change views. The lifecycle overrides forward to the helper's banner
 * view, game services and purchase manager. Most of them return early while the helper is still
 * null.
 */
package com.rensalix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.rensalix.solitaire.R;

import app.AdsReadyPredicate;
import app.AndroidPurchaseManager;
import app.BannerRemovalPredicate;
import app.InterstitialPredicate;
import app.ads.AdConfig;
import app.ads.AdController;
import app.ads.AdSlot;
import app.ads.AdsRemover;
import app.analytics.AnalyticsSink;
import app.assets.AssetList;
import util.function.ValueProvider;
import di.module.ProvidersModule;
import di.module.ThreadLocalProvider;
import app.data.DataModule;
import app.di2.AppComponent;
import app.di2.AppModule;
import app.di.CommonModule;
import app.di.DaggerAppComponent;
import app.di.LauncherModule;
import app.events.EventBus;
import app.events.HouseAdsDialogShownEvent;
import app.events.InAppReviewDialogShownEvent;
import games.snapshot.PlayGamesServices;
import logging.ConsoleLogger;
import app.menu.MenuModule;
import game.platform.Platform;
import app.platform.PlatformModule;
import app.platform.PlatformServicesModule;
import app.ui.menu.RatingDialog;
import app.inject.providers.RenderModule;
import app.inject.providers.ServiceModule;
import app.render.SetupModule;
import app.solitaire.LabelsModule;
import app.di.SolitaireModule;
import app.solitaire.SolitaireRulesModule;
import app.util.AppUtils;
import app.ui.GameCatalog;
import app.ui.GameInfo;
import app.ui.PlatformGames;
import e.c.a.i_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Activity host for the game; all state it needs after creation lives in the single helper
 * instance built in onCreate.
 */
public class AndroidLauncher extends AndroidApplication {

    /**
     * Owns the objects resolved from the component for the life of the activity; every field is
     * final and assigned once in the constructor, so the other methods read them without further
     * null setup except for bannerAd.
     */
    public static final class LauncherHelper {
        public final AndroidLauncher activity;
        public final PlayGamesServices game;
        public final PurchaseManager purchaseManager;
        public final AnalyticsSink analytics;
        /**
         * Read once at construction; it blocks ads and both dialogs on TV devices.
         */
        public final boolean isTv;
        /**
         * Null unless the platform is GOOGLE or GOOGLE_INSTANT, so every ad path checks for null
         * before casting it to AdController.
         */
        public final AdSlot bannerAd;
        public final AppComponent component;
        public final Platform platform;
        /**
         * Root container: the game view is added during construction, and the banner view is added
         * later by initAdFlow.
         */
        public final RelativeLayout layout;

        public LauncherHelper(AndroidLauncher activity) {
            this.activity = activity;
            // Created before the AppModule because the module takes it as a constructor argument.
            this.purchaseManager = new AndroidPurchaseManager(activity);

            // Android only accepts window features before content is set, so these calls must stay
            // ahead of setContentView further down.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            ValueProvider<Random> randomFactory = Random::new;
            // Each thread gets its own Random from this factory; showPromotionDialog later reads
            // its Random through this static provider, so the provider must be set before that
            // dialog runs.
            AppUtils.randomProvider = new ThreadLocalProvider<>(randomFactory);
            AppModule appModule = new AppModule(activity, purchaseManager);
            AppUtils.checkBuilderRequirement(appModule, AppModule.class);
            // The whole graph is built here, and each provider below is reached by casting the
            // component to DaggerAppComponent.
            component = new DaggerAppComponent(appModule, new CommonModule(), new LabelsModule(),
                    new SolitaireModule(), new LauncherModule(), new RenderModule(), new ServiceModule(),
                    new SetupModule(), new SolitaireRulesModule(), new PlatformModule(),
                    new PlatformServicesModule(), new DataModule(), new ProvidersModule(), new MenuModule(), null);
            platform = ((DaggerAppComponent) component).platformProvider.get();
            analytics = ((DaggerAppComponent) component).analyticsProvider.get();
            game = ((DaggerAppComponent) component).playGamesProvider.get();
            isTv = ((DaggerAppComponent) component).deviceProvider.get().isTv();
            // Only the Google platforms get a banner slot; on any other platform bannerAd stays
            // null and no banner is laid out.
            final boolean requiresAds = platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT;
            bannerAd = requiresAds ? ((DaggerAppComponent) component).adSlotProvider.get() : null;

            Context c = activity;
            AssetList assets = ((DaggerAppComponent) component).assetListProvider.get();
            AssetManager am = c.getAssets();
            try {
                // Copies each listed asset from the APK into app-private storage under the same
                // name, in 1024-byte chunks until read returns -1; MODE_PRIVATE replaces an
                // existing file. The try wraps the whole loop, so a failure on one file also skips
                // the files after it.
                for (String s : assets.fileNames) {
                    InputStream is = am.open(s);
                    Log.d("Asset", "Save asset " + s + " to internal storage");
                    FileOutputStream outputStream = c.openFileOutput(s, Context.MODE_PRIVATE);
                    byte[] buffer = new byte[1024];
                    int read = is.read(buffer);
                    while (read != -1) {
                        outputStream.write(buffer, 0, read);
                        read = is.read(buffer);
                    }
                    outputStream.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // Persistent launch counter: the first launch reads the default 0 and stores 1, the
            // next stores 2, and flush writes it out before the value is logged.
            Preferences prefs = activity.getPreferences("launchCount");
            int launchCount = prefs.getInteger("launchCount", 0);
            prefs.putInteger("launchCount", ++launchCount);
            prefs.flush();

            // The logged value is the count after the increment, so the first launch reports 1.
            analytics.logEventWithValue("appCommon", "appLaunched", launchCount);

            try {
                // A second event with the same count is logged only when this check on the
                // activity returns true; a RuntimeException from it is swallowed so the rest of
                // setup still runs.
                if (e.f.b.d.a.a(activity)) {
                    analytics.logEventWithValue("appCommon", "instantAppLaunched", launchCount);
                }
            } catch (RuntimeException runtimeException) {
                runtimeException.getMessage();
            }

            // In-app messages are suppressed only on the instant platform.
            if (platform == Platform.GOOGLE_INSTANT) {
                FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
            }

            layout = new RelativeLayout(activity);
            EventBus eventBus = ((DaggerAppComponent) component).eventBusProvider.get();
            ApplicationAdapter content = ((DaggerAppComponent) component).applicationProvider.get();

            // -1 is MATCH_PARENT for both width and height, so the root fills the window.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            layout.setLayoutParams(params);

            // libGDX creates its rendering view for the application adapter with a default
            // configuration and returns it for placement in the layout.
            View androidView = activity.initializeForView(content, new AndroidApplicationConfiguration());
            // set up size and bottom-top alignment for LibGDX view
            final RelativeLayout.LayoutParams androidViewLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            // Width -1 fills the parent, height -2 wraps content, and the view is pinned to the
            // top and centered.
            androidViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            androidViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // Without a banner slot the game view also stretches to the bottom edge; with one, it
            // is laid out above the banner view's id so the banner can take the space below once
            // initAdFlow adds it.
            if (bannerAd == null) {
                androidViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            } else {
                AdController adController = (AdController) bannerAd;
                // do not align LibGDX at the bottom as we want banner there later
                androidViewLayoutParams.addRule(RelativeLayout.ABOVE, adController.bannerView.getId());
            }
            androidView.setLayoutParams(androidViewLayoutParams);

            layout.addView(androidView);
            // The root layout becomes the content here, after the window feature and flag calls
            // above.
            activity.setContentView(layout);

            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // White shows behind the layout wherever no child view covers it.
            decorView.setBackgroundColor(Color.WHITE);

            Executor threadExecutor = ((DaggerAppComponent) component).executorProvider.get();
            // Only the subscription is registered on the executor; the ad flow itself is sent back
            // to the UI thread by initAds.
            threadExecutor.execute(() -> initAds(eventBus, activity));

            // Not on the instant platform: the promotion or rating dialog is posted three seconds
            // (3 * 1000 ms) after setup on a Handler for the creating thread, and a
            // RuntimeException from it is swallowed.
            if (platform != Platform.GOOGLE_INSTANT) {
                new Handler().postDelayed(() -> {
                    try {
                        showPromotionDialog();
                    } catch (RuntimeException runtimeException) {
                        runtimeException.getMessage();
                    }
                }, 3 * 1000);
            }
            // The launching intent goes through the same deep-link path that onNewIntent uses for
            // later intents.
            handleIntent(activity.getIntent());
        }

        /**
         * Subscribes to the bus with the ads-ready predicate; the runnable posts initAdFlow to the
         * UI thread because it adds the banner view to the layout.
         */
        public void initAds(final EventBus eventBus, final AndroidLauncher activity) {
            final Predicate adsReady = AdsReadyPredicate.INSTANCE;

            final Runnable onPredicateSatisfied = () -> activity.runOnUiThread(() -> initAdFlow());

            eventBus.subscribe(event -> e.f.b.c.d.n.v.f_2.runIf(adsReady, onPredicateSatisfied, event));
        }

        /**
         * Registers the interstitial subscriber; the fullscreen ad is shown on the UI thread and
         * only when a banner slot exists, since the AdController is reached through bannerAd.
         */
        public void prepareInterstitial(final EventBus eventBus) {
            final Predicate adDisplayPredicate = InterstitialPredicate.INSTANCE;

            final Runnable onPredicateSatisfied = () -> {
                activity.runOnUiThread(() -> {
                    if (bannerAd != null) {
                        ((AdController) bannerAd).showFullscreenAd();
                    }
                });
            };

            eventBus.subscribe(event -> e.f.b.c.d.n.v.f_2.runIf(adDisplayPredicate, onPredicateSatisfied, event));
        }

        /**
         * Posts removal of the banner view to the UI thread; the try covers only building and
         * posting the runnable, not its later run.
         */
        public void removeBannerView() {
            try {
                Runnable runnable = () -> layout.removeView(((AdController) bannerAd).getBannerView());
                activity.runOnUiThread(runnable);
            } catch (final RuntimeException e) {
                e.getMessage();
            }
        }

        /**
         * Registers the subscriber that removes the banner when the banner-removal predicate
         * matches; initAdFlow calls it only after the banner has been added.
         */
        public void scheduleBannerRemoval(final EventBus eventBus) {
            final Predicate removeBanner = BannerRemovalPredicate.INSTANCE;

            final Runnable onPredicateSatisfied = this::removeBannerView;

            eventBus.subscribe(event -> e.f.b.c.d.n.v.f_2.runIf(removeBanner, onPredicateSatisfied, event));
        }

        /**
         * Prefers the dynamic link's URI; when the data or its link is null it falls back to the
         * data URI of the activity's current intent, which onNewIntent updates with setIntent
         * before calling here.
         */
        public void handleDeepLink(PendingDynamicLinkData pendingDynamicLinkData) {
            Log.d("DeepLink handling", "Handling deep link");
            Uri deepLink = null;
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.getLink();
            }
            if (deepLink != null) {
                ((DaggerAppComponent) component).deepLinkHandler().handle(deepLink.toString());

            } else {
                Log.d("DeepLink handling", "Deeplink is null. Handle it the usual way");
                try {
                    Intent intent = activity.getIntent();
                    Uri data = intent.getData();
                    if (data != null) {
                        ((DaggerAppComponent) component).deepLinkHandler().handle(data.toString());
                    }

                } catch (RuntimeException e) {
                    e.getMessage();
                }
            }

        }

        /**
         * Decides on interstitials and the banner after the ads-ready event. Example: config
         * enabled but ads removed gives showAnyAd false, so neither the interstitial subscriber
         * nor the banner is set up, yet the activity holder is still filled at the end.
         */
        public final void initAdFlow() {
            AdConfig adSettings = ((DaggerAppComponent) component).adConfigProvider.get();
            AdsRemover adsRemover = ((DaggerAppComponent) component).adsRemoverProvider.get();
            final boolean showAnyAd = adSettings.enabled && !adsRemover.isAdsRemoved();
            ((DaggerAppComponent) component).settingsProvider.get().getBoolean("exit_ads_enabled", false);
            EventBus eventBus = ((DaggerAppComponent) component).eventBus();
            Executor executor = ((DaggerAppComponent) component).executorProvider.get();

            // The interstitial subscription is registered on the executor, like the others, and
            // only on non-TV devices.
            if (!isTv && showAnyAd) {
                executor.execute(() -> {
                    prepareInterstitial(eventBus);
                });
            }

            // The banner needs a slot, the "banner_ads_enabled" setting (defaulting to the config
            // mode's bannerEnabled) and a non-TV result from the TV detector, checked on top of
            // the isTv field.
            final boolean isTvDevice = ((DaggerAppComponent) component).tvDetectorProvider.get().isTv();
            final boolean bannerAdsEnabled = (bannerAd != null)
                    && ((DaggerAppComponent) component).settingsProvider.get().getBoolean("banner_ads_enabled", adSettings.mode.bannerEnabled)
                    && !isTvDevice;
            Log.d("Adview", "Is TV " + isTvDevice + " bannerAdsEnabled " + bannerAdsEnabled);
            if (!isTv && showAnyAd && bannerAdsEnabled) {

                // The banner view is added to the layout before it loads, which also gives the
                // game view's ABOVE rule a sibling to attach to.
                if (bannerAd != null) {
                    Log.d("Adview", "Adding an adview");
                    layout.addView(((AdController) bannerAd).bannerView);
                }
                executor.execute(() -> {
                    scheduleBannerRemoval(eventBus);
                });
                if (bannerAd != null) {
                    ((AdController) bannerAd).loadBanner();
                }
                ((DaggerAppComponent) component).purchaseManagerProvider.get().purchaseRestore();
            }
            ((DaggerAppComponent) component).activityHolderProvider.get().activity = activity;
        }

        /**
         * Asks Firebase Dynamic Links to resolve the intent; success goes to handleDeepLink with a
         * listener tied to the activity, and failure falls back to the intent's raw data URI on
         * the main thread.
         */
        public void handleIntent(Intent intent) {
            Task<PendingDynamicLinkData> pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);

            final OnSuccessListener<PendingDynamicLinkData> listener = this::handleDeepLink;
            Activity activity = this.activity;
            pendingDynamicLinkData.addOnSuccessListener(activity, listener);

            pendingDynamicLinkData.addOnFailureListener(
                    TaskExecutors.MAIN_THREAD,
                    exception -> {
                        try {
                            Uri data = intent.getData();
                            if (data != null) {
                                ((DaggerAppComponent) component).deepLinkHandler().handle(data.toString());
                            }

                        } catch (RuntimeException e) {
                            e.getMessage();
                        }
                    });
        }

        /**
         * Shows a house-ad promotion for a promoted game that is not installed, and shows the
         * in-app rating dialog instead whenever no promotion ends up on screen.
         */
        public final void showPromotionDialog() {
            GameCatalog.GameCatalogProvider picker = ((DaggerAppComponent) component).promotionPickerProvider.get();
            PlatformGames promotedGames = ((DaggerAppComponent) component).promotedGamesProvider.get();
            // The Google list of promoted games is used whatever platform the app runs on.
            Platform platform1 = Platform.GOOGLE;

            ArrayList<GameInfo> notInstalled = new ArrayList<>();
            for (GameInfo promotedGame : promotedGames.gamesFor(platform1)) {
                // A game for which the picker's predicate returns false counts as not installed
                // and becomes a promotion candidate.
                if (!picker.predicate.test(promotedGame.path, promotedGame.tag)) {
                    ((ConsoleLogger) picker.log).debug("Not installed: " + promotedGame.title, new Object[0]);
                    notInstalled.add(promotedGame);
                    continue;
                }
                ((ConsoleLogger) picker.log).debug("Installed: " + promotedGame.title, new Object[0]);
            }

            // pick one of the games that are not installed yet, weighted at random
            GameCatalog promotion = null;
            // Weighted pick: with weights 2, 3 and 5 the total is 10 and roll is 0..9; roll 4
            // fails 4 < 2, drops to 2, then 2 < 3 picks the second game. nextInt needs a positive
            // total, and a zero total throws IllegalArgumentException, which the caller in the
            // constructor catches.
            if (!notInstalled.isEmpty()) {
                int totalWeight = 0;
                for (GameInfo promotedGame : notInstalled) {
                    totalWeight += promotedGame.weight;
                }
                int roll = ((Random) ((ThreadLocalProvider) AppUtils.randomProvider).threadLocal.get()).nextInt(totalWeight);
                for (GameInfo promotedGame : notInstalled) {
                    if (roll < promotedGame.weight) {
                        promotion = new GameCatalog(picker.locale, true, promotedGame);
                        break;
                    }
                    roll -= promotedGame.weight;
                }
            }
            // No candidate, or no pick, gives a disabled catalog, so the rating dialog path runs.
            if (promotion == null) {
                promotion = new GameCatalog(picker.locale, false, null);
            }

            boolean promotionShown = false;
            // The promotion image is decoded from assets; any failure leaves drawable null and
            // skips the promotion entirely.
            if (promotion.enabled) {
                Context context = activity;
                String filePath = promotion.defaultInfo.imageFile;
                Drawable drawable;
                InputStream bitStream = null;
                try {
                    Resources res = context.getResources();
                    bitStream = res.getAssets().open(filePath);
                    drawable = Drawable.createFromResourceStream(res, new TypedValue(), bitStream, null);
                } catch (Exception e) {
                    drawable = null;
                } finally {
                    // The asset stream is closed on both the success and failure paths.
                    try {
                        if (bitStream != null) {
                            bitStream.close();
                        }

                    } catch (IOException e) {
                        e.getMessage();
                    }

                }
                if (drawable != null) {
                    RatingDialog.RatingDependencies dependencies = ((DaggerAppComponent) component).promotionDependenciesProvider.get();
                    AndroidLauncher activity1 = activity;
                    String gameName = promotion.defaultInfo.title;
                    String installText;
                    // Install-button label by language code; "in" is the code Java reports for
                    // Indonesian, "es" and "pt" share one label, and any other language falls back
                    // to English.
                    switch (promotion.locale.getLanguage()) {
                        case "it":
                            installText = "Installa";
                            break;
                        case "vi":
                            installText = "Tải miễn phí";
                            break;
                        case "ru":
                            installText = "Установить";
                            break;
                        case "in":
                            installText = "Instal";
                            break;
                        case "fr":
                            installText = "Installer";
                            break;
                        case "de":
                            installText = "Installieren";
                            break;
                        case "ko":
                            installText = "설치";
                            break;
                        case "es":
                        case "pt":
                            installText = "Instalar";
                            break;
                        case "ja":
                            installText = "インストール";
                            break;
                        case "nl":
                            installText = "Installeren";
                            break;
                        case "th":
                            installText = "ติดตั้งแล้ว";
                            break;
                        case "tr":
                            installText = "Yükle";
                            break;
                        case "zh":
                            installText = "安装";
                            break;
                        case "cs":
                            installText = "Stažení";
                            break;
                        case "sk":
                            installText = "Stiahnuť";
                            break;
                        case "hu":
                            installText = "Letöltés";
                            break;
                        default:
                            installText = "Install";
                            break;
                    }
                    String title = GameCatalog.remindLaterText(promotion.locale);
                    String gameId = promotion.defaultInfo.path;

                    RatingDialog.RatingDialogConfig config = new RatingDialog.RatingDialogConfig(dependencies, activity1, gameName, installText, title, gameId);
                    config.layoutVariant = 7;
                    config.icon = drawable;
                    RatingDialog dialog = new RatingDialog(config.hostContext, config);
                    if (!isTv && !activity.isFinishing()) {
                        // The dialog's layoutVariant serves as the session interval; an interval
                        // of 1 shows the dialog on every call.
                        int sessionInterval = dialog.layoutVariant;
                        boolean shouldShow;
                        if (sessionInterval != 1) {
                            dialog.preferences = dialog.context.getSharedPreferences("AppPromotionDialog", 0);
                            RatingDialog.RatingDialogConfig dialogConfig = dialog.config;
                            // When the package check passes for the store key, the dialog is not
                            // shown and the session counter is left unchanged.
                            if (!dialogConfig.dependencies.packageChecker.test(dialogConfig.storeKey, null)) {
                                // Session counter in the "AppPromotionDialog" preferences,
                                // starting at 1. With interval 7, calls at counts 1 to 6 only
                                // increment it, the call that reads 7 shows the dialog and resets
                                // it to 1, so it shows on every seventh call; a count above the
                                // interval is reset to 2.
                                int sessionCount = dialog.preferences.getInt("session_count", 1);
                                if (sessionCount == sessionInterval) {
                                    SharedPreferences.Editor editor = dialog.preferences.edit();
                                    editor.putInt("session_count", 1);
                                    editor.commit();
                                    shouldShow = true;
                                } else {
                                    if (sessionCount < sessionInterval) {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", sessionCount + 1);
                                        editor.commit();
                                    } else {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", 2);
                                        editor.commit();
                                    }
                                    shouldShow = false;
                                }
                            } else {
                                shouldShow = false;
                            }
                        } else {
                            shouldShow = true;
                        }
                        if (shouldShow) {
                            dialog.show();
                            promotionShown = true;
                        }
                        // The event is posted only after the dialog has actually been shown.
                        if (promotionShown) {
                            EventBus eventBus = ((DaggerAppComponent) component).eventBus();
                            eventBus.post(new HouseAdsDialogShownEvent());
                        }
                    }
                }
            }
            // Runs when no promotion was shown for any reason, including TV, a finishing activity
            // or a failed image load.
            if (!promotionShown) {
                // Initialize in app rating
                Locale locale = ((DaggerAppComponent) component).localeProvider.get();
                AndroidLauncher activity1 = activity;

                AnalyticsSink analyticsSink = analytics;

                i_2.a builder = new i_2.a(activity1);
                builder.x = 5;
                builder.w = 3;
                builder.c = GameCatalog.remindLaterText(locale);

                String message;
                // Rating message template by language, with "%@" as the app-name placeholder;
                // unlisted languages use English.
                switch (locale.getLanguage()) {
                    case "de":
                        message = "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte für eine Bewertung einen Moment Zeit! Es dauert nicht länger als eine Minute. Vielen Dank!";
                        break;
                    case "fr":
                        message = "Si vous aimez %@, voulez-vous prendre un moment pour l'évaluer ? Cela ne vous prendra pas plus d'une minute. Merci de votre soutien !";
                        break;
                    case "es":
                        message = "Si te ha gustado  %@, ¿te gustaría calificarnos? No te tomará más de un minuto. ¡Gracias por tu colaboración!";
                        break;
                    case "in":
                        message = "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini? Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk dukungan anda!";
                        break;
                    case "ko":
                        message = "%@ 사용이 맘에 드셨나요? 잠시만 시간을 내서 평가를 부탁드리겠습니다. 감사합니다!";
                        break;
                    case "ja":
                        message = "%@をお使いいただきありがとうございます。もしよろしければ、ほんの少しだけお時間をいただき評価をお願いできませんか？ご協力感謝いたします！";
                        break;
                    case "zh":
                        message = "如果你喜欢使用%@，你介意花一点时间给它评分吗？不会超过一分钟。感谢您的支持！";
                        break;
                    case "nl":
                        message = "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen nemen om het te beoordelen? Het duurt nog geen minuut. Bedankt voor je steun!";
                        break;
                    case "pt":
                        message = "Se você gosta de usar o %@, que tal avaliá-lo? Não levará mais de um minuto. Agradecemos o seu apoio!";
                        break;
                    case "ru":
                        message = "Если Вам нравится %@, пожалуйста, поставьте свою оценку. Это займет у Вас не больше одной минуты.\\n Спасибо за поддержку!";
                        break;
                    case "tr":
                        message = "Eğer %@ uygulamasını kullanmaktan keyif alıyorsanız, onu değerlendirmek için zaman ayırabilir misiniz? Desteğiniz için teşekkür ederiz!";
                        break;
                    case "th":
                        message = "ถ้าคุณกำลังใช้ %@ โปรดสละเวลาสักครู่ในการให้อันดับแก่เรา คุณจะเสียเวลาไม่เกินหนึ่งนาที ขอบคุณสำหรับการสนับสนุน!";
                        break;
                    case "cs":
                        message = "Pokud se Vám aplikace %@ líbí, mohli byste ji prosím ohodnotit v Play Store? Zabere to jen chvilku. Díky za Vaši podporu!";
                        break;
                    case "sk":
                        message = "Pokiaľ sa Vám páči aplikácia %@, mohli by ste ju prosím ohodnotiť v Play Store? Zaberie to len chvíľu. Vďaka za Vašu podporu!";
                        break;
                    case "hu":
                        message = "Ha tetszik a %@, ne felejtsd el értékelni az Play Store-ban! Csak egy perc az egész. Köszönet a támogatásért!";
                        break;
                    case "it":
                        message = "Se ti piace %@, perché non dedichi qualche istante a darne una valutazione sull'App Store? Non richiederà più di un minuto. Grazie per il supporto!";
                        break;
                    case "vi":
                        message = "Cảm ơn bạn đã sử dụng app %@ trong thời gian qua! Bạn có thể dành chút thời gian để đánh giá ứng dụng trên Play Store không?";
                        break;
                    default:
                        message = "If you enjoy using %@, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!";
                }

                // String.replace substitutes every "%@" with the app_name string resource.
                builder.b = message.replace("%@", activity1.getString(R.string.app_name));
                // Rating results go to AppUtils.logRating with the analytics sink captured above.
                builder.t = e -> AppUtils.logRating(analyticsSink, e);

                i_2 ratingDialog = new i_2(builder.a_4, builder);
                // Like the promotion, the rating dialog is skipped on TV or while the activity is
                // finishing, and the event is posted only after show.
                if (!isTv && !activity.isFinishing()) {
                    ratingDialog.show();
                    EventBus eventBus = ((DaggerAppComponent) component).eventBus();
                    eventBus.post(new InAppReviewDialogShownEvent());
                }
            }
        }
    }

    /**
     * Null until onCreate assigns it; most lifecycle overrides check for null before using it.
     */
    public LauncherHelper helper;

    /**
     * The banner view is destroyed before the superclass tears down the libGDX application.
     */
    @Override
    public void onDestroy() {
        if (helper != null && helper.bannerAd != null) {
            ((AdController) helper.bannerAd).bannerView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner view is paused before the superclass pause.
     */
    @Override
    public void onPause() {
        if (helper != null && helper.bannerAd != null) {
            ((AdController) helper.bannerAd).bannerView.pause();
        }
        super.onPause();
    }

    /**
     * After the superclass resume: resumes the banner, shows matches again when a match is
     * current, and restores purchases with any RuntimeException swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (helper == null) {
            return;
        }
        if (helper.bannerAd != null) {
            ((AdController) helper.bannerAd).bannerView.resume();
        }

        PlayGamesServices game = helper.game;
        if (game != null && game.handler.currentMatch != null) {
            game.taskQueue.runSafely("onResume", () -> game.showMatches(), Optional.absent());
        }

        try {
            ((DaggerAppComponent) helper.component).purchaseManagerProvider.get().purchaseRestore();
        } catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
        }
    }

    /**
     * The superclass must run first so the libGDX application exists before the helper's
     * constructor calls initializeForView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper = new LauncherHelper(this);
    }

    /**
     * setIntent runs first so handleDeepLink's getIntent fallback sees the new intent; a
     * RuntimeException, including one from a null helper, is swallowed.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        try {
            helper.handleIntent(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    /**
     * Forwards the activity result to game services through their task queue, labeled
     * "onActivityResult".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (helper == null) {
            return;
        }

        PlayGamesServices game = helper.game;

        game.taskQueue.runSafely("onActivityResult", () -> game.onActivityResult(requestCode, resultCode, data), Optional.absent());
    }

    /**
     * Starts game services through the task queue once the helper exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (helper == null) {
            return;
        }

        PlayGamesServices game = helper.game;
        game.taskQueue.runSafely("onStart", () -> game.onStart2(), Optional.absent());
    }

    /**
     * On stop, the game sync runs through the task queue after the superclass stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (helper == null) {
            return;
        }

        PlayGamesServices game = helper.game;
        game.taskQueue.runSafely("onStop", game.helper::syncGame, Optional.absent());
    }

}
