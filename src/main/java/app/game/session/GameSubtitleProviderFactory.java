/*
 * Dagger factory that builds a new GameSubtitleProvider on each get(), asking each of its five
 * providers once. The provider named setupProvider supplies the UI Component. sessionProvider
 * supplies the GameSession whose settings the subtitle reads.
 */
package app.game.session;

public final class GameSubtitleProviderFactory<COORD extends com.rensalix.serializable.tile.Coordinate>
				implements dagger.internal.Factory {

	public final javax.inject.Provider<app.solitaire.ui.common.Component> setupProvider;
	public final javax.inject.Provider<app.game.session.GameSession> sessionProvider;
	/**
	 * Supplies the GameProgress whose move count ends each subtitle.
	 */
	public final javax.inject.Provider<app.model.GameProgress<COORD>> boardProvider;
	public final javax.inject.Provider<app.solitaire.ui.GameMode> modeProvider;
	public final javax.inject.Provider<com.rensalix.serializable.settings
														 .AIDifficultyRenderingConfigurator>
					configuratorProvider;

	public GameSubtitleProviderFactory(javax.inject.Provider<app.solitaire.ui.common.Component>
											   setupProvider
			, javax.inject.Provider<app.game.session.GameSession> sessionProvider
			, javax.inject.Provider<app.model.GameProgress<COORD>> boardProvider
			, javax.inject.Provider<app.solitaire.ui.GameMode> modeProvider
			, javax.inject.Provider<com.rensalix.serializable.settings
											.AIDifficultyRenderingConfigurator> configuratorProvider)
	{
		this.setupProvider = setupProvider;
		this.sessionProvider = sessionProvider;
		this.boardProvider = boardProvider;
		this.modeProvider = modeProvider;
		this.configuratorProvider = configuratorProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// The Component comes first and the session second, matching GameSubtitleProvider's
		// constructor.
		return new GameSubtitleProvider<COORD>(setupProvider.get()
																				 , sessionProvider
																						 .get()
																				 , boardProvider.get()
																				 , modeProvider.get()
																				 , configuratorProvider
																						   .get());
	}

}
