/*
 * Builds a subtitle from a mode label followed by the current move count in parentheses. The label
 * depends on the UI game mode and the settings type. One-player mode always shows the difficulty
 * as stars. Two-player mode shows either the difficulty text or a fixed players label.
 */
package app.game.session;

public class GameSubtitleProvider<COORD extends com.rensalix.serializable.tile.Coordinate> implements
					   app.game.session.SubtitleProvider {

	public final app.game.session.GameSession setupHolder;
	public final app.model.GameProgress<COORD> boardSource;
	public final app.solitaire.ui.GameMode gameMode;
	public final com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator difficultyConfigurator;

	public GameSubtitleProvider(
			app.solitaire.ui.common.Component component,
			app.game.session.GameSession setupHolder,
			app.model.GameProgress<COORD> boardSource,
			app.solitaire.ui.GameMode gameMode,
			com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator difficultyConfigurator)
	{
		this.setupHolder = setupHolder;
		this.boardSource = boardSource;
		this.gameMode = gameMode;
		this.difficultyConfigurator = difficultyConfigurator;
	}

	@java.lang.Override
	public java.lang.String getSubtitle() {
		java.lang.StringBuilder displayDifficulty = new java.lang.StringBuilder();
		app.game.session.GameSetup setup = setupHolder.getState();

		// Enum constants are compared by identity, so a null mode matches neither branch and
		// leaves the label empty.
		if (gameMode == app.solitaire.ui.GameMode.ONE_PLAYER) {
			displayDifficulty.append(setup.settings.getDifficulty().getStarDescription());

		} else if (gameMode == app.solitaire.ui.GameMode.TWO_PLAYER) {
			if (setup.settings.getType() == com.rensalix.serializable.settings.GameSettingsType.ONE_PLAYER) {
				final com.rensalix.serializable.settings.AIDifficulty depth = setup.settings.getDifficulty();

				// the default configurator is rendered as stars
				displayDifficulty.append(
						difficultyConfigurator instanceof com.rensalix
								.serializable.settings.DefaultAIDifficultyRenderingConfigurator
								? depth.getStarDescription()
								: difficultyConfigurator.getDescription(depth));

			} else if (setup.settings.getType() == com.rensalix.serializable.settings.GameSettingsType.TWO_PLAYER) {
				displayDifficulty.append("2 Players");
			}
		}

		// With two-player settings and 12 moves the result is "2 Players (12)". When no branch
		// appends, the result is " (12)", with a leading space.
		return displayDifficulty.append(" (").append(boardSource.getMoveCount())
				.append(")").toString();
	}

}
