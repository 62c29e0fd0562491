/*
 * Receives incoming binder transactions on the IGamesCallbacks interface and turns each numeric
 * transaction code into a call to one of the GamesCallbacks methods, which this abstract class
 * takes on through its interface but leaves for subclasses to implement. The single dispatch
 * method is final, so subclasses change behaviour only by implementing the callbacks. For each
 * recognised code it reads that code's arguments from the request parcel in a fixed order and may
 * invoke a callback with them. It then writes a no-exception marker into the reply parcel.
 * Unrecognised codes return false and leave the reply untouched.
 */
package app.games.multiplayer;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import e.f.b.c.i.binder.BinderStub;

/**
 * Abstract because the GamesCallbacks methods invoked from handleTransaction are not implemented
 * here. A concrete subclass supplies them and inherits the transaction decoding unchanged, since
 * handleTransaction is final.
 */
public abstract class BorderedActor extends BinderStub implements GamesCallbacks {
    /**
     * The descriptor is a fixed literal rather than a constructor parameter, so every subclass
     * answers on the same IGamesCallbacks interface name.
     */
    public BorderedActor() {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    // Transaction codes without a callback only consume their arguments from the parcel.
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // i is the transaction code, parcel holds the request arguments and parcel2 receives the
        // reply; the flags in i2 are not read. Codes are tested by a chain of switches in which
        // each default hands over to the next switch. For example, code 6001 misses the first two
        // switches and matches the third. It reads one string, calls onP2PConnected, then leaves
        // every enclosing switch through its break to reach writeNoException.
        switch (i) {
            // Reads the int first and the string second. Parcel reads advance a single cursor, so
            // the reads must follow the sender's write order even when the values are discarded.
            case 5001:
                parcel.readInt();
                parcel.readString();
                break;
            // A single DataHolder is read through ParcelCodec with DataHolder.CREATOR. Codes 5004
            // and 5007 to 5011 below have the same one-object layout and, like this one, call no
            // callback.
            case 5002:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5003:
                // Java evaluates arguments left to right, so the int is read before the string and
                // becomes the first argument of onStatusWithId.
                onStatusWithId(parcel.readInt(), parcel.readString());
                break;
            case 5004:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            // Two DataHolder objects are read back to back for this code, one read per object in
            // the request.
            case 5005:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5006:
                // Only one DataHolder is read, and the callback receives whatever ParcelCodec
                // returns for it.
                onDataLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                break;
            case 5007:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5008:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5009:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5010:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            case 5011:
                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                break;
            // Codes not matched above fall through this default into the next switch. The codes
            // are grouped per switch: 5001 to 5011 here, then 5016 to 5040, then 6001 and 6002,
            // then 8001 to 8010, and so on.
            default:
                switch (i) {
                    case 5016:
                        // onSignOutComplete takes no arguments, so nothing is read from the parcel
                        // before the callback runs.
                        onSignOutComplete();
                        break;
                    // Codes 5017 through 5019 each pass one DataHolder straight to their own
                    // callback, with nothing else read.
                    case 5017:
                        onListLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5018:
                        onDetailsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5019:
                        onRoomLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5020:
                        // Reads an int then a string, matching the order of onLeftRoom's
                        // parameters.
                        onLeftRoom(parcel.readInt(), parcel.readString());
                        break;
                    // Codes 5021 through 5025 each hand one DataHolder to a distinct callback, the
                    // same layout as 5017 to 5019.
                    case 5021:
                        onRoomCreated(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5022:
                        onRoomJoined(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5023:
                        onRoomConnected(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5024:
                        onInvitationsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5025:
                        onPlayersLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5026:
                        // The DataHolder is read before the string array. createStringArray
                        // returns null when the sender wrote a null array, so the callback may
                        // receive null as its second argument.
                        onPlayersConnected(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    case 5027:
                        onPlayersDisconnected(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    // Peer events 5028 to 5031 use the same layout as 5026 and 5027: a DataHolder
                    // followed by a string array.
                    case 5028:
                        onPeersConnected(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    case 5029:
                        onPeersDisconnected(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    case 5030:
                        onPeerInvited(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    case 5031:
                        onPeerDeclined(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.createStringArray());
                        break;
                    case 5032:
                        // Unlike its neighbours, this code carries a RealTimeMessage, so
                        // ParcelCodec is given the RealTimeMessage creator rather than
                        // DataHolder's.
                        onRealTimeMessageReceived(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, RealTimeMessage.CREATOR));
                        break;
                    case 5033:
                        // Reads two ints then a string, left to right. The first int read becomes
                        // onPeerLeftWithCode's first argument and the second int its second.
                        onPeerLeftWithCode(parcel.readInt(), parcel.readInt(), parcel.readString());
                        break;
                    case 5034:
                        parcel.readInt();
                        parcel.readString();
                        // The trailing boolean is read through ParcelCodec.readBoolean after the
                        // int and the string, keeping all three reads in the sender's order.
                        app.platform.sdk.client.ipc.games.ParcelCodec.readBoolean(parcel);
                        break;
                    case 5035:
                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                        break;
                    // Codes 5036 and 5040 each read a single int and call nothing.
                    case 5036:
                        parcel.readInt();
                        break;
                    // Within 5033 to 5040, only this code and 5033 reach a callback; the rest only
                    // read their arguments.
                    case 5037:
                        onJoinedRoomSynced(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                        break;
                    case 5038:
                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                        break;
                    case 5039:
                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                        break;
                    case 5040:
                        parcel.readInt();
                        break;
                    // Past 5040, the next switch handles only 6001 and 6002.
                    default:
                        switch (i) {
                            case 6001:
                                onP2PConnected(parcel.readString());
                                break;
                            case 6002:
                                // As with 6001, a single string is read and passed on; neither P2P
                                // code reads a DataHolder.
                                onP2PDisconnected(parcel.readString());
                                break;
                            default:
                                // Codes 8001 to 8010 are handled one level deeper. Each reads one
                                // DataHolder, an int followed by a Bundle, an int followed by a
                                // string, or a single string before calling its callback.
                                switch (i) {
                                    case 8001:
                                        onAchievementsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8002:
                                        // The int is read before the Bundle. The Bundle creator is
                                        // passed so that ParcelCodec rebuilds a Bundle rather than
                                        // a DataHolder.
                                        onBundleResult(parcel.readInt(), app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Bundle.CREATOR));
                                        break;
                                    case 8003:
                                        // Codes 8003 to 8006 and 8008 each read one DataHolder for
                                        // their callback.
                                        onGameLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8004:
                                        onMatchesLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8005:
                                        onScoresLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8006:
                                        onLeaderboardsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8007:
                                        // Same int-then-string layout as 5003 and 5020.
                                        onDisplayNameResult(parcel.readInt(), parcel.readString());
                                        break;
                                    case 8008:
                                        onQuestsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                        break;
                                    case 8009:
                                        // Codes 8009 and 8010 carry only a string, which is passed
                                        // as the sole callback argument.
                                        onTurnBasedMatchRemoved(parcel.readString());
                                        break;
                                    case 8010:
                                        onInvitationRemoved(parcel.readString());
                                        break;
                                    // Codes 9001 and 10001 to 10006 have no callbacks in this
                                    // class and are only read.
                                    default:
                                        switch (i) {
                                            case 9001:
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                break;
                                            case 10001:
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                break;
                                            case 10002:
                                                parcel.readString();
                                                break;
                                            case 10003:
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                break;
                                            case 10004:
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                break;
                                            case 10005:
                                                // Reads an int followed by a Bundle, the same
                                                // two-value layout as 8002 but without a callback.
                                                parcel.readInt();
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                                                break;
                                            case 10006:
                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                break;
                                            // Codes 11001 and 12001 sit together in this switch.
                                            // Codes 12002 and 12003 appear in no switch, so they
                                            // end at the innermost default and return false.
                                            default:
                                                switch (i) {
                                                    case 11001:
                                                        parcel.readInt();
                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                                                        break;
                                                    case 12001:
                                                        onContactSettingsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                                        break;
                                                    default:
                                                        switch (i) {
                                                            case 12004:
                                                                // Two objects are read for one callback, a
                                                                // DataHolder and then a SnapshotContents, each with
                                                                // its own creator and passed in that order.
                                                                onSnapshotLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, app.platform.sdk.client.contents.SnapshotContents.CREATOR));
                                                                break;
                                                            case 12005:
                                                                // Code 12005 hands one DataHolder to
                                                                // onSnapshotsLoaded. Codes 12006 to 12008 read the
                                                                // same kind of object without a callback.
                                                                onSnapshotsLoaded(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR));
                                                                break;
                                                            case 12006:
                                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                break;
                                                            case 12007:
                                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                break;
                                                            case 12008:
                                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                break;
                                                            default:
                                                                switch (i) {
                                                                    // Codes 12009, 12010 and 12013 are not listed here
                                                                    // or anywhere else, so they return false.
                                                                    case 12011:
                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                        break;
                                                                    case 12012:
                                                                        // Reads an int then a string, the same layout as
                                                                        // 5003 and 5020.
                                                                        onErrorWithId(parcel.readInt(), parcel.readString());
                                                                        break;
                                                                    case 12014:
                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                        break;
                                                                    case 12015:
                                                                        // Like 10005, 11001 and 20020, code 12015 reads an
                                                                        // int followed by a Bundle and calls nothing.
                                                                        parcel.readInt();
                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                                                                        break;
                                                                    case 12016:
                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                        break;
                                                                    case 12017:
                                                                        // Five values are read in argument order: a
                                                                        // DataHolder, a string, then three SnapshotContents.
                                                                        // Because each one is read inside the call's
                                                                        // argument list, reordering the parameters would
                                                                        // also reorder the reads.
                                                                        onSnapshotsConflict(app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR), parcel.readString(), app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, app.platform.sdk.client.contents.SnapshotContents.CREATOR), app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, app.platform.sdk.client.contents.SnapshotContents.CREATOR), app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, app.platform.sdk.client.contents.SnapshotContents.CREATOR));
                                                                        break;
                                                                    default:
                                                                        // Every code handled from this switch onward only
                                                                        // reads its arguments; none of them reaches a
                                                                        // callback.
                                                                        switch (i) {
                                                                            case 13001:
                                                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                break;
                                                                            case 13002:
                                                                                parcel.readInt();
                                                                                break;
                                                                            default:
                                                                                switch (i) {
                                                                                    case 14001:
                                                                                        // Reads a whole array of DataHolder objects using
                                                                                        // the platform's typed-array layout, rather than one
                                                                                        // object through ParcelCodec.
                                                                                        parcel.createTypedArray(DataHolder.CREATOR);
                                                                                        break;
                                                                                    case 15001:
                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                        break;
                                                                                    default:
                                                                                        switch (i) {
                                                                                            case 17002:
                                                                                                // Code 17002 is alone in its switch. Codes between
                                                                                                // 15001 and 19001 other than 17002 return false.
                                                                                                parcel.readInt();
                                                                                                break;
                                                                                            default:
                                                                                                switch (i) {
                                                                                                    case 19001:
                                                                                                        parcel.readInt();
                                                                                                        // A ParcelableModel creator is supplied here, the
                                                                                                        // only place that type is read in this method.
                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, app.platform.sdk.client.games.model.ParcelableModel.CREATOR);
                                                                                                        break;
                                                                                                    case 19002:
                                                                                                        parcel.readInt();
                                                                                                        // The boolean comes after the int and is decoded
                                                                                                        // through ParcelCodec.readBoolean, as in 5034.
                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readBoolean(parcel);
                                                                                                        break;
                                                                                                    default:
                                                                                                        switch (i) {
                                                                                                            // Codes 19008, 19009 and 19010 share the same
                                                                                                            // layout, a single int. Codes 19003 to 19007 match
                                                                                                            // nothing and return false.
                                                                                                            case 19008:
                                                                                                                parcel.readInt();
                                                                                                                break;
                                                                                                            case 19009:
                                                                                                                parcel.readInt();
                                                                                                                break;
                                                                                                            case 19010:
                                                                                                                parcel.readInt();
                                                                                                                break;
                                                                                                            default:
                                                                                                                switch (i) {
                                                                                                                    // Codes 20001 to 20009 each read one DataHolder.
                                                                                                                    // Codes 20010 and 20011 are not listed, so they
                                                                                                                    // return false.
                                                                                                                    case 20001:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20002:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20003:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20004:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20005:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20006:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20007:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20008:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    case 20009:
                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, DataHolder.CREATOR);
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        switch (i) {
                                                                                                                            case 20012:
                                                                                                                                // Reads one object with the Status creator; no other
                                                                                                                                // code in this method reads a Status.
                                                                                                                                app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Status.CREATOR);
                                                                                                                                break;
                                                                                                                            // Code 23001 is tested in this switch, before 20019
                                                                                                                            // and 20020 in the next, so the switches do not
                                                                                                                            // follow numeric order. Each code appears in only
                                                                                                                            // one case, so the order changes no result.
                                                                                                                            case 23001:
                                                                                                                                parcel.readInt();
                                                                                                                                break;
                                                                                                                            default:
                                                                                                                                switch (i) {
                                                                                                                                    case 20019:
                                                                                                                                        parcel.readInt();
                                                                                                                                        break;
                                                                                                                                    case 20020:
                                                                                                                                        parcel.readInt();
                                                                                                                                        // Code 20020 reads an int, then a Bundle.
                                                                                                                                        app.platform.sdk.client.ipc.games.ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                                                                                                                                        break;
                                                                                                                                    default:
                                                                                                                                        // The only exit that reports an unknown code.
                                                                                                                                        // Returning false here skips writeNoException, so
                                                                                                                                        // nothing is written to the reply parcel. For
                                                                                                                                        // example, code 7000 passes through every default
                                                                                                                                        // and ends here.
                                                                                                                                        return false;
                                                                                                                                }
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
        // Reached after each matched case's break. It writes the no-exception header into the
        // reply, so the caller sees success even for codes that only consumed their arguments. If
        // a callback throws, control leaves the method before this line and no header is written.
        parcel2.writeNoException();
        // Returning true tells the caller that the code was handled.
        return true;
    }
}
