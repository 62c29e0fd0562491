/*
 * Shows a grid of save-slot buttons under a back button and a title. Each button is labelled with
 * the SavedGameStore description stored under "Slot" plus its index. The number of slots is fixed
 * at construction: 12 on desktop, 8 elsewhere. A slot click does something only after a caller
 * sets pendingSaveState. With forceWrite true the slot is loaded and handed to the request's
 * listener; otherwise the request's snapshot is saved into the slot, the button is relabelled and
 * onComplete runs. onResize rebuilds the whole layout each time.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import e.f.b.c.d.n.v.f_2;
import app.ads2.GameCallbacks;
import app.geometry.Dimensions;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.icons.Icon;
import app.selector.ThemedTextButton;
import app.storage.SavedGameStore;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;
import games.snapshot.SnapshotData;
import games.snapshot.SnapshotRequest;

@AutoFactory
public class SaveLoadScreen extends BaseScreen {
  public final SavedGameStore storage;
  public final Localizer screenHelper;
  public final MenuUiFactory skin;
  public final ThemedTextButton[] slotButtons;
  public final Button backButton;
  public final Label titleLabel;

  /**
   * Stays null until set from outside; while it is null, slot clicks do nothing.
   */
  public SnapshotRequest pendingSaveState;

  public SaveLoadScreen(
      @Provided SavedGameStore storage,
      @Provided MenuUiFactory skin,
      @Provided Localizer screenHelper,
      @Provided Platform platform,
      GameCallbacks gameCallbacks,
      Size size) {
    this.skin = skin;
    
    final int slots;
    if (platform.isDesktop()) {
      slots = 12;
    } else {
      slots = 8;
    }

    this.storage = storage;
    this.screenHelper = screenHelper;
    backButton = skin.createPrimaryButton(Icon.BACK.toString(), gameCallbacks::hidePlayer);
    titleLabel = skin.createSmallLabel("Save Game");
    slotButtons = new ThemedTextButton[slots];
    for (int i = 0; i < slots; ++i) {
      // Copies the loop index into an effectively final local so each lambda keeps its own slot
      // number.
      final int id = i;
      slotButtons[i] =
          skin.createButton(
              slotTitle(i),
              () -> {
                onSlotSelected(id);
              },
              () -> skin.getAccentButtonStyle(),
              () -> skin.getAccentColor());
    }

    onResize(size);
  }

  @Override
  public void onResize(Size screenSize) {
    validate();
    float w = screenSize.width;
    Table header = f_2.headerRow(w, 150, backButton);
    clearChildren();
    add(header).prefWidth(w).top();
    row();
    add(titleLabel);
    row();
    float h = screenSize.height;
    // Lay the slot buttons out in a grid of as many columns and rows as fit the screen.
    Dimensions columns = f_2.fitCount(w, 380f, 30f);
    // Rows get three quarters of the screen height, with the same 380 cell and 30 gap figures as
    // the columns.
    Dimensions rows = f_2.fitCount(h * 3 / 4, 380f, 30f);
    Table slotTable = new Table();
    int slot = 0;
    for (int rowIndex = 0; rowIndex < rows.count; rowIndex++) {
      // Stops at the last button as well as the last column, so the final row can be short; slot
      // carries over from row to row and is never reset.
      for (int column = 0; column < columns.count && slot < slotButtons.length; slot++, column++) {
        Cell<?> cell = slotTable.add(slotButtons[slot]).prefSize(380f);
        if (column > 0) {
          cell.padLeft(30f);
        }
      }
      // The padding applies to the row started after each filled row.
      slotTable.row().padTop(30f);
      // Ends the outer loop once every button is placed. The loop is also bounded by rows.count,
      // so 12 slots in a grid of 3 columns by 3 rows places only the first 9 buttons.
      if (slot >= slotButtons.length) {
        break;
      }
    }
    add(slotTable).prefWidth(w).expand();
  }

  @Override
  public boolean isModal() {
    return false;
  }

  @Override
  public String getName() {
    return "Save/Load Game";
  }

  @Override
  public void onShow() {}

  public final String slotTitle(int slot) {
    // Passes "?" as the default text to getGameDesc.
    return storage.getGameDesc(slotKey(slot), "?");
  }

  public final String slotKey(int slot) {
    // Slot 3 gives key "Slot3". The same key is used for the description, the load and the save,
    // so all three stay in step.
    return "Slot" + slot;
  }

  public void onSlotSelected(int slot) {
    if (pendingSaveState != null) {
      String slotKey = slotKey(slot);
      if (pendingSaveState.forceWrite) {
        // A null load result is ignored, so the listener is only ever called with data.
        SnapshotData data = storage.loadGame(slotKey);
        if (data != null) {
          pendingSaveState.listener.accept(data);
        }
      } else {
        SnapshotData data = pendingSaveState.snapshotData;
        storage.saveGame(slotKey, data);
        // Relabels after saving so the button shows the description just stored.
        slotButtons[slot].setText(slotTitle(slot));
        pendingSaveState.onComplete.run();
      }
    }
  }
}
