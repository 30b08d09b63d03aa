/*
 * Drives paged list loading for a subclass that supplies fetchPage. load collects that flow and
 * routes each list or error by the current page. Page 1 goes to the empty, data or error LiveData;
 * later pages go to the data, end or load-more-failure LiveData. loadMore and refresh only set
 * page, then call load.
 */
package com.calvalin.mvvmframe.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listener.ApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

//分页加载 viewmodel基类，
abstract class BasePageLoadViewModel<T> : BmBaseViewModel() {

    val context = BaseApplication.getApplication()

    val loadLiveData = MutableLiveData<List<T>>()
    val errorLiveData = MutableLiveData<String> ()
    val emptyLiveData = MutableLiveData<Unit>()
    val loadMoreEndLiveData = MutableLiveData<Unit>()
    val loadMoreFailLiveData = MutableLiveData<Unit>()
    val hasMoreLiveData = MutableLiveData<Boolean>()

    var page=1

    // 上一次加载更多失败时，下次加载更多重试同一页
    private var isLoadMoreFail:Boolean=false

    // the load in flight: a new load cancels it, so a late older page isn't routed by the new page
    private var loading: Job? = null

    /**
     * load never changes page itself; the catch and collect branches read page at the moment each
     * result or error arrives.
     */
    fun load(){
        loading?.cancel()
        loading = viewModelScope.launch {
            fetchPage()
                    .catch {
                        it.printStackTrace()
                        if (page==1){
                            if (it is ApiException){
                                errorLiveData.postValue(it.errorMessage)
                            }
                            else{
                                // Errors that are not ApiException post null, so observers get no
                                // message text.
                                errorLiveData.postValue(null)
                            }
                        }else{
                            // Keeps page from advancing on the next loadMore, so the page that
                            // failed is requested again.
                            isLoadMoreFail= true
                            loadMoreFailLiveData.postValue(Unit)
                        }
                    }
                    .collect {
                        if (page==1){
                            run { isLoadMoreFail=false }
                            if (it==null ||it.isEmpty()) {
                                emptyLiveData.postValue(Unit)
                            } else {
                                loadLiveData.postValue(it)
                            }
                        } else{
                            run { isLoadMoreFail=false }
                            if (it == null || it.isEmpty()) {
                                loadMoreEndLiveData.postValue(Unit)
                            }
                            else{
                                loadLiveData.postValue(it)
                            }
                        }
                        if (it != null) {
                            // A null list leaves this unchanged; a list of PAGE_SIZE items or more
                            // means another page may exist, and a shorter one means the end.
                            hasMoreLiveData.value = it.size >= BasePageLoadActivity.PAGE_SIZE
                        }
                    }
        }
    }

    abstract suspend fun  fetchPage():Flow<List<T>?>


    open fun loadMore(){
        if (!isLoadMoreFail){
            // After page 2 fails, the flag stays true and page stays 2, so this call asks for page
            // 2 again.
            page+=1
        }
        load()
    }

    open fun refresh(){
        page=1
        load()
    }
}
