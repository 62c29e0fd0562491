/*
 * Read-only view of a game's details that can be parcelled and used as a DataEntity. Its boolean
 * getters report installation, muting, sharing and features such as real-time and turn-based play,
 * saved games and controller support. Image locations come as Uri getters and as deprecated String
 * Url getters, which carry KeepName so their names survive code shrinking.
 */
package games.model;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import lib.play.services.core.common.data.DataEntity;

public interface Game extends Parcelable, DataEntity<Game>
{
    boolean isPlayable();

    int getAchievementCount();

    String getApplicationId();

    String getPublisher();

    boolean isSharingAllowed();

    String getCategory();

    String getSubcategory();

    Uri getFeaturedImageUri();

    boolean isAppInstalled();

    boolean hasRealTimeMode();

    boolean hasTurnBasedMode();

    boolean hasSavedGames();

    boolean hasControllerSupport();

    String getDescription();
    
    String getDisplayName();
    
    @Deprecated
    @KeepName
    String getFeaturedImageUrl();
    
    Uri getHiResImageUri();
    
    @Deprecated
    @KeepName
    String getHiResImageUrl();
    
    Uri getIconImageUri();
    
    @Deprecated
    @KeepName
    String getIconImageUrl();

    String getPackageName();
    
    boolean isMuted();

    String getColorCode();

    int getRankingCount();
}
