/*
 * Client-side proxy that turns each games service call into a binder transaction on the
 * IGamesService interface. Every method starts from newRequestParcel, writes its arguments in a
 * fixed order and sends them under a numeric transaction code. Calls with no result use
 * transactVoid; calls that return something use transactForReply and then read the value back. The
 * order and types of the writes must match what the service reads for that code, so reordering or
 * retyping an argument breaks the call. Where a method takes a callback interface, that interface
 * is written first as a strong binder.
 */
package app.games.multiplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import app.data.SnapshotContents;
import app.internal.games.ParcelUtils;
import e.f.b.c.i.games.RemoteProxy;

public final class GamesServiceProxy extends RemoteProxy implements GamesService2 {
    public GamesServiceProxy(IBinder binder) {
        super(binder,"com.google.android.gms.games.internal.IGamesService");
    }

    /**
     * Sends only the notification id under code 8002; no callback is passed and no reply is read.
     */
    @Override
    public final void cancelNotification(String notificationId) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(notificationId);
        this.transactVoid(8002, parcel);
    }

    /**
     * Callback, then two strings, then type and count as ints under code 8001; the service reads
     * them by position, so the two ints must not be swapped.
     */
    @Override
    public final void sendGameInvitation(GamesCallbacks callbacks, String id, String data, int type, int count) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        // the first string argument is the id
        parcel.writeString(id);
        parcel.writeString(data);
        parcel.writeInt(type);
        parcel.writeInt(count);
        this.transactVoid(8001, parcel);
    }

    /**
     * Unlike most calls here, the binder written first is a GamesService rather than a
     * GamesCallbacks; the timeout follows as a 64-bit long under code 15501.
     */
    @Override
    public final void sendTurnTimeout(GamesService client, long timeout) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, client);
        parcel.writeLong(timeout);
        this.transactVoid(15501, parcel);
    }

    /**
     * writeStringArray records the array length before the items, and a null array is written as
     * length -1; extras follow through ParcelUtils.writeParcelable, under code 8004.
     */
    @Override
    public final void createRoom(GamesCallbacks callbacks, int type, int variant, String[] playerIds, Bundle extras) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeInt(type);
        parcel.writeInt(variant);
        parcel.writeStringArray(playerIds);
        ParcelUtils.writeParcelable(parcel, extras);
        this.transactVoid(8004, parcel);
    }

    @Override
    public final void startMatch(GamesCallbacks callbacks, String matchId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(matchId);
        this.transactVoid(8014, parcel);
    }

    /**
     * The score is written as a long, so values beyond int range pass through unchanged; the tag
     * string follows it under code 7002.
     */
    @Override
    public final void submitScore(GamesCallbacks callbacks, String leaderboardId, long score, String tag) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(leaderboardId);
        parcel.writeLong(score);
        parcel.writeString(tag);
        this.transactVoid(7002, parcel);
    }

    @Override
    public final void setSessionStartTime(GamesCallbacks callbacks, long time) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeLong(time);
        this.transactVoid(8012, parcel);
    }

    @Override
    public final void dismissRoomMessage(GamesCallbacks callbacks, String id) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(id);
        this.transactVoid(8010, parcel);
    }

    /**
     * writeTypedArray with flags 0 writes the array length and then each ParticipantResult. The
     * byte array and participant id come before it, in the order the service reads them under code
     * 8007.
     */
    @Override
    public final void submitMatchResults(GamesCallbacks callbacks, String matchId, byte[] data, String participantId, ParticipantResult[] results) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(matchId);
        parcel.writeByteArray(data);
        parcel.writeString(participantId);
        parcel.writeTypedArray(results, 0);
        this.transactVoid(8007, parcel);
    }

    @Override
    public final void leaveRoom(GamesCallbacks callbacks, String roomId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(roomId);
        this.transactVoid(8006, parcel);
    }

    /**
     * Pattern shared by the getters below: send an empty request, read one value from the reply,
     * recycle the reply, then return the value.
     */
    @Override
    public final int getInboxCount() {
        Parcel reply = this.transactForReply(8024, this.newRequestParcel());
        int count = reply.readInt();
        reply.recycle();
        return count;
    }

    @Override
    public final void connectToSession(GamesCallbacks callbacks) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        this.transactVoid(5002, parcel);
    }

    @Override
    public final void setClientTimeout(long timeout) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeLong(timeout);
        this.transactVoid(5001, parcel);
    }

    /**
     * readString returns null if the service wrote a null string.
     */
    @Override
    public final String getCurrentAccountName() {
        Parcel reply = this.transactForReply(5012, this.newRequestParcel());
        String accountName = reply.readString();
        reply.recycle();
        return accountName;
    }

    @Override
    public final void signOut() {
        this.transactVoid(5006, this.newRequestParcel());
    }

    /**
     * The raw IBinder goes through writeStrongBinder after the id, and the Bundle is written last
     * through ParcelUtils, under code 5024.
     */
    @Override
    public final void connectWithBinder(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(id);
        parcel.writeStrongBinder(binder);
        ParcelUtils.writeParcelable(parcel, extras);
        this.transactVoid(5024, parcel);
    }

    /**
     * Booleans here are encoded inline as int 1 or 0.
     */
    @Override
    public final void setInvitationsEnabled(GamesCallbacks callbacks, boolean enabled) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeInt(enabled ? 1 : 0);
        this.transactVoid(12002, parcel);
    }

    @Override
    public final void setViewGravity(String id, int gravity) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(id);
        parcel.writeInt(gravity);
        this.transactVoid(5028, parcel);
    }

    @Override
    public final Intent getAchievementsIntent() {
        Parcel reply = this.transactForReply(9005, this.newRequestParcel());
        Intent intent = ParcelUtils.readParcelable(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void acceptInvitation(GamesCallbacks callbacks, String invitationId, String participantId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(invitationId);
        parcel.writeString(participantId);
        this.transactVoid(8011, parcel);
    }

    /**
     * The first flag goes through ParcelUtils.writeBoolean, while the second is written inline as
     * 1 or 0. The parcel variable is then reused for the reply, and that reply is the parcel
     * recycled here.
     */
    @Override
    public final Intent getSelectPlayersIntent(String title, boolean first, boolean second, int count) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(title);
        ParcelUtils.writeBoolean(parcel, first);
        parcel.writeInt(second ? 1 : 0);
        parcel.writeInt(count);
        parcel = this.transactForReply(12001, parcel);
        Intent intent = ParcelUtils.readParcelable(parcel, Intent.CREATOR);
        parcel.recycle();
        return intent;
    }

    /**
     * Same request-then-read pattern: id, type and variant are sent under code 18001, and an
     * Intent is read back.
     */
    @Override
    public final Intent getRoomSettingsIntent(String id, int type, int variant) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(id);
        parcel.writeInt(type);
        parcel.writeInt(variant);
        parcel = this.transactForReply(18001, parcel);
        Intent intent = ParcelUtils.readParcelable(parcel, Intent.CREATOR);
        parcel.recycle();
        return intent;
    }

    @Override
    public final void setSessionTimeout(long timeout) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeLong(timeout);
        this.transactVoid(8013, parcel);
    }

    @Override
    public final void declineInvitation(GamesCallbacks callbacks, String invitationId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(invitationId);
        this.transactVoid(12020, parcel);
    }

    @Override
    public final Intent getInvitationInboxIntent() {
        Parcel reply = this.transactForReply(9006, this.newRequestParcel());
        Intent intent = ParcelUtils.readParcelable(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final Intent getSnapshotIntent() {
        Parcel reply = this.transactForReply(9003, this.newRequestParcel());
        Intent intent = ParcelUtils.readParcelable(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    /**
     * ViewAttachListener calls this to pass the view's window token together with the bundle built
     * from its WindowInfo.
     */
    @Override
    public final void setPopupWindowToken(IBinder windowToken, Bundle extras) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeStrongBinder(windowToken);
        ParcelUtils.writeParcelable(parcel, extras);
        this.transactVoid(5005, parcel);
    }

    /**
     * The reply's Bundle is rebuilt with Bundle.CREATOR through ParcelUtils.readParcelable.
     */
    @Override
    public final Bundle getConnectionHint() {
        Parcel reply = this.transactForReply(5004, this.newRequestParcel());
        Bundle hint = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return hint;
    }

    /**
     * Writes only the SnapshotContents parcelable under code 12019, with no callback.
     */
    @Override
    public final void setPopupView(SnapshotContents contents) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, contents);
        this.transactVoid(12019, parcel);
    }

    /**
     * timeSpan and collection are sent as ints, then the flag through ParcelUtils.writeBoolean,
     * under code 9008.
     */
    @Override
    public final Intent getLeaderboardIntent(int timeSpan, int collection, boolean flag) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeInt(timeSpan);
        parcel.writeInt(collection);
        ParcelUtils.writeBoolean(parcel, flag);
        parcel = this.transactForReply(9008, parcel);
        Intent intent = ParcelUtils.readParcelable(parcel, Intent.CREATOR);
        parcel.recycle();
        return intent;
    }

    @Override
    public final void setSessionSettings(GamesCallbacks callbacks, String id, boolean enabled, int count) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(id);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(count);
        this.transactVoid(15001, parcel);
    }

    /**
     * Same layout as submitMatchResults minus the participant id, sent under code 8008.
     */
    @Override
    public final void sendMatchMessage(GamesCallbacks callbacks, String matchId, byte[] data, ParticipantResult[] results) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(matchId);
        parcel.writeByteArray(data);
        parcel.writeTypedArray(results, 0);
        this.transactVoid(8008, parcel);
    }

    @Override
    public final int getSessionStatus() {
        Parcel reply = this.transactForReply(12036, this.newRequestParcel());
        int status = reply.readInt();
        reply.recycle();
        return status;
    }

    /**
     * writeIntArray stores the length followed by each value, so an empty array still sends its
     * length of 0.
     */
    @Override
    public final void setStatsData(GamesCallbacks callbacks, int type, int[] values) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeInt(type);
        parcel.writeIntArray(values);
        this.transactVoid(10018, parcel);
    }

    @Override
    public final int getCurrentPlayerCount() {
        Parcel reply = this.transactForReply(12035, this.newRequestParcel());
        int count = reply.readInt();
        reply.recycle();
        return count;
    }

    /**
     * Metadata and then contents follow the snapshot id, both through ParcelUtils.writeParcelable;
     * createSnapshot below uses the same order with an extra name string first.
     */
    @Override
    public final void commitSnapshot(GamesCallbacks callbacks, String snapshotId, SnapshotMetadataChangeEntity metadata, SnapshotContents contents) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(snapshotId);
        ParcelUtils.writeParcelable(parcel, metadata);
        ParcelUtils.writeParcelable(parcel, contents);
        this.transactVoid(12007, parcel);
    }

    @Override
    public final void setPlayerScore(String id, int score) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(id);
        parcel.writeInt(score);
        this.transactVoid(5029, parcel);
    }

    /**
     * acceptRoomInvitation (8009) and declineRoomInvitation (8005) share the same layout, so only
     * the code decides which action runs.
     */
    @Override
    public final void acceptRoomInvitation(GamesCallbacks callbacks, String invitationId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(invitationId);
        this.transactVoid(8009, parcel);
    }

    @Override
    public final void declineRoomInvitation(GamesCallbacks callbacks, String invitationId) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(invitationId);
        this.transactVoid(8005, parcel);
    }

    @Override
    public final void createSnapshot(GamesCallbacks callbacks, String name, String snapshotId, SnapshotMetadataChangeEntity metadata, SnapshotContents contents) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(name);
        parcel.writeString(snapshotId);
        ParcelUtils.writeParcelable(parcel, metadata);
        ParcelUtils.writeParcelable(parcel, contents);
        this.transactVoid(12033, parcel);
    }
}
