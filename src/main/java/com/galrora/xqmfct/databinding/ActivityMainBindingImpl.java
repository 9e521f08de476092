/*
 * Connects the main layout to MainViewModel. setMainViewModel and onFieldChange set bits in
 * mDirtyFlags, and executeBindings reads and clears them under the lock, then updates only what
 * the set bits call for. Bit 0x1 means a new view model, 0x2 a change in its pageIndex LiveData
 * and 0x4 a full invalidate. The page index picks the selected tab, and the model's four commands
 * go to the tabs as click commands.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mvvm.base.binding.command.BindingCommand;
import com.galrora.xqmfct.R;
import com.galrora.xqmfct.ui.MainViewModel;
import lib.binding.view.adapter.ToastUtils;

/**
 * Binds activity_main: the tabs (found by their binding tags) to MainViewModel's tab commands,
 * the other views by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the views without an expression are mapped by id, in slots 5 to 15; the tabs take slots
    // 1 to 4 from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.player_container, 6);
    sViewsWithIds.put(R.id.rl_control_content, 7);
    sViewsWithIds.put(R.id.iv_cover, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
    sViewsWithIds.put(R.id.iv_collect, 10);
    sViewsWithIds.put(R.id.iv_play_pause, 11);
    sViewsWithIds.put(R.id.tv_song_name, 12);
    sViewsWithIds.put(R.id.seek_bar, 13);
    sViewsWithIds.put(R.id.tv_current_time, 14);
    sViewsWithIds.put(R.id.tv_total_time, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root at 0, the tabs at 1 to 4 and the id-mapped views at 5 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, which executeBindings uses for pageIndex.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.SeekBar) bindings[13]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      );
    this.tabHome.setTag(null);
    this.tabStory.setTag(null);
    this.tabPlay.setTag(null);
    this.tabMine.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both masks in executeBindings, so the next rebind refreshes both
        // the selection and the commands.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is BR.mainViewModel
    if (10 == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
      // Bit 0x1 makes the next rebind fetch pageIndex and the four commands from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0: the view model's pageIndex, which selects a tab
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a flag set during the rebind waits
    // for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel mainViewModel = mMainViewModel;
    BindingCommand mainViewModelHomeTabState = null;
    BindingCommand mainViewModelStoryTabState = null;
    BindingCommand mainViewModelPlayTabState = null;
    BindingCommand mainViewModelMineTabState = null;
    androidx.lifecycle.MutableLiveData<Integer> mainViewModelPageIndex = null;
    Integer pageIndex = null;

    // Any set bit passes this mask. Example: pageIndex changes to 2, so onFieldChange sets 0x2.
    // Then 0x2 & 0x7 is nonzero and tabPlay becomes selected, while 0x2 & 0x5 is zero and the
    // click commands are left as they were.
    if ((dirtyFlags & 0x7L) != 0) {
      if (mainViewModel != null) {
        mainViewModelPageIndex = mainViewModel.getPageIndex();
      }
      // Re-registers local field 0 even when the LiveData is null, so a replaced or removed model
      // stops being watched.
      updateLiveDataRegistration(0, mainViewModelPageIndex);
      if (mainViewModelPageIndex != null) {
        pageIndex = mainViewModelPageIndex.getValue();
      }
      // the selected tab shows in its own colour (res/color/tab_text.xml)
      int index = pageIndex == null ? -1 : pageIndex;
      this.tabHome.setSelected(index == 0);
      this.tabStory.setSelected(index == 1);
      this.tabPlay.setSelected(index == 2);
      this.tabMine.setSelected(index == 3);
    }
    // Skipped when only pageIndex changed, because the commands depend on the model alone.
    if ((dirtyFlags & 0x5L) != 0) {
      if (mainViewModel != null) {
        mainViewModelHomeTabState = mainViewModel.getHomeTabState();
        mainViewModelStoryTabState = mainViewModel.getStoryTabState();
        mainViewModelPlayTabState = mainViewModel.getPlayTabState();
        mainViewModelMineTabState = mainViewModel.getMineTabState();
      }
      ToastUtils.setOnClickCommand(this.tabHome, mainViewModelHomeTabState, false);
      ToastUtils.setOnClickCommand(this.tabStory, mainViewModelStoryTabState, false);
      ToastUtils.setOnClickCommand(this.tabPlay, mainViewModelPlayTabState, false);
      ToastUtils.setOnClickCommand(this.tabMine, mainViewModelMineTabState, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
