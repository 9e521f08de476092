/*
 * Hosts a two-page ViewPager2 screen whose starting page is picked by the integer "type" extra
 * that Launcher.startActivity puts on the Intent. initView builds the pager adapter, registers a
 * page callback that swaps the two tabs' indicators and selected marks, and then jumps to the
 * requested page. initData requests an ad through AdLoader and wires the close button.
 * initListener hands the activity to the two tab click listeners, and the FilmViewModel comes from
 * the base class's provideViewModel.
 */
package com.galrora.xqmfct.ui.play.film

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.ViewpagerAdapter
import com.galrora.xqmfct.databinding.FragmentFilmBinding

import app.ads.AdLoader
import app.film.loader.FileCloseListener
import app.film.loader.FileFirstTabListener
import app.film.loader.FileSecondTabListener

@SuppressLint("SetTextI18n")
class FileActivity : MvvmActivity<FragmentFilmBinding, FilmViewModel>() {


    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ViewpagerAdapter
    override fun getBindingVariable(): Int {
        return BR.filmViewModel
    }

    companion object Launcher {
        /**
         * Callers choose the opening page: 0 for the first tab, 1 for the second. initView reads
         * this same "type" key.
         */
        fun startActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, FileActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun initView() {
        adapter = ViewpagerAdapter(this)

        mViewDataBinding.viewPager.adapter = adapter

        // Registered before the currentItem switch below, so a jump to page 1 also updates the
        // indicators.
        mViewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(p: Int) {
                super.onPageSelected(p)

                // Any position other than 0 is treated as the second tab. Indicators are hidden
                // with INVISIBLE, which keeps their space, while selected marks use GONE, which
                // removes it.
                if (p == 0) {
                    mViewDataBinding.firstIndicator.visibility = View.VISIBLE
                    mViewDataBinding.secondSelectedMark.visibility = View.GONE

                    mViewDataBinding.secondIndicator.visibility = View.INVISIBLE
                    mViewDataBinding.firstSelectedMark.visibility = View.VISIBLE
                } else {
                    mViewDataBinding.firstIndicator.visibility = View.INVISIBLE
                    mViewDataBinding.secondSelectedMark.visibility = View.VISIBLE

                    mViewDataBinding.secondIndicator.visibility = View.VISIBLE
                    mViewDataBinding.firstSelectedMark.visibility = View.GONE
                }

            }
        })

        // A missing extra reads as 0. Values other than 0 and 1 match no branch and leave the
        // pager on its current page.
        when (intent.getIntExtra("type", 0)) {
            0 -> {
                mViewDataBinding.viewPager.currentItem = 0
            }

            1 -> {
                mViewDataBinding.viewPager.currentItem = 1
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_film
    }

    override fun initData() {
        AdLoader.getInstance().loadAd(this, 16, "影视榜单详情展示插屏", null)
        mViewDataBinding.btnClose.setOnClickListener(FileCloseListener(this))
    }

    override fun initListener() {
        mViewDataBinding.tabFirst.setOnClickListener(FileFirstTabListener(this))
        mViewDataBinding.tabSecond.setOnClickListener(FileSecondTabListener(this))
    }

    override fun createViewModel(): FilmViewModel {
        return provideViewModel(FilmViewModel::class.java)
    }


}
