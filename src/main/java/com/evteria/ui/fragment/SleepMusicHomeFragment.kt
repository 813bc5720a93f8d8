/*
 * Shows a sleep music home list of music categories beneath two header images, with a bottom
 * playback control managed by the shared SleepMusicManager. On the first onResume it asks the view
 * model for home data, and the view model's LiveData then fills the adapter and drives a wait
 * dialog or an error toast. Tapping a music item hands that item and its category's music list to
 * the manager, and tapping a category opens SleepMusicCategoryActivity with its categoryNo. The
 * manager gets the bottom control in onViewCreated and is released in onDestroy.
 */
package com.evteria.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentSleepmusicHomeBinding
import com.example.yiyaoguan111.databinding.HeaderFragmentSleepmusicBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicCategory
import com.evteria.ui.activity.SleepMusicCategoryActivity
import com.evteria.viewmodel.SleepMusicCategoryViewModel
import com.evteria.widget.MusicItemView

class SleepMusicHomeFragment : Fragment() {
    private lateinit var binding : FragmentSleepmusicHomeBinding
    private val viewModel by viewModels<SleepMusicCategoryViewModel>()

    /**
     * Makes sure data loads only once per fragment instance, so returning to this screen does not
     * fetch again.
     */
    private var hasLoadedData = false

    private val commonAdapter by lazy {
        CommonAdapter<MusicCategory>(headCount = 2) {
            MusicItemView(requireContext(), { musicItem ->
                val musicList = viewModel.homeDataLiveData.value?.find { it.categoryNo == musicItem.categoryNo }?.musicList?.list
                SleepMusicManager.getInstance().musicItemClick(musicList, musicItem)
            }, { musicCategory ->
                SleepMusicCategoryActivity.upActivity(requireContext(), musicCategory.categoryNo)
            })
        }
    }

    private var waitDialog: WaitDialog? = null

    companion object {
        @JvmStatic
        fun getFragment(dateStr: String): SleepMusicHomeFragment {
            val fragment = SleepMusicHomeFragment()
            val bundle = Bundle()
            bundle.putString("dateStr", dateStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleepmusic_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must exist before subscribeLiveData runs, because the status observer shows
        // and closes it.
        waitDialog = WaitDialog(requireActivity())
        initList()
        // Hands this screen's bottom control view to the shared manager.
        SleepMusicManager.getInstance().addBottomControllLayout(binding.bottomControll)
        subscribeLiveData()
    }

    override fun onResume() {
        super.onResume()
        //获取数据
        if (!hasLoadedData) {
            hasLoadedData = true
            getData()
        }
    }

    private fun getData() {
        viewModel.getHomeData()
    }

    private fun subscribeLiveData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
        // emission replaces the whole adapter list.
        viewModel.homeDataLiveData.observe(viewLifecycleOwner) {
            commonAdapter.setDataList(it)
        }
        viewModel.viewStatusLiveData.observe(viewLifecycleOwner) {
            when(it){
                ViewStatus.LOADING -> {
                    waitDialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog?.closeDialog()
                }
                // On failure, shows the message carried in the status's content as a toast.
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(requireContext(), it.content)
                }
                else -> {}
            }
        }
    }

    private fun initList() {
        val mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        //添加头部
        addHeadView(mLRecyclerViewAdapter)
        // Pull to refresh is off, so the list is loaded only through getData.
        binding.recyclerList.setPullRefreshEnabled(false)
        binding.recyclerList.adapter = mLRecyclerViewAdapter
    }

    private fun addHeadView(mLRecyclerViewAdapter: LRecyclerViewAdapter) {
        val headView = DataBindingUtil.inflate<HeaderFragmentSleepmusicBinding>(LayoutInflater.from(requireContext()), R.layout.header_fragment_sleepmusic, binding.recyclerList, false)
        // Math.random() is added to the query so each load asks for a different URL, which stops a
        // copy cached under the old URL from being reused. R.drawable.header_music is passed in
        // with each request.
        GlideLoadUtils.getInstance().glideLoad(this@SleepMusicHomeFragment, "https://assets.example/webFile/router/html5/sleepTopic/header_music.jpg?key=" + Math.random(), headView.ivHead, R.drawable.header_music)
        GlideLoadUtils.getInstance().glideLoad(this@SleepMusicHomeFragment, "https://assets.example/webFile/router/html5/sleepTopic/ic_sleep_banner.png?key=" + Math.random(), headView.ivBanner, R.drawable.header_music)
        mLRecyclerViewAdapter.addHeaderView(headView.getRoot())
    }

    override fun onDestroy() {
        // Releases the manager when the fragment itself is destroyed, not just its view, before
        // calling super.
        SleepMusicManager.getInstance().release()
        super.onDestroy()
    }
}
