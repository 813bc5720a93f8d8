package com.example.yiyaoguan111.healthone.fragment

import androidx.fragment.app.Fragment

/**
 * 投药馆商城页. HealthOneActivity only hides it when switching tabs; it has no content of its own.
 */
class HealthOneMallFragment : Fragment()
