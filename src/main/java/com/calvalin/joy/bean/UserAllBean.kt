/*
 * Holds the user's neighbourhoods, doors and rooms. HomeActivity publishes it in userLiveData and
 * saves it as Gson JSON under "UserAllBean". Rooms refer to neighbourhoods by id.
 */
package com.calvalin.joy.bean

class UserAllBean {
    var updateTime: String? = null
    var premission: String? = null
    var neighbourhoodList: List<NeighbourhoodListBean>? = null
    var lockInfoList: List<LockInfoListBean>? = null
    var roomInfoList: List<RoomInfoListBean>? = null

    /**
     * Its id is what RoomInfoListBean.neighbourhoodId refers to; MyHouseActivity.allRooms finds
     * the match and uses describe as the first part of the room name.
     */
    class NeighbourhoodListBean {
        var id: String? = null
        var describe: String? = null
        var lng: String? = null
        var lat: String? = null
    }

    /**
     * Holds one door entry, linked to a neighbourhood by neighbourhoodId.
     */
    class LockInfoListBean {
        var id: Int = 0
        var type: Int = 0
        var neighbourhoodId: String? = null
        var description: String? = null
        var featuretag: String? = null
        var gatewayId: String? = null
        var gatewayNum: String? = null
    }

    /**
     * MyHouseActivity.allRooms turns each entry into a CellRoomBean: id becomes roomId, and
     * description becomes the part of the name after the underscore.
     */
    class RoomInfoListBean {
        var id: String? = null
        var neighbourhoodId: String? = null
        var description: String? = null
        var userid: Long? = null
    }
}
