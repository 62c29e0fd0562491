/*
 * Wires the solitaire game's object graph in one constructor. The modules passed in feed factories
 * for the activity, two event buses, platform, ads, purchases, leaderboards, game session, board,
 * menus, the screen dependencies and finally the libGDX application. Most factories are wrapped by
 * once, so each product is made on the first get and then shared by all holders. of holds values
 * fixed while the constructor runs, v resolves a provider where it is called, and later returns a
 * proxy that resolves on its first method call. resultBuilder and moveValidator are set late, and
 * earlier factories reach them through lambdas that read the field at call time. The public
 * fields, eventBus and deepLinkHandler are the ways out of the graph.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.assets.AssetManager;

import app.ads.AdControllerFactory;
import app.ads.AdsRemoverFactory;
import app.analytics.FirebaseAnalyticsSinkFactory;
import app.analytics.GameEventLoggerFactory;
import app.deeplink.DeepLinkDependenciesProvider;
import app.deeplink.DeepLinkHandler;
import app.deeplink.GameSessionDepsProvider;
import app.deeplink.NoOpUriOpenerProvider;
import app.di2.AppComponent;
import app.di2.AppModule;
import app.di2.ExecutorFactory;
import app.di2.ModuleA1Factory;
import app.di2.ModuleBFactory;
import app.di2.ModuleD2Factory;
import app.di2.ModuleD3Factory;
import app.di2.ModuleDialogFactory;
import app.di2.ModuleE2Factory;
import app.di2.ModuleG2Factory;
import app.di2.ModuleJ2Factory;
import app.di2.ModuleM2Factory;
import app.di2.ModuleOptionalFactory;
import app.di2.ModuleSFactory2;
import app.di2.ModuleT2Factory;
import app.di2.NullSafeFactory;
import app.di2.PresenterFactory;
import app.di2.PurchaseManagerFactory;
import app.di2.VFactory;
import app.events.EventBusProvider;
import app.game.GameApplication;
import app.game.GameApplicationProvider;
import app.game.catalog.PageBundleFactory;
import app.inject.providers.EmptySetProvider;
import app.locale.LocaleFactory;
import app.locale.SystemLanguageProvider;
import app.menu.MenuModule;
import app.platform.PlatformModule;
import app.platform.PlatformServicesModule;
import app.purchase.PurchaseConfigProvider;
import app.purchase.PurchaseListenerProvider;
import app.inject.providers.RenderModule;
import app.render.SetupModule;
import app.inject.providers.ServiceModule;
import app.solitaire.LabelsModule;
import app.solitaire.SolitaireRulesModule;
import app.solitaire.ui.AppIndexerFactory;
import app.solitaire.ui.NotificationSchedulerFactory;
import app.storage.SetStoreProvider;
import app.ui.GameCatalogProviderFactory;
import app.ui.StoreLauncherFactory;
import app.ui.TvDeviceCheckerFactory;
import app.ui.action.ActionProvider;
import app.ui.menu.PackageInstallCheckerFactory;
import app.ui.menu.RatingDependenciesFactory;
import app.data.DataModule;
import di.module.LoggerProvider;
import di.module.ProvidersModule;
import game.config.ConfigProvider;
import game.platform.GoogleProvider;
import logging.LogConfigProvider;

import app.di2.AppModule2;
import app.di2.ModuleI1Factory;
import app.game.ApiClientHolder;
import app.inject.providers.ListenerSetProvider;
import app.operation.ErrorEventReporterProvider;
import app.operation.SafeRunnerProvider;
import com.rensalix.serializable.solitaire.SolitairePieceMoveJsonTranslator;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Dimension;
import e.g.leaderboard.PreferencesScoreStoreProvider;
import e.g.leaderboard.ScoreSourceHolder;
import e.g.leaderboard.ScoreStorage;
import e.g.leaderboard.ScoreStorageHolder;
import e.g.leaderboard.ScoreTrackerProvider;
import games.snapshot.CloudScoreListenerFactory;
import games.snapshot.ControllerFactory;
import games.snapshot.DependenciesFactory;
import games.snapshot.DifficultyLevels;
import games.snapshot.LeaderboardsImpl;
import games.snapshot.SnapshotManagerFactory;
import games.snapshot.TurnBasedMatchFactory;

import app.game.play.save.ScoreCalculatorProvider;
import app.game.session.*;
import app.i18n.Localizer;
import app.inject.executors.ExecutorSchedulerProvider;
import app.store.RepositoryProvider;
import app.storage.BlobStoreProvider;
import app.menu.AssetScreenProvider;
import app.di2.ModuleSplashFactory;
import di.module.SchedulerProvider;
import game.audio.AudioSettingsProvider;
import game.board.BoardGameScreen;
import game.board.BoardZoomSetting;
import game.menu.OverlayConfig;
import game.menu.OverlayScreenFactory;
import game.offers.AppExit;
import services.UndoPolicy;

import app.di2.DialogShower;
import app.ui.KeyboardCheckerFactory;
import game.events.GameKeyHandlerFactory;

import java.util.Collections;

/**
 * The program's object graph: each member is built from the tree's factories; [once] members are
 * one instance for the whole run.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {

    /** Builds the wrapped value on the first get and hands the same one out afterwards. */
    static final class Once<T> implements Factory<T> {
        /**
         * Raw javax.inject provider, so one wrapper class serves factories of every product type;
         * the unchecked cast to T is made in get.
         */
        final javax.inject.Provider source;
        T value;

        Once(javax.inject.Provider source) {
            this.source = source;
        }

        @Override
        public T get() {
            // Null is the only "not built yet" marker, so a source that yields null is asked again
            // on every get instead of being cached.
            if (value == null) value = (T) source.get();
            return value;
        }
    }

    // Every once call makes its own cache, so two once(new X(...)) calls give two separate
    // products even when X is built the same way.
    static <T> Factory<T> once(javax.inject.Provider source) {
        return new Once<>(source);
    }

    // Resolves at once with an unchecked cast. With a fresh provider, as in v(new X(...)), nothing
    // caches the product. In a constructor-time expression it is made during construction; inside
    // a lambda it is made on each run of the lambda.
    static <T> T v(javax.inject.Provider source) {
        return (T) source.get();
    }

    /** A T whose calls go to the source's value, built on the first call (the screen builds it before GL starts). */
    static <T> T later(Class<T> type, javax.inject.Provider source) {
        // Proxy.newProxyInstance accepts only interfaces, so type must be one. Every call,
        // including equals, hashCode and toString, is forwarded after a fresh source.get(), so a
        // once source keeps giving the same target.
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            try {
                return method.invoke(source.get(), args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Rethrows what the target threw, not the reflection wrapper, so callers see the
                // same exception as with a direct call.
                throw e.getCause();
            }
        });
    }

    // The value is taken when of is called, usually in the constructor, and returned unchanged on
    // each get; of(null) yields null every time.
    static <T> Factory<T> of(T value) {
        return () -> value;
    }

    public final Factory<Activity> activityProvider;
    public final Factory logConfigProvider;
    public final Factory<java.util.concurrent.Executor> executorProvider;
    // The GameEvent bus, which eventBus() returns.
    public final Factory<app.events.EventBus<app.events.GameEvent>> gameBusProvider;
    // The UiEvent bus, built from its own EventBusProvider and not the one behind gameBusProvider.
    public final Factory<app.events.EventBus<app.events.UiEvent>> eventBusProvider;
    public final Factory<game.platform.Platform> platformProvider;
    public final Factory<app.ui.DeviceProfile> deviceProvider;
    // Same factory object as deviceProvider, so both give one shared DeviceProfile.
    public final Factory<app.ui.DeviceProfile> tvDetectorProvider;
    public final Factory<app.analytics.AnalyticsSink> analyticsProvider;
    public final Factory<game.config.ConfigSource> settingsProvider;
    public final Factory<app.assets.AssetList> assetListProvider;
    public final Factory<app.ads.AdConfig> adConfigProvider;
    public final Factory offerIdProvider;
    public final Factory entryIndexProvider;
    public final Factory<app.ads.AdsRemover> adsRemoverProvider;
    public final Factory<app.ads.AdSlot> adSlotProvider;
    public final Factory<com.badlogic.gdx.pay.PurchaseManager> purchaseManagerProvider;
    public final Factory<app.di2.DialogPresenter> activityHolderProvider;
    public final Factory<java.util.Locale> localeProvider;
    public final Factory packageCheckerProvider;
    public final Factory<app.ui.GameCatalog.GameCatalogProvider> promotionPickerProvider;
    public final Factory<app.ui.PlatformGames> promotedGamesProvider;
    public final Factory<app.ui.menu.RatingDialog.RatingDependencies> promotionDependenciesProvider;
    public final Factory<games.snapshot.PlayGamesServices> playGamesProvider;
    public final Factory callbacksProvider;
    public final Factory stageHolderProvider;
    public final Factory gestureHolderProvider;
    public final Factory submitterHolderProvider;
    public final Factory safeRunnerProvider;
    public final Factory apiClientProvider;
    public final Factory gameModelProvider;
    public final Factory stateCodecProvider;
    public final Factory screenDependenciesProvider;
    public final Factory repositoryProvider;
    public final Factory<com.badlogic.gdx.ApplicationAdapter> applicationProvider;
    // Kept because deepLinkHandler builds a new ResourceFactory from it on every call.
    public final DataModule dataModule;
    // Set in the constructor by the same assignment as the local share, so the screen graph and
    // deep links use one share product.
    public final Factory shareProvider;
    // A field initialiser runs before the constructor body, so every factory built there can
    // already take this; the GameSession itself is made on the first get.
    public final Factory sessionProvider = once(app.game.session.GameSession::new);
    // Not final because it is assigned near the end of the constructor, after the players factory
    // whose lambda reads it. Getting that lambda before the assignment would throw
    // NullPointerException.
    Factory resultBuilder;
    // Assigned after the turns factory, which reads it through a lambda. The move controller
    // behind it needs turns in turn, so the lambda is what breaks that cycle.
    Factory moveValidator;

    // Builds factories rather than products: only the values given to of and v here, the
    // difficulty levels, the border factory and the one-player setup factory are made while this
    // runs. The rest waits for its first get.
    public DaggerAppComponent(AppModule appModule, CommonModule commonModule, LabelsModule labelsModule,
                              SolitaireModule solitaireModule, LauncherModule launcherModule, RenderModule renderModule,
                              ServiceModule serviceModule, SetupModule setupModule, SolitaireRulesModule rulesModule,
                              PlatformModule platformModule, PlatformServicesModule servicesModule, DataModule dataModule,
                              ProvidersModule providersModule, MenuModule menuModule, Object unused) {
        this.dataModule = dataModule;
        // The activity is read from the module once, here; a later change to appModule.activity is
        // not seen.
        activityProvider = of(appModule.activity);
        // Constructor arguments are evaluated when each factory is built, so a factory can only be
        // given fields assigned above it. The log config comes first because nearly every later
        // factory takes it.
        logConfigProvider = once(new LoggerProvider(providersModule, LogConfigProvider.Holder.INSTANCE));
        executorProvider = once(new ExecutorFactory(launcherModule));
        // Both buses are given the one cached executor.
        gameBusProvider = once(new EventBusProvider(executorProvider));
        eventBusProvider = once(new ModuleOptionalFactory(launcherModule, once(new EventBusProvider(executorProvider))));
        platformProvider = once(new GoogleProvider(platformModule));
        // TvDeviceCheckerFactory is not cached on its own; the outer once caches what
        // ModuleE2Factory makes from it.
        deviceProvider = once(new ModuleE2Factory(appModule, new TvDeviceCheckerFactory(activityProvider, logConfigProvider)));
        tvDetectorProvider = deviceProvider;
        // trackerConfig() is read from the launcher module now, not at the first get.
        analyticsProvider = once(new ModuleD3Factory(appModule, once(new FirebaseAnalyticsSinkFactory(logConfigProvider,
                activityProvider, of(launcherModule.trackerConfig()), deviceProvider))));
        settingsProvider = once(new ModuleD2Factory(appModule, new ConfigProvider(logConfigProvider)));
        assetListProvider = of(launcherModule.assetList());
        adConfigProvider = of(launcherModule.adConfig());
        offerIdProvider = of(launcherModule.offerId());
        // Uses its own PageBundleFactory, not the cached pageBundle set further down; localScores
        // does the same.
        entryIndexProvider = once(new ModuleM2Factory(launcherModule, new SetStoreProvider(eventBusProvider,
                new PageBundleFactory(platformProvider, new GameModeProviderFactory(solitaireModule)), logConfigProvider)));
        // One cached AdsRemover goes to the ad controller, purchase listener, presenter, menus,
        // offers, screen and deep links, so all of them see the same object.
        adsRemoverProvider = once(new AdsRemoverFactory(entryIndexProvider, gameBusProvider));
        adSlotProvider = once(new ModuleG2Factory(appModule, new AdControllerFactory(activityProvider, adConfigProvider,
                settingsProvider, logConfigProvider, adsRemoverProvider, gameBusProvider, activityProvider)));
        purchaseManagerProvider = once(new PurchaseManagerFactory(appModule, once(new PurchaseConfigProvider(offerIdProvider)),
                once(new PurchaseListenerProvider(logConfigProvider, offerIdProvider, adsRemoverProvider, executorProvider,
                        eventBusProvider, gameBusProvider)), eventBusProvider));
        activityHolderProvider = once(new ModuleSFactory2(appModule, new PresenterFactory(platformProvider, adsRemoverProvider)));
        localeProvider = once(new LocaleFactory(commonModule, new ModuleA1Factory(appModule, SystemLanguageProvider.InstanceHolder.INSTANCE)));
        packageCheckerProvider = once(new ModuleJ2Factory(appModule, new PackageInstallCheckerFactory(activityProvider)));
        promotionPickerProvider = once(new GameCatalogProviderFactory(localeProvider, packageCheckerProvider, logConfigProvider));
        // Not cached itself: each get calls googleGames() again on the catalog provider that
        // promotionPickerProvider caches.
        promotedGamesProvider = () -> ((app.ui.GameCatalog.GameCatalogProvider) promotionPickerProvider.get()).googleGames();
        promotionDependenciesProvider = once(new RatingDependenciesFactory(new StoreLauncherFactory(activityProvider),
                gameBusProvider, packageCheckerProvider, executorProvider));
        // Each EmptySetProvider here and below sits in its own once. Callbacks, stage, gesture,
        // refresh, board-actor, layout and timer holders are therefore separate objects although
        // built alike.
        callbacksProvider = once(new EmptySetProvider(solitaireModule));
        stageHolderProvider = once(new EmptySetProvider(solitaireModule));
        gestureHolderProvider = once(new EmptySetProvider(solitaireModule));
        submitterHolderProvider = once(new ListenerSetProvider(solitaireModule));
        safeRunnerProvider = once(new SafeRunnerProvider(logConfigProvider, once(new ErrorEventReporterProvider(gameBusProvider))));
        // Cached, so the leaderboard dependencies, snapshot manager, match factory and controller
        // share one ApiClientHolder for the activity.
        apiClientProvider = once(() -> new ApiClientHolder(activityProvider.get(), 1));
        Factory refreshHolder = once(new EmptySetProvider(solitaireModule));
        Factory matchHandler;
        // Runs during construction. It gets the difficulty levels from a fresh DifficultyFactory
        // and maps each level to DifficultyLevels.createLevel(level.name()), with
        // createLevel("score") passed beside the map. Collectors.toMap throws
        // IllegalStateException if a level appears twice.
        Factory leaderboards = of(new DifficultyLevels(new DifficultyFactory(dataModule).get().levels.stream().collect(
                java.util.stream.Collectors.toMap(level -> level, level -> DifficultyLevels.createLevel(level.name()))), DifficultyLevels.createLevel("score")));
        Factory leaderboardDeps = once(new DependenciesFactory(logConfigProvider, apiClientProvider, safeRunnerProvider));
        Factory localScores = once(new PreferencesScoreStoreProvider(eventBusProvider,
                new PageBundleFactory(platformProvider, new GameModeProviderFactory(solitaireModule))));
        // matchHandler is assigned inside the argument list, before ControllerFactory is
        // constructed, so the network player factory can later take the same cached handler.
        playGamesProvider = once(new ControllerFactory(logConfigProvider, activityProvider, leaderboards, executorProvider,
                apiClientProvider, once(new SnapshotManagerFactory(executorProvider, logConfigProvider, activityProvider, apiClientProvider)),
                eventBusProvider, matchHandler = once(new ModuleI1Factory(appModule, new TurnBasedMatchFactory(activityProvider, executorProvider,
                        logConfigProvider, apiClientProvider, safeRunnerProvider, submitterHolderProvider))),
                gameBusProvider, safeRunnerProvider, once(new ScoreTrackerProvider(
                        of(new ScoreStorageHolder(config -> AppModule2.createAdapter((LeaderboardsImpl.Dependencies) leaderboardDeps.get(), config))),
                        of(new ScoreSourceHolder(config -> (ScoreStorage) localScores.get())), leaderboards,
                        once(new CloudScoreListenerFactory(logConfigProvider, refreshHolder))))));
        // The same SeededDealerProvider instance is given to both the dealer provider and the game
        // factory.
        gameModelProvider = once(new SolitaireGameFactory(new DealerProvider(solitaireModule, once(new SeededDealerProvider(
                e.g.cards.SeededDealerProvider.Holder.INSTANCE, eventBusProvider, of((game.board.GameScript) () -> false)))), e.g.cards.SeededDealerProvider.Holder.INSTANCE));
        // The codec is built now; its Dimension and move translators serve both the state store
        // and the repository of saved states.
        stateCodecProvider = of(new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class, new SolitairePieceMoveJsonTranslator()));
        repositoryProvider = once(new LevelFactory(dataModule, new AiPlayerSerializerFactory(gameModelProvider)));
        Factory boardActorHolder = once(new EmptySetProvider(solitaireModule));
        Factory layoutHolder = once(new EmptySetProvider(solitaireModule));
        Factory timerHolder = once(new EmptySetProvider(solitaireModule));
        // The one cached page bundle, shared by audio, the blob stores and the wallet.
        Factory pageBundle = once(new PageBundleFactory(platformProvider, new GameModeProviderFactory(solitaireModule)));
        Factory audio = once(new AudioSettingsProvider(logConfigProvider, eventBusProvider, pageBundle));
        // A single AssetManager for the whole graph: localizer, menus, board views, sounds and the
        // application all load through it.
        Factory assets = once(AssetManager::new);
        Factory boardGame = once(new SolitaireGameProvider(logConfigProvider, gameModelProvider));
        Factory moveCodec = once(StubFactory.InstanceHolder.INSTANCE);
        Factory renderConfig = once(SolitaireStateFactory.InstanceHolder.INSTANCE);
        Factory playerInfo = once(new PlayerInfoFactory(sessionProvider, boardGame));
        Factory stateStore = once(new GameStateStoreFactory(logConfigProvider, sessionProvider, boardGame, timerHolder, stateCodecProvider, moveCodec));
        // This cached BlobStoreProvider belongs to states only; the saved-game store built with
        // the screen dependencies makes a second one.
        Factory states = once(new RepositoryProvider(logConfigProvider, stateCodecProvider,
                once(new BlobStoreProvider(logConfigProvider, eventBusProvider, pageBundle))));
        Factory gameSaver = once(new GameControllerFactory(stateStore, states, once(new GameSubtitleProviderFactory(
                of(null), sessionProvider, gameModelProvider, of(app.solitaire.ui.GameMode.ONE_PLAYER), renderConfig))));
        // The network player factory reaches resultBuilder through a lambda, since that field is
        // only assigned further down. The computer-player factory ignores search and returns an
        // ObserverPlayer for the given side and name.
        Factory players = once(new PlayerFactoryProvider(sessionProvider, new CacheProviderFactory(solitaireModule),
                once(new game.network.NetworkPlayerFactoryProvider(logConfigProvider, matchHandler, stateStore, sessionProvider, () -> (app.model.StateHolder) resultBuilder.get())),
                of((game.network.ComputerPlayerFactory) (side, name, search) -> new game.network.ObserverPlayer(side, name)),
                playerInfo, (Factory) playGamesProvider, once(ScoreCalculatorProvider.InstanceHolder.INSTANCE)));
        Factory gameFlow = once(new GameFlowFactory(players, sessionProvider, playerInfo, timerHolder, layoutHolder, renderConfig, refreshHolder));
        // The difficulty depth is read straight from difficulty.difficultyLevel, and session
        // options are fixed to false.
        Factory finisher = once(new GameFinisherProvider(boardGame, gameFlow, once(new GameSessionHolderFactory(logConfigProvider,
                (Factory) playGamesProvider, of((ai.strategy.DifficultyDepth) difficulty -> difficulty.difficultyLevel), entryIndexProvider, sessionProvider, of(new GameSessionHolder.SessionOptions(false)), gameBusProvider)),
                timerHolder, gameBusProvider, sessionProvider));
        Factory scheduler = once(new ExecutorSchedulerProvider(executorProvider, once(new SchedulerProvider(providersModule))));
        Factory gameSession = once(new app.game.session.GameSessionFactory(logConfigProvider, scheduler, gameFlow, finisher, playerInfo, timerHolder, gameModelProvider));
        // turns is shared by the saver, loader, result builder, flipper, move controller, undo
        // controller and screen, so they all drive one TurnManager.
        Factory turns = once(new TurnManagerFactory(boardGame, players, timerHolder, gameFlow, sessionProvider, gameSaver, finisher,
                playerInfo, new ModuleListProvider(dataModule), () -> moveValidator.get(), gameBusProvider));
        Factory timed = once(new TimedGameControllerFactory(gameFlow, gameBusProvider));
        Factory loader = once(new GameLoaderFactory(logConfigProvider, boardGame, states, players, timerHolder, stateStore, turns,
                gameSession, sessionProvider, finisher, timed, moveCodec, gameBusProvider));
        // This assignment completes the lambda the network player factory holds; from here on
        // players may be got.
        resultBuilder = once(new GameResultBuilderProvider(logConfigProvider, stateStore, finisher, sessionProvider, boardGame,
                gameBusProvider, gameFlow, turns, loader, null, playerInfo, moveCodec));
        // The Localizer is built on the first get from the shared AssetManager.
        Factory localizer = once(() -> new Localizer((AssetManager) assets.get()));
        Factory themeConfig = once(new app.theme.ThemeConfigProvider(eventBusProvider, new ResourceProviderFactory(solitaireModule)));
        // The font loader lambda asks the cached localizer each time and calls loadFonts again on
        // every call.
        Factory menuUi = once(new app.ui.menu.MenuUiFactoryProvider(logConfigProvider, () -> ((Localizer) localizer.get()).loadFonts(), assets,
                gameBusProvider, deviceProvider, eventBusProvider, once(new app.inject.providers.LocaleRulesProvider(menuModule, localeProvider)), themeConfig, app.selector.SelectorFactory::new,
                new KeyboardCheckerFactory(activityProvider, deviceProvider), once(new di.module.FactoryProvider(providersModule)), stageHolderProvider));
        Factory presenter = once(new GameFactoryProvider(logConfigProvider, (Factory) playGamesProvider, entryIndexProvider, sessionProvider,
                gameBusProvider, gameModelProvider, once(new DifficultyFactory(dataModule)), once(new ResourceFactory2(labelsModule, platformProvider))));
        Factory layoutFactory = once(new MoveRuleProviderFactory(solitaireModule, once(new GameSessionFactoryProvider(logConfigProvider, assets,
                menuUi, gameModelProvider, callbacksProvider, localizer, gameBusProvider, sessionProvider,
                renderConfig, (Factory) playGamesProvider, of((game.board.GameScript) () -> false), presenter))));
        Factory offset = once(new ZeroPointProvider(solitaireModule));
        Factory cellLayouts = once(new CellLayoutProvider(gameModelProvider, logConfigProvider));
        // ModuleStateProvider's get runs now, and the flipper factory always receives that one
        // value.
        Factory flipper = once(new app.board.orientation.BoardFlipperFactory(sessionProvider, turns, of(new ModuleStateProvider(dataModule).get())));
        Factory cellScaler = once(new MethodRefProvider(solitaireModule));
        // The v calls sit inside the lambda, so the log config and assets are resolved at the
        // first get of pieceImages, not during construction.
        Factory pieceImages = once(() -> new app.ui.texture.TexturedImage.Dependencies<>(v(logConfigProvider), v(assets), new e.g.cards.CardImageNamer()));
        // The border factory is made during construction, because its provider's get runs before
        // of wraps the result. The indicator always reports 1f.
        Factory boardActors = once(new app.board2.BoardParamsProvider(logConfigProvider, once(new app.board2.PieceBoardViewContextProvider(
                pieceImages, flipper, offset, cellScaler, cellLayouts)), flipper, new app.di2.ScaleFactory(launcherModule), assets,
                new EmptyConfigProvider(solitaireModule), offset, once(new app.board2.SquareBoardViewContextProvider(logConfigProvider, assets,
                offset, cellLayouts, gameBusProvider)), cellScaler, of(new board.Placement(false, 0, 0, 0, false)),
                once(new app.board2.BoardViewContextProvider(logConfigProvider, assets, offset, cellLayouts, gameBusProvider,
                once(new CellFinderProvider(gameModelProvider)))), gameBusProvider,
                of(new app.selector.BorderFactoryProvider(assets, logConfigProvider).get()), of((game.board.Indicator) () -> 1f), cellLayouts));
        // An alias of promotedGamesProvider, so it is not cached either.
        Factory platformGames = (Factory) promotedGamesProvider;
        Factory ratings = once(new StoreLauncherFactory(activityProvider));
        Factory menuConfig = once(new MenuProviderFactory(solitaireModule, platformProvider));
        Factory tier = of(app.game.catalog.PriceTier.FREE);
        // Built on the first get from the cached page bundle and the game bus.
        Factory wallet = once(() -> new app.menu.CoinWallet(e.f.b.c.d.n.v.f_2.preferences(v(pageBundle), "coins"), v(gameBusProvider)));
        // The chained assignment stores the same once in the local share and in shareProvider.
        Factory share = shareProvider = once(new RulesProvidedFactory(solitaireModule, once(new GameStateProvider(gameBusProvider,
                once(() -> new app.di2.ShareDialogHelper((Activity) v(activityProvider))), gameModelProvider, platformProvider))));
        Factory actionState = once(new app.inject.providers.TimerProvider(menuModule, share));
        Factory gameScreens = once(new app.menu.MainMenuFactoryProvider(logConfigProvider, platformProvider, tier, menuUi,
                new DimensionFactory(solitaireModule), ratings, gameBusProvider, offset, new SizeLimitsProvider(solitaireModule),
                once(new BoardLayoutFactory(logConfigProvider, new app.di.ActionProvider(solitaireModule), deviceProvider)),
                of(new app.menu.BooleanHolder(true)), menuConfig, of(new app.ui.RatingListener() { }), deviceProvider));
        Factory settingsMenus = once(new app.menu.MainMenuDependenciesProvider(localizer, menuUi, platformProvider,
                once(new app.ads2.RemoveAdsTaskProvider(gameBusProvider, ratings)), of(app.solitaire.ui.GameMode.ONE_PLAYER), tier,
                logConfigProvider, new ConfigFactory(solitaireModule), new app.inject.providers.SettingsProvider2(serviceModule),
                of(new app.menu.SettingsMenu.CoinState(false)), of(new app.menu.SettingsMenu.ChildrenState(false)), actionState,
                once(() -> new app.menu.AssetHolder(v(gameBusProvider), v(entryIndexProvider))), wallet, once(new DifficultyFactory(dataModule)), menuConfig,
                offerIdProvider, adsRemoverProvider, gameBusProvider, deviceProvider, purchaseManagerProvider,
                of((game.board.GameScript) () -> false), localeProvider));
        // Resolved now: HandleProvider's get runs during construction, and setup::create in the
        // screen dependencies is bound to this one instance. The RemoveAdsTaskProvider here is a
        // new once, separate from the settings menus' one.
        game.menu.OnePlayerSetupScreenFactory setup = v(new HandleProvider(solitaireModule, () -> new app.menu.DifficultyMenuFactory(menuUi,
                new game.menu.MenuActionsProvider(of(new app.menu.BooleanHolder(true)), callbacksProvider, gameBusProvider,
                new app.inject.providers.SettingsProvider2(serviceModule), once(new app.ads2.RemoveAdsTaskProvider(gameBusProvider, ratings)),
                platformGames, ratings, new PreferencesProviderFactory(solitaireModule, new game.menu.NewGameItemsProvider(gameBusProvider,
                renderConfig, callbacksProvider, once(new DifficultyFactory(dataModule)), new DefaultSettingsFactory(solitaireModule))),
                game.menu.EmptyItemsProvider.Holder.INSTANCE))));
        // ThemeController takes its background, theme config, callbacks and device profile on the
        // first get of its once.
        Factory themes = once(new app.menu.ThemeChooserFactoryProvider(menuUi, gameBusProvider, once(() -> new app.menu.ThemeController(
                v(new BackgroundFactory(dataModule)), v(themeConfig), v(callbacksProvider), v(deviceProvider), new app.ui.AlwaysEnabledFlag())),
                wallet, deviceProvider, of(new app.ui.AlwaysEnabledFlag())));
        Factory offers = once(new app.di2.MainControllerFactory(localizer, platformProvider, executorProvider, (Factory) adSlotProvider, deviceProvider,
                share, adsRemoverProvider, purchaseManagerProvider, offerIdProvider, gameBusProvider, callbacksProvider));
        Factory controller = once(() -> new game.session.GameController<>(null, null, v(gameSession)));
        // The state supplier reads the current session on each call rather than holding one state
        // object.
        Factory online = once(() -> new game.session.OnlineGameController<>(null, ((logging.LogConfig) v(logConfigProvider)).getLogger(
                game.session.OnlineGameController.class), v(gameBusProvider), null, null, v(stateStore),
                () -> ((GameSession) v(sessionProvider)).getState(), null, v(controller), null));
        Factory boardPresenter = once(new BoardPresenterFactory(logConfigProvider, assets, boardActorHolder, gameBusProvider,
                gameModelProvider, cellScaler, of(new e.g.cards.CardImageNamer())));
        // Assigning this completes the turns factory's lambda; both factories may be got from here
        // on.
        moveValidator = once(new app.game.move.MoveAnimatorFactory(once(new app.game.move.MoveControllerFactory(logConfigProvider,
                gameSession, boardPresenter, of(new app.task.DefaultTask<>()), gameBusProvider, flipper, playerInfo,
                of(new app.game.state.NoOpTileCache<>()), of(null), of(new app.game.move.FixedSelection<>(false)), turns))));
        // Cached, so the proxy made by later forwards every call to one GameFactory product.
        Factory boardController = once(new GameFactory(once(new MoveSubmitterProvider(moveValidator, playerInfo, gameBusProvider,
                boardPresenter)), gameModelProvider, boardPresenter, gameBusProvider, callbacksProvider));
        // Never thinking, with a cancel that does nothing; the undo controller and each session it
        // builds share this object.
        game.session.GameSession.AiPlayer noAi = new game.session.GameSession.AiPlayer() {
            public boolean isThinking() { return false; }
            public void cancel() { } };
        // Each run of the session supplier builds a new GameSession from the current session's
        // settings. Its timeout callback marks the shared GameTimer finished, and its game-over
        // test is the finisher's isGameOver. The two checks test whether the active player is a
        // NullPlayer and whether the board's checkMove returns non-null for an undo move.
        Factory undo = once(() -> new game.session.UndoController<>(() -> new game.session.GameSession(((GameSession) v(sessionProvider)).getSettings(), noAi,
                () -> ((app.inject.executors.GameTimer) ((game.observable.Deferred) v(timerHolder)).getValue()).finished = true, ((GameFinisher) v(finisher))::isGameOver),
                () -> ((PlayerFactory) v(players)).getActivePlayer() instanceof game.network.NullPlayer,
                () -> ((app.game.board.BoardGame) v(boardGame)).checkMove(com.rensalix.serializable.solitaire.SolitairePieceMove.undo()) != null,
                noAi, ((TurnManager) v(turns))::playTurn, () -> { // an undo saves the game as a move does
                    ((TurnManager) v(turns)).reset(); ((GameFlow) v(gameFlow)).refreshPlayers(); }));
        // Every v in this lambda runs on the first get, so the whole screen graph is built then.
        // Providers created inline here, such as the saved-game store with its second
        // BlobStoreProvider, the store launcher and the keyboard checker, are not the cached
        // instances used elsewhere. The key handler goes in as a one-element immutable set.
        screenDependenciesProvider = once(() -> new BoardGameScreen.Dependencies(v(analyticsProvider), v(boardActors), later(game.input.BoardController.class, boardController), v(boardActorHolder),
                v(gestureHolderProvider), v(layoutHolder), v(gameSession), v(controller), v(loader), v(gameSaver), v(undo), v(online),
                v(finisher), v(new app.board.BoardAdapterProvider(gameModelProvider)), v(layoutFactory), v(gameBusProvider), v(eventBusProvider),
                v(audio), new game.menu.LeaderboardScreenFactory(menuUi, (Factory) playGamesProvider), new OverlayScreenFactory(),
                v(gameScreens), v(settingsMenus), v(new app.menu.SaveLoadScreenFactoryProvider(menuUi, localizer, platformProvider, (Factory) playGamesProvider)),
                v(sessionProvider), new game.menu.ExtrasScreenFactory(menuUi), setup, new BoardZoomSetting(false), setup::create,
                v(new app.menu.ScreenDependenciesProvider(once(new app.storage.SavedGameStoreProvider(logConfigProvider, eventBusProvider, pageBundle,
                once(new BlobStoreProvider(logConfigProvider, eventBusProvider, pageBundle)))), menuUi, localizer, platformProvider)), v(playGamesProvider),
                v(scheduler), new OverlayConfig(false), v(logConfigProvider), v(assets), new game.board.AdGate() {
                    // Never pending, and show ignores the stage.
                    public boolean isPending() { return false; }
                    public void show(com.badlogic.gdx.scenes.scene2d.Stage stage) { } },
                v(new DefaultSettingsFactory(solitaireModule)), new AppExit(),
                v(new EmptySetProvider(solitaireModule)), v(new app.inject.providers.SettingsProvider2(serviceModule)), v(entryIndexProvider),
                v(turns), Collections.singleton(v(new GameKeyHandlerFactory(callbacksProvider))), new game.menu.TutorialPanelFactory(menuUi),
                new game.menu.HintScreenFactory(menuUi, new app.inject.providers.SettingsProvider2(serviceModule)),
                v(new app.menu.BoardFactoryProvider(menuUi, localizer, platformProvider, platformGames, ratings)), v(themes),
                v(new app.menu.MainScreenFactoryProvider(menuUi, (Factory) playGamesProvider, gameBusProvider, (Factory) ScoreRules::new, wallet, platformProvider, actionState)),
                new DialogShower(v(activityProvider), v(executorProvider)), v(platformProvider), v(localizer),
                v(new StoreLauncherFactory(activityProvider)), v(new KeyboardCheckerFactory(activityProvider, deviceProvider)),
                v(safeRunnerProvider), v(offers), v(executorProvider),
                v(adsRemoverProvider), new UndoPolicy(false), v(new ModuleSplashFactory(appModule, platformProvider)),
                v(new AssetScreenProvider(logConfigProvider, assets))));
        // The screen dependencies reach the application only through their cached factory, so the
        // screen graph is built on its first get. The handler set is rebuilt each time its
        // supplier is called, with a fresh event logger and sound handler from their factories'
        // get.
        applicationProvider = once(new GameApplicationProvider(logConfigProvider, screenDependenciesProvider, gameBusProvider, eventBusProvider,
                () -> com.google.common.collect.ImmutableSet.of(new GameEventLoggerFactory(analyticsProvider, ScoreRules::new).get(),
                        new audio.sound.SoundEffectHandlerFactory(logConfigProvider, audio, eventBusProvider, new audio.sound.LibgdxSoundPlayerFactory(logConfigProvider, assets)).get()),
                localeProvider, assets, new DimensionFactory(solitaireModule),
                callbacksProvider, stageHolderProvider, gestureHolderProvider, submitterHolderProvider,
                new OptionsProviderFactory(solitaireModule, of(new GameApplication.InputOptions(true))),
                new ModuleDialogFactory(appModule, deviceProvider, logConfigProvider), platformProvider,
                new GameSessionDepsProvider(NullSafeFactory.Holder.INSTANCE, repositoryProvider, callbacksProvider),
                new ModuleBFactory(appModule, ActionProvider.InstanceHolder.instance), deviceProvider,
                new VFactory(appModule, once(new NotificationSchedulerFactory(activityProvider))),
                new ModuleT2Factory(appModule, once(new AppIndexerFactory(activityProvider, logConfigProvider, of(GameInfo.INFO)))),
                of(new SolitaireModuleBridge(solitaireModule)), new GameModuleConfigFactory(dataModule)));
    }

    // Returns the GameEvent bus from gameBusProvider, not the UiEvent bus.
    public app.events.EventBus eventBus() {
        return (app.events.EventBus) gameBusProvider.get();
    }

    // Each call builds a new handler and dependencies provider, with new cached ResourceFactory
    // and StoreLauncherFactory wrappers. The buses, repository, purchase manager, share and
    // session are the ones already cached in the fields.
    public DeepLinkHandler deepLinkHandler() {
        return new DeepLinkHandler((DeepLinkHandler.DeepLinkDependencies) new DeepLinkDependenciesProvider(logConfigProvider,
                callbacksProvider, eventBusProvider, gameBusProvider, executorProvider, repositoryProvider,
                purchaseManagerProvider, offerIdProvider, shareProvider, once(new ResourceFactory(dataModule, NoOpUriOpenerProvider.UriOpenerHolder.INSTANCE)),
                sessionProvider, once(new StoreLauncherFactory(activityProvider))).get());
    }
}
