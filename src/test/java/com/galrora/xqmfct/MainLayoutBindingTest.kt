package com.galrora.xqmfct

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.galrora.xqmfct.databinding.ActivityMainBinding
import com.galrora.xqmfct.ui.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main screen's layout, inflated by its held id (MainActivity.getLayoutId()) through the
 * mappers and bound to MainViewModel as MvvmActivity does: the tabs run the view model's tab
 * commands. (To give way to a test that starts MainActivity once that is in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class MainLayoutBindingTest {
    @Test
    fun tabsRunTheTabCommands() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(inflater, 2131558463, null, false)
        val viewModel = MainViewModel(app)
        binding.setVariable(BR.mainViewModel, viewModel)
        binding.executePendingBindings()

        binding.tabPlay.performClick()
        assertEquals(2, viewModel.pageIndex.value)
        binding.tabStory.performClick()
        assertEquals(1, viewModel.pageIndex.value)
        assertSame(binding.frameLayout, binding.root.findViewById(R.id.frameLayout))
    }
}
