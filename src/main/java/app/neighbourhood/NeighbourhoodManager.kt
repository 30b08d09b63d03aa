/*
 * Keeps one shared copy of the user's aggregate data and answers queries about its neighbourhoods,
 * rooms, locks and permissions. loadUserData stores the bean and restores the saved neighbourhood
 * index into currentCellIndex. Every per-neighbourhood query reads that index, treating an unset
 * value as 0. Until loadUserData runs, data is null and the queries return empty lists, "" or
 * false.
 */
package app.neighbourhood

import androidx.lifecycle.MutableLiveData
import com.calvalin.joy.bean.CellRoomBean
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.joy.bean.UserAllBean.LockInfoListBean
import com.calvalin.joy.bean.UserAllBean.NeighbourhoodListBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import app.download.SharedPrefsHelper

/**
 * 用户小区信息,权限信息管理类
 */
class NeighbourhoodManager {

    companion object {
        /**
         * The SYNCHRONIZED lazy creates the instance once, on first access from any thread.
         */
        val instance: NeighbourhoodManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NeighbourhoodManager()
        }

        fun getInstanceLazy(): NeighbourhoodManager = instance
    }


    var data: UserAllBean? = null

    var publishTag: TopicTagBean? = null


    //当前展示小区的角标。
    var currentCellIndex = MutableLiveData<Int>()


    fun getNeighbourhoodIds(): Array<String> {
        // Entries with a null id are skipped, so positions here can differ from
        // getNeighbourhoodNames, which keeps "" for a null describe.
        val idList = mutableListOf<String>()
        data?.neighbourhoodList?.forEach {
            it.id?.let { id -> idList.add(id) }

        }
        return idList.toTypedArray()
    }

    fun getNeighbourhoodNames(): List<String> {
        val nameList = mutableListOf<String>()
        data?.neighbourhoodList?.forEach {
            nameList.add(it.describe ?: "")
        }
        return nameList
    }

    fun getNeighbourhoodList(): List<NeighbourhoodListBean>? {
        return data?.neighbourhoodList
    }

    /**
     * An index past the end falls back to the first name. For example, with 3 names, index 5 gives
     * names[0]. An empty list gives "".
     */
    fun getNeighbourhoodName(index: Int): String = if (getNeighbourhoodNames().size > index) {
        getNeighbourhoodNames()[index]
    } else if (getNeighbourhoodNames().size > 0) {
        getNeighbourhoodNames()[0]
    } else ""

    /**
     * An index past the end of neighbourhoodList, null data or a null list yields "".
     */
    fun getCurrentNeighbourhoodId(): String = data?.neighbourhoodList?.getOrNull(currentCellIndex.value ?: 0)?.id ?: ""

    /**
     * Unlike getNeighbourhoodName, an index past the end gives the placeholder text rather than
     * the first name.
     */
    fun getCurrentCellName(): String = if (getNeighbourhoodNames().size > (currentCellIndex.value
                    ?: 0)) {
        getNeighbourhoodNames()[currentCellIndex.value ?: 0]
    } else {
        "未指定小区"
    }

    /**
     * @param type 锁类型。type 为 3 时取类型 2 和 3 的锁
     */
    fun getLockInfosByType(type: Int): List<LockInfoListBean> {

        // Only locks whose neighbourhoodId matches the current neighbourhood's id are kept. Type 3
        // widens the type filter to 2 or 3, and any other type must match exactly.
        return mutableListOf<LockInfoListBean>().let { lockList ->
            data?.lockInfoList?.forEach {
                when (type) {
                    3 -> {
                        if (it.type == 2 || it.type == 3)
                        {
                            if (it.neighbourhoodId == (data?.neighbourhoodList?.getOrNull(currentCellIndex.value
                                            ?: 0)?.id ?: 0))
                                it.let {
                                    lock -> lockList.add(lock)
                                }
                        }
                    }
                    else -> {
                        if (it.type == type) {
                            if (it.neighbourhoodId == (data?.neighbourhoodList?.getOrNull(currentCellIndex.value
                                            ?: 0)?.id ?: 0))
                                it.let {
                                    lock -> lockList.add(lock)
                                }
                        }
                    }


                }
            }


            return lockList
        }
    }


    fun getRoomList(): List<CellRoomBean> {

        return mutableListOf <CellRoomBean>().let {
            data?.roomInfoList?.forEach { roomInfoListBean ->
                var cellName: String? = ""
                // If no neighbourhood matches, cellName stays "", so a room "101" becomes "_101".
                // A match with a null describe interpolates as "null_101".
                data?.neighbourhoodList?.find { n ->
                    roomInfoListBean.neighbourhoodId == n.id
                }?.let { found -> cellName = found.describe }
                //房间展示是 小区_房间
                if (roomInfoListBean.userid == HomeActivity.Companion.getLoginBean()?.userid) {
                    it.add(CellRoomBean().apply {
                        roomName = "${cellName}_${roomInfoListBean.description}"
                        roomId = roomInfoListBean.id
                    })
                }
            }
            return it
        }
    }

    /**
     * 是否有指定房间
     */
    fun hasRoom(cellName: String, roomName: String): Boolean {
        // A room matches only if its description is strictly longer than roomName and ends with
        // it. For example, "A1_101" matches "101", but "101" alone does not.
        if (cellName.isEmpty() || roomName.isEmpty()) {
            return false
        }
        data?.neighbourhoodList?.forEach { neighbourhood ->
            if (cellName == neighbourhood.describe) {
                val neighbourhoodId = neighbourhood.id
                data?.roomInfoList?.forEach {
                    val length = it.description?.length ?: 0
                    if (length > roomName.length && it.description?.substring((it.description?.length
                                    ?: 0) - roomName.length) == roomName &&
                            it.neighbourhoodId == neighbourhoodId) {
                        return true
                    }
                }
            }
        }
        return false
    }


    fun loadUserData(data: UserAllBean?) {
        this.data = data
        //读取保存的小区角标
        SharedPrefsHelper.getIntValue("yhselectedcell")?.let {
            if (it > 0) {
                currentCellIndex.postValue(it)
            }
        }
    }

    /**
     * 是否没有小区列表
     */
    fun isNeighbourhoodEmpty() = getNeighbourhoodNames().size == 0

    /**
     * 是否有指定小区权限
     */
    fun hasPermission(): Boolean {
        // The permission field is converted with toString, so a null value is passed as the text
        // "null".
        return CommonUtils.containsNhidTag(getCurrentNeighbourhoodId(), data?.premission.toString())
    }

}
