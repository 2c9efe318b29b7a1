// Part of the citypickerview stand-in (com.lljjcoder, not served by any registry): a small list of
// Chinese provinces, cities and districts, shipped as plain data ("province|city:d,d;city:d,d").
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class CityData {

    /**
     * Only six mainland provinces, plus three when GAT is on, each with a few cities and
     * districts; the library ships the full division list. A configured name missing here opens on
     * the first entry.
     */
    private static final String[] MAINLAND = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "湖南省|长沙市:芙蓉区,天心区,岳麓区,开福区,雨花区,望城区;株洲市:荷塘区,芦淞区,石峰区,天元区;"
                    + "湘潭市:雨湖区,岳塘区,湘潭县",
            "广东省|广州市:越秀区,海珠区,天河区,白云区,番禺区;深圳市:罗湖区,福田区,南山区,宝安区,龙岗区;"
                    + "珠海市:香洲区,斗门区,金湾区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,萧山区;宁波市:海曙区,江北区,鄞州区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区",
    };

    /** Hong Kong, Macao and Taiwan, shown when CityConfig's showGAT is set. */
    private static final String[] GAT = {
            "香港特别行政区|香港岛:中西区,湾仔区,东区,南区;九龙:油尖旺区,深水埗区,九龙城区",
            "澳门特别行政区|澳门半岛:花地玛堂区,圣安多尼堂区,大堂区;离岛:氹仔,路环",
            "台湾省|台北市:中正区,大同区,中山区,大安区;高雄市:新兴区,前金区,苓雅区",
    };

    public static List<ProvinceBean> provinces(boolean showGAT) {
        List<ProvinceBean> list = new ArrayList<>();
        parse(MAINLAND, list);
        if (showGAT) {
            parse(GAT, list);
        }
        return list;
    }

    private static void parse(String[] rows, List<ProvinceBean> out) {
        for (String row : rows) {
            String[] parts = row.split("\\|");
            ProvinceBean province = new ProvinceBean(parts[0]);
            for (String cityRow : parts[1].split(";")) {
                String[] cityParts = cityRow.split(":");
                CityBean city = new CityBean(cityParts[0]);
                for (String district : cityParts[1].split(",")) {
                    city.getCityList().add(new DistrictBean(district));
                }
                province.getCityList().add(city);
            }
            out.add(province);
        }
    }
}
