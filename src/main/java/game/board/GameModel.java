package game.board;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import javax.inject.Provider;

/**
 * The running game as the online controller sees it: its clock, the side on this device and the
 * surrender of a side.
 */
public final class GameModel {
    public interface State { void surrenderForSide(GameSide side); }

    public final State state;
    public final Provider<GameSide> localSide;
    public final Provider<TwoPlayerTimeProfile> timeProfile;

    /**
     * The providers are kept rather than read here, so each use sees what they supply then.
     */
    public GameModel(State state, Provider<GameSide> localSide, Provider<TwoPlayerTimeProfile> timeProfile) {
        this.state = state;
        this.localSide = localSide;
        this.timeProfile = timeProfile;
    }

    public TwoPlayerTimeProfile getTimeProfile() {
        // Read through the provider on every call; nothing is cached.
        return timeProfile.get();
    }
}
