/*
 * Declares the operations of a games service binder, exposed through IInterface. Many of them take
 * a GamesCallbacks argument, the type BorderedActor implements as a binder stub, together with
 * ids, snapshot contents, match data or Bundles. Others return Intents, sizes, a Bundle or the
 * account name directly.
 */
package app.games.multiplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import app.platform.sdk.client.contents.SnapshotContents;

public interface GamesService2 extends IInterface {
    void loadById(GamesCallbacks callbacks, String id);

    /**
     * discardContents takes only the snapshot contents, with no callbacks object.
     */
    void discardContents(SnapshotContents contents);

    void loadForIds(GamesCallbacks callbacks, String firstId, String secondId);

    /**
     * takeTurn passes the turn's raw byte data, a participant id and an array of ParticipantResult
     * values, together with the callbacks object.
     */
    void takeTurn(GamesCallbacks callbacks, String id, byte[] data, String participantId, ParticipantResult[] results);

    int getMaxDataSize();

    void setAccountName(String accountName);

    void setIdValue(String id, int value);

    String getAccountName();

    int getMaxMessageSize();

    /**
     * resolveSnapshotConflict and commitSnapshot both take a SnapshotMetadataChangeEntity
     * alongside a SnapshotContents; the conflict variant also names a conflict id.
     */
    void resolveSnapshotConflict(GamesCallbacks callbacks, String conflictId, String snapshotId, SnapshotMetadataChangeEntity change, SnapshotContents contents);

    Intent getSettingsIntent();

    void clearSession();

    void cancelById(GamesCallbacks callbacks, String id);

    void openSnapshot(GamesCallbacks callbacks, String name, boolean create, int policy);

    void dismissById(GamesCallbacks callbacks, String id);

    void leaveById(GamesCallbacks callbacks, String id);

    Intent getSnapshotsIntent(String title, boolean allowAdd, boolean allowDelete, int maxCount);

    void createMatch(GamesCallbacks callbacks, int variant, int mask, String[] playerIds, Bundle criteria);

    Intent getListIntent(String id, int span, int collection);

    void loadAll(GamesCallbacks callbacks);

    /**
     * registerCallbacks and registerService each take a long id, while cancelRequest and
     * releaseRequest take a long id alone.
     */
    void registerCallbacks(GamesCallbacks callbacks, long id);

    Bundle getConnectionHint();

    Intent getSelectionIntent(int minCount, int maxCount, boolean allowAutomatch);

    void cancelRequest(long id);

    void sendWithBinder(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras);

    void setPopupView(IBinder binder, Bundle extras);

    void submitValue(GamesCallbacks callbacks, String id, long value, String tag);

    void loadPage(GamesCallbacks callbacks, String firstId, String secondId, int first, int second);

    void registerService(GamesService service, long id);

    void releaseRequest(long id);

    void loadWithFlag(GamesCallbacks callbacks, boolean flag);

    int getMaxPayloadSize();

    Intent getInboxIntent();

    void reportIdValue(String id, int value);

    void finishMatch(GamesCallbacks callbacks, String id, byte[] data, ParticipantResult[] results);

    void loadByStatus(GamesCallbacks callbacks, int status, int[] values);

    void commitSnapshot(GamesCallbacks callbacks, String id, SnapshotMetadataChangeEntity change, SnapshotContents contents);

    Intent getOverviewIntent();

    void rematchById(GamesCallbacks callbacks, String id);

    void deleteById(GamesCallbacks callbacks, String id);
}
