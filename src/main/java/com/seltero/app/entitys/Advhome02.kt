/*
 * Holds one ad entry with every field as a mutable string; the ad list nests further Advhome02
 * entries recursively.
 */
package com.seltero.app.entitys

data class Advhome02(var ad_id: String,var ad_code:String,var pid:String,var ad_link:String,var  ad_name:String,var bgcolor:String,var target:String
,var goods_id:String,var goods_name:String,var media_type:String,var type_id:String,var cate_id:String,var plat_type:String,var ad_image:String
,var theme_id:String,var ad:List<Advhome02>)
