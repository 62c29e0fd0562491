package app.assets;

import java.util.List;

/**
 * Names of the asset files the launcher copies to private storage at start.
 */
public final class AssetList {
    public final List<String> fileNames;

    public AssetList(List<String> fileNames) {
        // The list is stored as given, so later changes to it show through.
        this.fileNames = fileNames;
    }
}
