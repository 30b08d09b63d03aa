package com.calvalin.joy.adapter

import app.binding.viewmodel.BaseViewModelItem
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** Adapter of the forum lists, whose rows are item view models laid out by an ItemBinding. */
class ForumItemBindingAdapter : BindingRecyclerViewAdapter<BaseViewModelItem<*>>()
