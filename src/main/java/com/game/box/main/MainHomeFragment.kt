/*
 * Home screen fragment that shows a tabbed pager with a classify page and two ranking pages, plus
 * search, download and message buttons in its top bar. The message button opens a lazily built
 * ServiceCodePopup, whose callback asks for the storage permission. Once the permission is
 * granted, handlePermissionResult decodes a drawable chosen by the request code, saves it to the
 * gallery and toasts the outcome.
 */
package com.game.box.main

import android.Manifest
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.game.base.app.FileConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.callback.AppPagerAdapter
import com.game.base.callback.AppTabSelectedListener
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainHomeBinding
import com.game.box.main.game.GameClassifyFragment
import com.game.box.main.game.GameRankingFragment
import com.game.box.main.popup.ServiceCodePopup

class MainHomeFragment : OwnerViewBindingFragment<FragmentMainHomeBinding>() {

    companion object {

        fun newInstance(): MainHomeFragment {
            return MainHomeFragment()
        }
    }

    override val inflate: (LayoutInflater, ViewGroup, Boolean) -> FragmentMainHomeBinding
        get() = FragmentMainHomeBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // The bar view is assigned before delegating to super, so the base implementation already
        // sees it.
        statusBar.addView = mViewBinding.llMainHomeBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.vpMainHomeBody.apply {
            noScroll = false
            adapter = object : AppPagerAdapter(
                childFragmentManager,
                arrayOf("分类", "最新榜", "热门榜")
            ) {

                // Tab 0 is the classify page, and tabs 1 and 2 map to ranking indexes 0 and 1; for
                // example, position 2 gives GameRankingFragment.newInstance(1).
                override fun fragment(position: Int): Fragment {
                    return if (position == 0) GameClassifyFragment.newInstance()
                    else GameRankingFragment.newInstance(position - 1)
                }
            }
        }
        mViewBinding.tabMainHomeKind.apply {
            addOnTabSelectedListener(AppTabSelectedListener(requireContext()))
            setupWithViewPager(mViewBinding.vpMainHomeBody)
        }
        mViewBinding.tvMainHomeSearch.doClickAntiShakeListener(action = searchClickListener())
        mViewBinding.ivMainHomeDownload.doClickAntiShakeListener(action = downloadClickListener())
        mViewBinding.ivMainHomeMessage.doClickAntiShakeListener {
            mServiceCodePopup
                .setContent(contentResId = R.mipmap.ic_40008, requestCode = 1)
                .showPopupWindow()
        }
    }

    /**
     * The popup is built on the first tap because requireContext needs the fragment to be
     * attached, and the same instance is reused after that.
     */
    private val mServiceCodePopup: ServiceCodePopup by lazy {
        ServiceCodePopup(requireContext(), ::serviceCodeCallback)
    }

    /**
     * Whatever request code the popup hands back becomes the permission request code, so
     * handlePermissionResult can tell which image to save.
     */
    private fun serviceCodeCallback(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }

    /**
     * When the permission is denied this returns false without saving; otherwise it returns the
     * result of super after attempting the save.
     */
    override fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean {
        if (!granted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        // Request code 1 selects ic_40008 and any other code selects ic_40007; the same choice
        // names the saved file, using the resource id number followed by ".png".
        val bitmap = BitmapFactory.decodeResource(
            /* res = */ resources,
            /* id = */ if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
        )
        val saved = FileConstance.saveImageToGallery(
            bitmap,
            "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}.png"
        )
        toast(if (saved) "已保存" else "保存失败")
        return super.handlePermissionResult(requestCode, granted)
    }
}
