/*
 * Quantity stepper that inflates a minus button, a count text and a plus button into itself and
 * forwards each tap to one registered CartUpdateCallback. A callback must first be set through
 * cartUpdateClick; until then, taps do nothing. The count exists only as the TextView's text, so
 * getCartCount and getCount read it back from there. Setting the count also disables the minus
 * button when the count is exactly one.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.yiyaoguan111.R

open class CartUpdate : LinearLayout,View.OnClickListener{
    val mView:View
    lateinit var mContext:Context
    val shop_car_jian:ImageView
    val shop_car_jia:ImageView
    val shop_car_tv_count:TextView
    constructor(context: Context):this(context,null)
    constructor(context: Context,attributeSet:AttributeSet?):this(context,attributeSet,-1)
    /**
     * The other two constructors end here, passing null attributes and defStyle -1.
     */
    constructor(context: Context,attributeSet:AttributeSet?,defStyle:Int):super(context,attributeSet,defStyle){
        mContext=context
        // With attachToRoot true, inflate returns this CartUpdate itself, so the lookups below
        // search its newly added children.
        mView=LayoutInflater.from(context).inflate(R.layout.layout_cart_update,this,true)
        shop_car_jian=mView.findViewById(R.id.shop_car_jian)
        shop_car_tv_count=mView.findViewById(R.id.shop_car_tv_count)
        shop_car_jia=mView.findViewById(R.id.shop_car_jia)
        shop_car_jian.setOnClickListener(this)
        shop_car_tv_count.setOnClickListener(this)
        shop_car_jia.setOnClickListener(this)
    }
    var cartCallback:CartUpdateCallback?=null

    fun cartUpdateClick(callback:CartUpdateCallback){
        this.cartCallback=callback
    }
    override fun onClick(v: View?) {
        v?.let{
            when(it.id){
                R.id.shop_car_jia->{
                    cartCallback?.cartPlus()
                }
                R.id.shop_car_jian->{
                    cartCallback?.cartMinus()
                }
                R.id.shop_car_tv_count->{
                    cartCallback?.countClick()
                }
                else->{}
            }
        }
    }

    /**
     * Minus is disabled only for exactly 1; counts of 0 or below leave it enabled.
     */
    fun setCartCount(count:Int){
        if (1==count){
            shop_car_jian.setImageResource(R.drawable.cart_minus_unable)
            shop_car_jian.isEnabled=false
        }else{
            shop_car_jian.setImageResource(R.drawable.cart_minus_enable)
            shop_car_jian.isEnabled=true
        }
        shop_car_tv_count.setText(count.toString())
    }
    fun setCartCount(count:String){
        // This compares the exact text, so "01" or " 1" keep minus enabled.
        if ("1"==count){
            shop_car_jian.setImageResource(R.drawable.cart_minus_unable)
            shop_car_jian.isEnabled=false
        }else{
            shop_car_jian.setImageResource(R.drawable.cart_minus_enable)
            shop_car_jian.isEnabled=true
        }
        shop_car_tv_count.setText(count)
    }

    fun getCartCount():String{
        return shop_car_tv_count.text.toString()
    }
    /**
     * toInt throws NumberFormatException when the text is empty or not a plain integer.
     */
    fun getCount():Int{
        return shop_car_tv_count.text.toString().toInt()
    }
}
