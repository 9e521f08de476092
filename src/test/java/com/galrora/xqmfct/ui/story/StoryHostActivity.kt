package com.galrora.xqmfct.ui.story

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrora.xqmfct.R

/** Shows one fragment of the story tab, as MainActivity's frame does. */
class StoryHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.dataBinding })
        val fragment = Class.forName(intent.getStringExtra("fragment")!!).newInstance() as Fragment
        supportFragmentManager.beginTransaction().add(R.id.dataBinding, fragment, "story").commitNow()
    }
}
