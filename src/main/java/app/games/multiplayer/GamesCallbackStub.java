/*
 * Gives the AbstractGamesCallbacks callbacks bodies that do nothing, so a subclass overrides only
 * the events it needs and any other event is dropped. Each method here ignores its arguments and
 * returns at once. DataHolders and Contents passed in are neither read nor released here, and the
 * class holds no state.
 */
package app.games.multiplayer;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import app.content.Contents;

/**
 * A convenience base class with empty implementations of all {@link AbstractGamesCallbacks} callbacks.
 */
public class GamesCallbackStub extends AbstractGamesCallbacks {
    /**
     * The class is not abstract, so an instance can serve directly when a caller needs callbacks
     * but no reactions.
     */
    public GamesCallbackStub() {
    }

    @Override
    public void onConnectedToRoom(int difficultyLevel, Bundle statusCodeFlags) {

    }

    @Override
    public void onInvitationRemoved(String s) {

    }

    @Override
    public void onPlayersLoadedWithIds(DataHolder dataHolder, String[] strings) {

    }

    @Override
    public void onAchievementsLoadedWithIds(DataHolder dataHolder, String[] strings) {

    }

    @Override
    public void onMatchesLoadedWithIds(DataHolder dataHolder, String[] strings) {

    }

    @Override
    public void onRoomsLoaded(DataHolder dataHolder) {

    }

    @Override
    public void onQuestsLoaded(DataHolder dataHolder) {

    }

    /**
     * Real-time messages are discarded here, so a subclass in a live room must override this to
     * see peer traffic.
     */
    @Override
    public void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {

    }

    @Override
    public void onPlayerLoaded(DataHolder dataHolder) {

    }

    /**
     * SignOutResultHolder calls this on both success and failure, so an override runs in either
     * case.
     */
    @Override
    public void onSignOutComplete() {

    }

    @Override
    public void onEventsLoaded(DataHolder dataHolder) {

    }

    @Override
    public void onRoomLeft(int i, String s) {

    }

    @Override
    public void onSelfPlayerLoaded(DataHolder dataHolder) {

    }

    @Override
    public void onAchievementsLoaded(DataHolder unused) {
    }

    @Override
    public void onAchievementUpdated(DataHolder unused) {
    }

    @Override
    public void onGamesLoaded(DataHolder playersIdentifier) {
    }

    @Override
    public void onInvitationsLoaded(DataHolder unused) {
    }

    @Override
    public void onLeaderboardsLoadedWithIds(DataHolder unused, String[] relations) {
    }

    @Override
    public void onMatchesLoaded(DataHolder unused) {
    }

    /**
     * DataHolderResultCallback, a separate class, handles this same event by passing the data on
     * as a pending result.
     */
    @Override
    public void onMatchLoaded(DataHolder unused) {
    }

    @Override
    public void onP2PDisconnected(String s) {
    }

    @Override
    public void onSnapshotOpened(DataHolder dataHolder, Contents identifier) {
    }

    @Override
    public void  onRequestReceived(DataHolder unused) {
    }

    @Override
    public void onP2PConnected(String s) {
    }

    @Override
    public void onRequestSent(DataHolder unused) {
    }

    /**
     * Both int codes and the string are ignored.
     */
    @Override
    public void onRoomStatusChanged(int i, int i1, String s) {
    }

    @Override
    public void onLeaderboardScoreSubmitted(DataHolder unused) {
    }

    @Override
    public void onLeaderboardsLoaded(DataHolder unused) {
    }

    @Override
    public void onLeftRoom(int i, String s) {
    }

    @Override
    public void onTurnBasedMatchesLoaded(DataHolder unused) {
    }

    @Override
    public void onTurnBasedMatchRemoved(String s) {
    }

    @Override
    public void onScoresLoaded(DataHolder unused) {
    }

    @Override
    public void onSnapshotsLoaded(DataHolder dataHolder) {
    }

    /**
     * The identifier string and all three Contents are dropped, so a subclass that resolves
     * snapshot conflicts must override this.
     */
    @Override
    public void onSnapshotConflict(DataHolder unused, String identifier, Contents identifier1,
                                   Contents identifier2, Contents identifier3) {
    }

    @Override
    public void onRoomJoined(int i, String s) {
    }

    @Override
    public void onRoomCreatedStatus(int i, String message) {
    }

    @Override
    public void onRequestsLoadedWithIds(DataHolder unused, String[] strings) {
    }

    /**
     * As with the other WithIds callbacks here, the id array is ignored together with the data.
     */
    @Override
    public void onSnapshotsLoadedWithIds(DataHolder dataHolder, String[] strings) {
    }
}
