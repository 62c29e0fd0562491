// Stands in for Play Games' callbacks interface: each result the service sends; none is needed
// by every receiver, so each defaults to ignoring it.
package app.games.multiplayer;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import app.content.Contents;
import app.platform.sdk.client.contents.SnapshotContents;

public interface GamesCallbacks {
  default void onAchievementsLoaded(DataHolder a) {}
  default void onAchievementsLoadedWithIds(DataHolder a, String[] ids) {}
  default void onAchievementUpdated(DataHolder a) {}
  default void onBundleResult(int status, Bundle b) {}
  default void onConnectedToRoom(int status, Bundle b) {}
  default void onContactSettingsLoaded(DataHolder a) {}
  default void onDataLoaded(DataHolder a) {}
  default void onDetailsLoaded(DataHolder a) {}
  default void onDisplayNameResult(int status, String s) {}
  default void onErrorWithId(int status, String s) {}
  default void onEventsLoaded(DataHolder a) {}
  default void onGameLoaded(DataHolder a) {}
  default void onGamesLoaded(DataHolder a) {}
  default void onInvitationRemoved(String id) {}
  default void onInvitationsLoaded(DataHolder a) {}
  default void onJoinedRoomSynced(DataHolder a) {}
  default void onLeaderboardScoreSubmitted(DataHolder a) {}
  default void onLeaderboardsLoaded(DataHolder a) {}
  default void onLeaderboardsLoadedWithIds(DataHolder a, String[] ids) {}
  default void onLeftRoom(int status, String s) {}
  default void onListLoaded(DataHolder a) {}
  default void onMatchesLoaded(DataHolder a) {}
  default void onMatchesLoadedWithIds(DataHolder a, String[] ids) {}
  default void onMatchLoaded(DataHolder a) {}
  default void onP2PConnected(String id) {}
  default void onP2PDisconnected(String id) {}
  default void onPeerDeclined(DataHolder a, String[] ids) {}
  default void onPeerInvited(DataHolder a, String[] ids) {}
  default void onPeerLeftWithCode(int status, int code, String s) {}
  default void onPeersConnected(DataHolder a, String[] ids) {}
  default void onPeersDisconnected(DataHolder a, String[] ids) {}
  default void onPlayerLoaded(DataHolder a) {}
  default void onPlayersConnected(DataHolder a, String[] ids) {}
  default void onPlayersDisconnected(DataHolder a, String[] ids) {}
  default void onPlayersLoaded(DataHolder a) {}
  default void onPlayersLoadedWithIds(DataHolder a, String[] ids) {}
  default void onQuestsLoaded(DataHolder a) {}
  default void onRealTimeMessageReceived(RealTimeMessage m) {}
  default void onRequestReceived(DataHolder a) {}
  default void onRequestSent(DataHolder a) {}
  default void onRequestsLoadedWithIds(DataHolder a, String[] ids) {}
  default void onRoomConnected(DataHolder a) {}
  default void onRoomCreated(DataHolder a) {}
  default void onRoomCreatedStatus(int status, String s) {}
  default void onRoomJoined(DataHolder a) {}
  default void onRoomJoined(int status, String s) {}
  default void onRoomLeft(int status, String s) {}
  default void onRoomLoaded(DataHolder a) {}
  default void onRoomsLoaded(DataHolder a) {}
  default void onRoomStatusChanged(int status, int code, String s) {}
  default void onScoresLoaded(DataHolder a) {}
  default void onSelfPlayerLoaded(DataHolder a) {}
  default void onSignOutComplete() {}
  default void onSnapshotConflict(DataHolder a, String id, Contents c1, Contents c2, Contents c3) {}
  default void onSnapshotLoaded(DataHolder a, SnapshotContents c) {}
  default void onSnapshotOpened(DataHolder a, Contents c) {}
  default void onSnapshotsConflict(DataHolder a, String id, SnapshotContents c1, SnapshotContents c2, SnapshotContents c3) {}
  default void onSnapshotsLoaded(DataHolder a) {}
  default void onSnapshotsLoadedWithIds(DataHolder a, String[] ids) {}
  default void onStatusWithId(int status, String s) {}
  default void onTurnBasedMatchesLoaded(DataHolder a) {}
  default void onTurnBasedMatchRemoved(String id) {}
}
