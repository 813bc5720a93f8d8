/*
 * Shows a grid of eight fixed departments in a fragment that removes itself with custom animations
 * when its background, its close icon or any grid item is tapped. Item taps also call toLogin on
 * proxyLogin, which onCreate builds with LoginProxyHandler around this fragment. This fragment's
 * own toLogin builds a WangYiChatManager from the tapped view's context. The item listener reads
 * proxyLogin, so onCreate has to run before any tap is handled.
 */
package com.example.yiyaoguan111.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.dynamic_proxy.ILogin
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.github.jdsjlzx.interfaces.OnItemClickListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

class FamilyDoctorFragment : Fragment(), View.OnClickListener, ILogin {
    /**
     * Null until onCreate runs; the safe call in the item listener skips the login step while it
     * is unset.
     */
    private var proxyLogin: ILogin? = null

    /**
     * Assigned in initView, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var departmentClassAdapter: HealthPlanDetailAdapter<GetFamilyDocPageEntity.Department>

    companion object {
        @JvmStatic
        fun newInstance() = FamilyDoctorFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes newProxyInstance returns an ILogin; any other result makes onCreate
        // throw ClassCastException.
        proxyLogin = LoginProxyHandler().newProxyInstance(this, context) as ILogin
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_family_doctor, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        // A tap on the root view that no child handles closes the fragment.
        view.setOnClickListener {
            hide()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)

        var recyDepartmentClass = view.findViewById<LRecyclerView>(R.id.recy_department_class)
        var layoutManager =
            GridLayoutManager(context, 4)
        val listTypeFactory = ListTypeFactory()
        departmentClassAdapter =
            HealthPlanDetailAdapter<GetFamilyDocPageEntity.Department>(context, listTypeFactory)
        val lAdapterDepartmnetClass = LRecyclerViewAdapter(departmentClassAdapter)
        recyDepartmentClass.layoutManager = layoutManager
        recyDepartmentClass.adapter = lAdapterDepartmnetClass
        // Pull-to-refresh is disabled; the data comes only from getData, so there is nothing to
        // reload.
        recyDepartmentClass.setPullRefreshEnabled(false)
        lAdapterDepartmnetClass.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Removal is queued before the login step runs, so it goes ahead whether or not
                // the proxy call succeeds.
                hide()
                proxyLogin?.toLogin(view, position)
            }

            override fun onItemLongClick(view: View, position: Int) {
            }

        })
        // Removing the footer leaves only the department cells in the grid.
        lAdapterDepartmnetClass.removeFooterView()

        departmentClassAdapter.setDataList(getData())

    }

    private fun getData() = mutableListOf(
        GetFamilyDocPageEntity.Department("内科", R.drawable.internal_medicine),
        GetFamilyDocPageEntity.Department("外科", R.drawable.surgery),
        GetFamilyDocPageEntity.Department("妇科", R.drawable.gynaecology),
        GetFamilyDocPageEntity.Department("男科", R.drawable.andrology),
        GetFamilyDocPageEntity.Department("儿科", R.drawable.pediatrics),
        GetFamilyDocPageEntity.Department("口腔科", R.drawable.dental_department),
        GetFamilyDocPageEntity.Department("中医科", R.drawable.chinese_medicine),
        GetFamilyDocPageEntity.Department("全科", R.drawable.all_department),
    )

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            hide()
        }
    }

    /**
     * fragmentManager is null once the fragment is detached, and hide then does nothing.
     * commitAllowingStateLoss lets the removal go through even after state is saved, and the
     * removal can then be lost on restore.
     */
    private fun hide() {
        fragmentManager?.run {
            val transaction = beginTransaction()
            transaction.setCustomAnimations(
                R.anim.dialog_family_doctor_in,
                R.anim.dialog_family_doctor_out
            )
            transaction.remove(this@FamilyDoctorFragment)
            transaction.commitAllowingStateLoss()
        }

    }

    override fun toLogin(view: View, position: Int) {
        // The build callback is empty, and position is not used.
        WangYiChatManager.Builder(view.context)
            .build { }
    }
}
