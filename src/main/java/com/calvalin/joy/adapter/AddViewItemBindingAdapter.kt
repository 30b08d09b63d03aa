package com.calvalin.joy.adapter

import app.binding.viewmodel.BaseViewModelItem
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** Adapter of the publish page's image and option lists, laid out by an ItemBinding. */
class AddViewItemBindingAdapter : BindingRecyclerViewAdapter<BaseViewModelItem<*>>()
