/*
 * Read-only view of a quest that can be parcelled and used as a DataEntity, joining a Player and
 * its Milestones to state, timing and display data. Its times are long values: start, end,
 * accepted and last-updated. As in Game, the deprecated String Url getters carry KeepName so their
 * names survive shrinking, and Uri getters sit beside them for the same images.
 */
package games.model;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import lib.play.services.core.common.data.DataEntity;
import lib.play.services.core.games.details.progress.Milestones;

public interface Quest extends Parcelable, DataEntity<Quest>
{
    long getAcceptedTime();
    
    Player getPlayer();
    
    long getStartTime();
    
    Milestones getMilestones();
    
    String getName();
    
    Uri getIconImageUri();
    
    @Deprecated
    int getType();
    
    String getTitle();
    
    boolean isQuestAvailable();
    
    long getEndTime();
    
    @Deprecated
    @KeepName
    String getIconImageUrl();
    
    int getState();
	
    @Deprecated
    @KeepName
    String getBannerImageLandscapeUrl();
    
    String getId();
	
	@Deprecated
    @KeepName
    String getBannerImagePortraitUrl();
    
    String getRewardText();
    
    Uri getBannerImageUri();
    
    String getDisplayName();
    
    @Deprecated
    @KeepName
    String getHiResImageUrl();
    
    Uri getHiResImageUri();
    
    Uri getCoverImageUri();
    
    long getLastUpdatedTime();
    
    boolean isMuted();

    boolean isCompleted();
    
}
