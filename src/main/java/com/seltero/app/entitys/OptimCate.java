/*
 * Describes a category tile by display name, an R.mipmap drawable resource id and an int status.
 * Three static methods each build a new fixed list in display order. getCateList gives ten entries
 * built with the two-argument constructor, so every status is 0; getCateList1 gives ten and
 * getCateList2 five, each with an explicit status. A fresh ArrayList comes back on every call, so
 * a caller can reorder or trim it without changing later results.
 */
package com.seltero.app.entitys;

import com.seltero.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页类目
 */
public class OptimCate {
    private String cate_name;
    /**
     * Holds a resource id from R.mipmap, not a URL or a bitmap.
     */
    private int image;
    private int status;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves status at its int default of 0.
     */
    public OptimCate(String cate_name, int image) {
        this.cate_name = cate_name;
        this.image = image;
    }

    public OptimCate(String cate_name, int image, int status) {
        this.cate_name = cate_name;
        this.image = image;
        this.status = status;
    }

    public static List<OptimCate> getCateList() {

        List<OptimCate> optimCatelist = new ArrayList<>();
        optimCatelist.add(new OptimCate("京东", R.mipmap.ic_home_jd2));
        optimCatelist.add(new OptimCate("星河百货", R.mipmap.ic_home_yx_ziying));
        optimCatelist.add(new OptimCate("天猫国际", R.mipmap.ic_home_tmall_global));
        optimCatelist.add(new OptimCate("品牌好货", R.mipmap.ic_home_brand_haohuo));
        optimCatelist.add(new OptimCate("天猫超市", R.mipmap.ic_home_tmall_market));
        optimCatelist.add(new OptimCate("每日爆款", R.mipmap.ic_home_baokuan));
        optimCatelist.add(new OptimCate("拼多多", R.mipmap.ic_home_pdd));
        optimCatelist.add(new OptimCate("9.9包邮", R.mipmap.ic_home_9mail));
        optimCatelist.add(new OptimCate("聚划算", R.mipmap.ic_home_juhuasuan));
        optimCatelist.add(new OptimCate("限时抢购", R.mipmap.ic_home_time_to_buy));
        return optimCatelist;
    }

    /**
     * Status values are stored as given and are not in ascending order (1, 129, 2, 33, …), so an
     * entry's list position does not follow from its status.
     */
    public static List<OptimCate> getCateList1() {
        List<OptimCate> optimCatelist = new ArrayList<>();
        optimCatelist.add(new OptimCate("好券商品", R.mipmap.ic_jd_haojuan, 1));
        optimCatelist.add(new OptimCate("王牌好货", R.mipmap.ic_jd_haohuo, 129));
        optimCatelist.add(new OptimCate("超级大卖场", R.mipmap.ic_jd_chaoji, 2));
        optimCatelist.add(new OptimCate("秒杀商品", R.mipmap.ic_jd_miaosha, 33));
        optimCatelist.add(new OptimCate("9.9专区", R.mipmap.ic_jd_9mail, 10));
        optimCatelist.add(new OptimCate("拼购商品", R.mipmap.ic_jd_pinggou, 34));
        optimCatelist.add(new OptimCate("热销爆品", R.mipmap.ic_jd_rexiao, 22));
        optimCatelist.add(new OptimCate("数码家电", R.mipmap.ic_jd_shuma, 24));
        optimCatelist.add(new OptimCate("今日必推", R.mipmap.ic_jd_bitui, 31));
        optimCatelist.add(new OptimCate("京东超市", R.mipmap.ic_jd_chaoshi, 25));
        return optimCatelist;
    }


    /**
     * The first entry has status 0, the same value getCateList entries get by default, so status
     * alone does not tell the two lists apart.
     */
    public static List<OptimCate> getCateList2() {
        List<OptimCate> optimCatelist = new ArrayList<>();
        optimCatelist.add(new OptimCate("1.9包邮", R.mipmap.ic_pdd_19mail, 0));
        optimCatelist.add(new OptimCate("今日爆款", R.mipmap.ic_pdd_baokuan, 1));
        optimCatelist.add(new OptimCate("品牌清仓", R.mipmap.ic_pdd_pingpai, 2));
        optimCatelist.add(new OptimCate("实时榜单", R.mipmap.ic_pdd_bangdan, 5));
        optimCatelist.add(new OptimCate("高佣精选", R.mipmap.ic_pdd_gaoyong, 8));


        return optimCatelist;
    }

}
