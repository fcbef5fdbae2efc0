/*
 * Shows the travel expense standard for a chosen destination, traveller level and date range.
 * initEventAndData first fills in a default destination and today-plus-two-days dates, then wires
 * up the pickers and asks the presenter for data. showBusiness stores the returned BusinessBean
 * and builds the cascading place lists and the per-level transport lists from it. updateCostInfo
 * reads the allowances for the current destination from that bean and multiplies them by dayNum.
 * Each picker callback writes the shared selection fields (selectedCountry/Province/City, level,
 * dayNum) and then calls updateCostInfo, which does nothing until showBusiness has stored the
 * bean.
 */
package com.org.kexun.ui.home.activity

import android.annotation.SuppressLint
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.BusinessView
import com.org.kexun.model.bean.BusinessBean
import com.org.kexun.model.bean.JtBzBean
import app.presenter.home.BusinessPresenter
import com.org.kexun.util.DateUtils
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LocationUtil
import com.org.kexun.util.NetworkUtil
import com.org.kexun.util.ToastUtil
import java.util.Calendar
import kotlinx.android.synthetic.main.business_layout.*
import org.json.JSONObject

class BusinessActivity : RootActivity<BusinessPresenter>(), BusinessView {

    /**
     * The three lists below are parallel picker data built in showBusiness: regionNames[i] owns
     * cityNames[i], and cityNames[i][j] owns districtNames[i][j], which the address picker reads
     * as a three-level cascade.
     */
    var levelNames = mutableListOf<String>()//级别名称
    var regionNames = mutableListOf<String>()
    var cityNames = mutableListOf<List<String>>()
    var districtNames = mutableListOf<List<List<String>>>()

    /*** 天数 */
    var dayNum = 3
    /**
     * Each transport list holds one JtBzBean per level, in the iteration order of its map in the
     * bean; displays pair index i across all five lists and read indices 0 to 2, so each list
     * needs at least three entries.
     */
    var airplaneList: MutableList<JtBzBean> = mutableListOf()
    var trainList: MutableList<JtBzBean> = mutableListOf()
    var softSeatList: MutableList<JtBzBean> = mutableListOf()
    var shipList: MutableList<JtBzBean> = mutableListOf()
    var highSpeedList: MutableList<JtBzBean> = mutableListOf()

    /**
     * Null until showBusiness runs; updateCostInfo returns early while it is null.
     */
    private var businessBean: BusinessBean? = null

    /**
     * The three fields below are parsed from the located or default address and are used for the
     * first cost calculation in showBusiness.
     */
    private var selectedProvinceName = ""
    private var selectedCountryName = ""
    private var selectedRegion = ""
    /**
     * Lodging index: 0 for 部级, 2 for 普通, 1 for anything else; it also becomes the initial position
     * of the level picker.
     */
    var level:Int = 0
    /**
     * The current destination, which the date and level pickers pass to updateCostInfo.
     */
    var selectedCountry = ""
    var selectedProvince = ""
    var selectedCity = ""
    private var address: String? = ""

    override val layout: Int
        get() = R.layout.business_layout


    /**
     * The presenter comes from the injected component, so injection must happen before attachView.
     */
    override fun initInject() {
        activityComponent.injectBusinessActivity(this)
        mPresenter.attachView(this)
    }


    /**
     * initAddress runs before the data request so the selection fields are already set when
     * showBusiness calls updateCostInfo.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        initAddress()
        showLoadingDialog()
        mPresenter.getBusinessData()
    }

    @SuppressLint("SetTextI18n")
    fun initAddress() {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // getAddress may give null or an empty string; the check below then skips parsing and
            // the address labels stay as laid out.
            address = LocationUtil.getInstance().getAddress(this)
        } else {
            address = "中国·北京市·全市"//默认地址
        }
        if (address != null && "" != address) {
            // Example: "中国·广东省·深圳市" gives 国内, 广东 and 深圳市; the default "中国·北京市·全市" gives 国内, 北京 and
            // 全市.
            val addresslist = address?.split("·")
            // At least three segments are needed; with fewer the selection fields stay empty.
            if (addresslist != null && addresslist.size > 2) {
                selectedCountryName = addresslist[0]//国家
                selectedProvinceName = addresslist[1]//省
                selectedRegion = addresslist[2]//市

                //判断是国内还是国外
                if ("中国" == selectedCountryName) {
                    selectedCountryName = "国内"
                }

                //判断市名字是否和省名字相等
                if (selectedProvinceName == selectedRegion) {
                    // The check runs before the province suffix is stripped, so "中国·上海市·上海市" gives
                    // 国内, 上海 and 全市; outside China the same case gives 全境.
                    selectedRegion = if ("国内" == selectedCountryName) {
                        "全市"
                    } else {
                        "全境"
                    }
                }

                //判断省后面的省/市/自治区
                if (selectedProvinceName.contains("省")) {
                    // Only the first matching suffix is removed, checked in the order 省, 市, 自治区,
                    // so 广西壮族自治区 becomes 广西壮族.
                    selectedProvinceName = selectedProvinceName.replace("省","")
                } else if (selectedProvinceName.contains("市")) {
                    selectedProvinceName = selectedProvinceName.replace("市","")
                } else if (selectedProvinceName.contains("自治区")) {
                    selectedProvinceName = selectedProvinceName.replace("自治区","")
                }
                selectedCountry = selectedCountryName
                selectedProvince = selectedProvinceName
                selectedCity = selectedRegion
                business_tvaddress.text = "$selectedCountryName·$selectedProvinceName·$selectedRegion"
                business_tvdd.text = "$selectedCountryName·$selectedProvinceName·$selectedRegion"

            }
        }
        ll_left.setOnClickListener { finish() }
        tv_title.text = "差旅查询"
        //定义差旅级别
        business_tvjb.text = "普通"
        // The label was just set to 普通, so level always ends up as 2 here.
        if ("普通" == business_tvjb.text.toString()) {
            level = 2
        }else if ("部级" == business_tvjb.text.toString()) {
            level = 0
        } else {
            level = 1
        }

        business_tvjb.setOnClickListener {
            // On selection, both labels show the chosen name, level is remapped and the costs are
            // refreshed, and then the transport standards for that name are shown.
            val levelPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                business_tvjb.text = levelNames[options1]
                business_tvzw.text = levelNames[options1]
                if (levelNames[options1] == "普通") {
                    level = 2
                }else if (levelNames[options1] == "部级") {
                    level = 0
                }else{
                    level = 1
                }
                updateCostInfo(selectedCountry, selectedProvince, selectedCity)//更新最低生活标准

                // Finds the level by its name in airplaneList and then reads the same index from
                // the other four lists.
                for (index in 0..2) {
                    if (levelNames[options1] == airplaneList[index].name) {
                        business_tvgpbz.text = "火车：" + trainList[index].value + "\n" +
                                "高铁/动车：" + highSpeedList[index].value + "\n" +
                                "全列软席：" + softSeatList[index].value + "\n" +
                                "飞机：" + airplaneList[index].value + "\n" +
                                "轮船：" + shipList[index].value
                    }
                }

            })
            levelPickerView.isCenterLabel(false)
            // level is passed as the start position within levelNames.
            levelPickerView.setSelectOptions(level)
            val build1 = levelPickerView.build<String>()
            build1.setPicker(levelNames)//一级级联数据
            build1.show()
        }

        //设置出差日期
        business_tvstarttime.text = DateUtils.getCurrentDateString()
        // The default range is today to two days later, shown together with the initial dayNum of
        // 3.
        business_tvendtime.text = DateUtils.getDateAfterDays(2)

        business_tvdaynum.text = "$dayNum" + "天"

        business_tvstarttime.setOnClickListener {

            // Recomputes dayNum from the text of both labels through DateUtils.daysBetween, so the
            // end date shown on screen is always part of the count.
            val startTimePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
                business_tvstarttime.text = DateUtils.formatDate(date)
                dayNum = DateUtils.daysBetween(business_tvstarttime.text.toString(), business_tvendtime.text.toString())
                business_tvdaynum.text = dayNum.toString() + "天"
                updateCostInfo(selectedCountry, selectedProvince, selectedCity)//更新最低生活标准
            })
            startTimePickerView.isCenterLabel(false)
            // Only year, month and day columns are shown; the hour, minute and second columns are
            // off.
            startTimePickerView.setType(booleanArrayOf(true, true, true, false, false, false))
            startTimePickerView.build().show()
        }

        business_tvendtime.setOnClickListener {

            // The end picker is offered only when a start date is present; otherwise a prompt is
            // shown.
            if ("" != business_tvstarttime.text.toString()) {
                val startYear: Int = DateUtils.getYear(business_tvstarttime.text.toString())
                val startMonth: Int = DateUtils.getMonth(business_tvstarttime.text.toString())
                val startDay: Int = DateUtils.getDayOfMonth(business_tvstarttime.text.toString())

                // Builds a Calendar from the start label's parts to serve as the earliest date the
                // end picker allows.
                val startDate = Calendar.getInstance()
                startDate.set(startYear, startMonth, startDay)
                val endTimePickerView = TimePickerBuilder(this@BusinessActivity, OnTimeSelectListener { date, v ->
                    business_tvendtime.text = DateUtils.formatDate(date)

                    // The label and dayNum both use the same daysBetween result on the two labels.
                    business_tvdaynum.text = DateUtils.daysBetween(business_tvstarttime.text.toString(), business_tvendtime.text.toString()).toString() + "天"

                    dayNum = DateUtils.daysBetween(business_tvstarttime.text.toString(), business_tvendtime.text.toString())

                    updateCostInfo(selectedCountry, selectedProvince, selectedCity)//更新最低生活标准

                })

                endTimePickerView.isCenterLabel(false)
                endTimePickerView.setType(booleanArrayOf(true, true, true, false, false, false))
                // The lower bound is the start date, with no upper bound.
                endTimePickerView.setRangeDate(startDate, null)
                endTimePickerView.build().show()
            } else {
                ToastUtil.showToast("请先选择开始时间")
            }

        }


        business_tvaddress.setOnClickListener {
            // The three positions select a region, then a city list within it, then a district
            // list within that city.
            val addressPicker = OptionsPickerBuilder(this@BusinessActivity, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                business_tvaddress.text = regionNames[options1] + "·" +
                        cityNames[options1][option2] + "·" +
                        districtNames[options1][option2][options3]

                business_tvdd.text = regionNames[options1] + "·" +
                        cityNames[options1][option2] + "·" +
                        districtNames[options1][option2][options3]

                // Stored so later date or level changes refresh the costs for this place.
                selectedCountry = regionNames[options1]
                selectedProvince = cityNames[options1][option2]
                selectedCity = districtNames[options1][option2][options3]

                updateCostInfo(regionNames[options1], cityNames[options1][option2], districtNames[options1][option2][options3])//更新最低生活标准

            })
            addressPicker.isCenterLabel(false)
            val build = addressPicker.build<String>()
            build.setPicker(regionNames, cityNames, districtNames)//三级联动
            build.show()
        }

    }

    /**
     * Ignores a null bean. Only levelNames is cleared first; the other lists are appended to, so a
     * second call would duplicate their entries.
     */
    override fun showBusiness(business: BusinessBean?) {
        if (business != null) {
            businessBean = business
            //地址列表
            val continent = business.foreign.continent
            val province = business.nation.province
            // Index 0 is always the domestic entry "国内"; the continent names from continenL follow
            // in their given order.
            regionNames.add("国内")
            regionNames.addAll(business.foreign.continenL)
            for (i in regionNames.indices) {
                if (i == 0) {
                    val cityName = ArrayList<String>()
                    val districtName = ArrayList<List<String>>()
                    // Each province key becomes a middle-level name; its "distL" or "districtL"
                    // entry is parsed as a string list of districts.
                    for ((key, provinceCity) in province) {
                        cityName.add(key)
                        for ((cityKey, cityValue) in provinceCity) {
                            if ("distL" == cityKey || "districtL" == cityKey) {
                                val districtList = JsonUtil.fromJson(cityValue.toString(), StringListTypeToken().type) as List<String>
                                districtName.add(districtList)

                            }
                        }
                    }
                    cityNames.add(cityName)
                    districtNames.add(districtName)
                } else {
                    val cityName = ArrayList<String>()
                    val districtName = ArrayList<List<String>>()
                    // For a continent, every key except "nationL" becomes a middle-level name; its
                    // JSON object's "districtL" array gives the third level.
                    for ((key, value) in continent) {
                        if (key == regionNames[i]) {
                            for ((key1, value1) in value) {
                                if ("nationL" != key1) {
                                    cityName.add(key1)
                                    val cityJson = JSONObject(value1.toString())
                                    val iterator = cityJson.keys()
                                    while (iterator.hasNext()) {
                                        val key2 = iterator.next()
                                        val value2 = cityJson.optString(key2)
                                        if (key2 == "districtL") {
                                            val districtList = JsonUtil.fromJson(value2.toString(), StringListTypeToken2().type) as List<String>
                                            districtName.add(districtList)
                                        }
                                    }

                                }
                            }
                        }
                    }
                    cityNames.add(cityName)
                    districtNames.add(districtName)
                }
            }


            //级别列表
            levelNames.clear()
            levelNames.addAll(business.level)

            //飞机标准
            val airplane = business.airplane
            // Airplane entries take their foreign value; the other four transport kinds use the
            // map value directly.
            for ((key, value) in airplane) {
                val airplaneForeign = value.foreign
                val airplaneJT = JtBzBean(key, airplaneForeign)
                airplaneList.add(airplaneJT)
            }

            //火车标准
            val train = business.train
            for ((key, value) in train) {
                val airplaneJT = JtBzBean(key, value)
                trainList.add(airplaneJT)
            }

            //高铁/动车标准
            val highSpeedRailway = business.highSpeedRailway
            for ((key, value) in highSpeedRailway) {
                val airplaneJT = JtBzBean(key, value)
                highSpeedList.add(airplaneJT)
            }

            //全列软席标准
            val softSeatRailway = business.softSeatRailway
            for ((key, value) in softSeatRailway) {
                val airplaneJT = JtBzBean(key, value)
                softSeatList.add(airplaneJT)
            }

            //轮船标准
            val shipBean = business.ship
            for ((key, value) in shipBean) {
                val airplaneJT = JtBzBean(key, value)
                shipList.add(airplaneJT)
            }
            // Shows the standards for the level currently on the label, which is 普通 on first load.
            for (i in 0..2) {
                if (business_tvjb.text.toString() == airplaneList[i].name) {
                    business_tvgpbz.text = "火车：" + trainList[i].value + "\n" +
                            "高铁/动车：" + highSpeedList[i].value + "\n" +
                            "全列软席：" + softSeatList[i].value + "\n" +
                            "飞机：" + airplaneList[i].value + "\n" +
                            "轮船：" + shipList[i].value
                }
            }

            //更新最低生活标准
            if ("" != business_tvaddress.text.toString()) {
                // These are the location-derived names, which initAddress also copied into
                // selectedCountry and the other two fields.
                updateCostInfo(selectedCountryName, selectedProvinceName, selectedRegion)
            }
        }
    }

    /**
     * Domestic places (gj "国内") read the province's "allowance" food and vehicle rates plus a
     * per-city lodging array. Foreign places read a city object holding a money array ordered as
     * lodging, food, transport, plus a currency string. Lodging is shown per day and is not part
     * of the total.
     */
    fun updateCostInfo(gj: String, ss: String, city: String) {
        if (businessBean == null) return
        if ("国内" == gj) {
            val province1 = businessBean!!.nation.province
            for ((key, value) in province1) {
                if (key == ss) {
                    for ((key1, value1) in value) {
                        if ("allowance" == key1) {
                            val valueJson = JSONObject(value1.toString())
                            val foodMoney = valueJson.optInt("foodMoney")
                            val vehicleMoney = valueJson.optInt("vehicleMoney")
                            // Example: foodMoney 100, vehicleMoney 80 and dayNum 3 give 540元,
                            // shown as 300(100元/天) and 240(80元/天).
                            business_tvallmoney.text = ((foodMoney + vehicleMoney) * dayNum).toString() + "元"

                            business_tvbzbz.text = "伙食费：" + dayNum * foodMoney + "(" + foodMoney + "元/天)" + "\n" +
                                    "交通费：" + dayNum * vehicleMoney + "(" + vehicleMoney + "元/天)"
                        }

                        // City keys sit in the same province map as "allowance"; the value's money
                        // array is indexed by level, as in the level picker.
                        if (city == key1) {
                            val cityMoneyJson = JSONObject(value1.toString())
                            val money = cityMoneyJson.optJSONArray("money")
                            val index: Int
                            index = if ("普通" == business_tvjb.text) { //普通级别
                                2
                            } else if ("部级" == business_tvjb.text) {
                                0
                            } else {
                                1
                            }
                            business_tvzsbz.text = money.get(index).toString() + "元/天"
                        }
                    }
                }
            }
        } else {
            // Finds the continent by gj, the middle-level entry by ss, then the city key inside
            // that entry's JSON.
            val continent = businessBean!!.foreign.continent
            for ((key, value) in continent) {
                if (key == gj) {
                    for ((key1, value1) in value) {
                        if (key1 == ss) {
                            val jsonObject = JSONObject(value1.toString())
                            val iterator = jsonObject.keys()
                            while (iterator.hasNext()) {
                                val city1 = iterator.next()
                                val city1Money = jsonObject.optString(city1)
                                if (city1 == city) {
                                    val json1Object = JSONObject(city1Money.toString())
                                    val moneyJson = json1Object.optJSONArray("money").toString()

                                    val currency = json1Object.optString("currency")
                                    val moneyList = JsonUtil.fromJson(moneyJson, IntegerListTypeToken().type) as List<Int>

                                    // Example: money [300, 120, 60] with dayNum 2 gives a total of
                                    // 360 followed by the currency text.
                                    business_tvallmoney.text = ((moneyList[1] + moneyList[2]) * dayNum).toString() + currency

                                    business_tvzsbz.text = moneyList[0].toString() +
                                            currency + "/天"
                                    business_tvbzbz.text = "伙食费：" + moneyList[1] * dayNum + "(" + moneyList[1] + "元/天)" + "\n" +
                                            "交通费：" + moneyList[2] * dayNum + "(" + moneyList[2] + "元/天)"


                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
