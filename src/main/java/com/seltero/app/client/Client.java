/*
 * Implements every request in ClienInterface as a form POST to one shared endpoint, where the api
 * argument picks the server operation. Every method fills a HashMap of form fields, sends it
 * through getHttpPost on a new Networking instance, and passes the returned Message along with an
 * OnJson parser to the setData it inherits from ClientService. Each parser reads the data field,
 * the msg field, or the code, data and msg fields of the response JSON. It turns them into
 * entities such as GoodInfo, GoodsCate, Advotherhome or DetailsInfo, or into a String or an
 * HttpResult. Several methods also send the current user's id, token or level from Allocation, so
 * those calls need a user to be present there. No state is kept between calls.
 */
package com.seltero.app.client;

import android.content.Context;
import android.os.Message;

import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advhome;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.ComInfo;
import com.seltero.app.entitys.DetailsInfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.network.Networking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every override follows the same steps: build formdata, POST it, and register a parser with
 * setData. The parser returns Object, and the concrete type it builds differs per method, as noted
 * on each method below.
 */
public class Client extends ClientService implements ClienInterface {

    @Override
    public Message get_goods_cate(Context context, String api, String cate_id, String is_mobile) {
        // Always sends api. The id and is_mobile fields are added only when they are non-empty, so
        // an empty string leaves the field out of the form instead of sending it blank. Both
        // strings must be non-null, because equals is called on them directly.
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        if (!cate_id.equals("")) {
            // The category goes out under the key id here, not cate_id as in the other category
            // and list requests.
            formdata.put("id", cate_id);
        }
        if (!is_mobile.equals("")) {
            formdata.put("is_mobile", is_mobile);
        }

        Networking networking = new Networking();
        // Every method in this class posts to this same URL, so moving the endpoint means editing
        // each call.
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodsCate> cates = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                // The length check only guards the loop, and the loop would already run zero times
                // on an empty array, so an empty data array yields an empty list either way. The
                // data field must be a JSON array, because optJSONArray returns null otherwise and
                // length() is called on the result.
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        // Elements are read with optJSONObject, so an element that is not an
                        // object reaches GoodsCate.getGoodsCate as null.
                        GoodsCate cate = GoodsCate.getGoodsCate(arr.optJSONObject(i));
                        cates.add(cate);
                    }
                }

                return cates;
            }
        });

        return message;
    }

    @Override
    public Message get_list(Context context, String api, String cate_id) {
        // Unlike get_goods_cate, cate_id is always sent here, even when it is empty.
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("cate_id", cate_id);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                // Here data is read as a single JSON object, not an array. If it is missing or not
                // an object, optJSONObject passes null to Advhome.getAdvhome.
                Advhome advhome = Advhome.getAdvhome(json.optJSONObject("data"));

                return advhome;
            }
        });
        return message;
    }

    @Override
    public Message get_ad_position(Context context, String api, String cate_id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("cate_id", cate_id);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                JSONArray jsonArray = json.optJSONArray("data");
                Advotherhome advotherhome = null;
                // Only the first element of the data array is used. An empty array returns null,
                // so code that reads this result must handle a null value.
                if (jsonArray.length() > 0) {
                    advotherhome = Advotherhome.getAdvotherhome(jsonArray.optJSONObject(0));
                }
                return advotherhome;
            }
        });
        return message;
    }

    @Override
    public Message gethome_hot_list(Context context, String api, String cate_id, String plat_type, String sort, String wordType, int hot_size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("cate_id", cate_id);
        // The page size goes out under the key hot_size, not the size key that the other list
        // methods use.
        formdata.put("hot_size", hot_size);
        formdata.put("page", page);
        formdata.put("sort", sort);
        // wordType is sent as price_sort. get_home_list, goodsPromote, search and
        // get_pdd_home_list rename their sort-direction argument to price_sort in the same way.
        formdata.put("price_sort", wordType);
        // plat_type is added only when it is non-empty, and it must be non-null. cate_id, sort and
        // price_sort are always sent.
        if (!plat_type.equals("")) {
            formdata.put("plat_type", plat_type);
        }

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> goodInfos = new ArrayList<>();

                JSONArray jsonArray = json.optJSONArray("data");
                // Every element of data becomes a GoodInfo, in the server's order. An empty array
                // gives an empty list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(jsonArray.optJSONObject(i));
                    goodInfos.add(goodInfo);
                }

                return goodInfos;
            }
        });
        return message;
    }

    @Override
    public Message get_home_list(Context context, String api, String cate_id, String two_cate_id, String plat_type, String sort, String wordType, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("sort", sort);
        formdata.put("price_sort", wordType);
        // Unlike gethome_hot_list, plat_type is always sent here, even when it is empty, and it
        // must be non-null for the equals check that follows.
        formdata.put("plat_type", plat_type);
        // for this platform the two id arguments carry the time range instead
        if (plat_type.equals("淘抢购")) {
            // The cate_id and cate_two_id keys are still sent, as empty strings, so both keys are
            // present in either branch. The caller's cate_id and two_cate_id values pass through
            // unchanged as start_time and end_time.
            formdata.put("cate_id", "");
            formdata.put("cate_two_id", "");
            formdata.put("start_time", cate_id);
            formdata.put("end_time", two_cate_id);
        } else {
            // For any other plat_type, two_cate_id goes out under the key cate_two_id and no time
            // fields are sent.
            formdata.put("cate_id", cate_id);
            formdata.put("cate_two_id", two_cate_id);
        }
        formdata.put("size", size);
        formdata.put("page", page);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> goodInfos = new ArrayList<>();

                JSONArray jsonArray = json.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(jsonArray.optJSONObject(i));
                    goodInfos.add(goodInfo);
                }

                return goodInfos;
            }
        });
        return message;
    }

    @Override
    public Message goodsPromote(Context context, String api, String type_id, String sort, String wordType, String start_time, String end_time, int size, int page, int md_status) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("type_id", type_id);
        formdata.put("sort", sort);
        formdata.put("price_sort", wordType);
        // The time range is sent all or nothing. When start_time is empty, neither start_time nor
        // end_time is sent, even if end_time has a value. When start_time is non-empty, end_time
        // is sent as given, even if it is empty.
        if (!start_time.equals("")) {
            formdata.put("start_time", start_time);
            formdata.put("end_time", end_time);
        }
        formdata.put("size", size);
        formdata.put("page", page);
        // md_status is an int and is sent on every call, alongside the fixed paging fields.
        formdata.put("md_status", md_status);
        // user_id and token come from the user that Allocation holds for this context, not from
        // parameters. getUser() is dereferenced directly, so a user must already be stored before
        // any method that reads it is called.
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        formdata.put("token", Allocation.getAllocation(context).getUser().getToken());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> goodInfos = new ArrayList<>();

                JSONArray jsonArray = json.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(jsonArray.optJSONObject(i));
                    goodInfos.add(goodInfo);
                }
                return goodInfos;
            }
        });
        return message;

    }

    @Override
    public Message get_plat_position(Context context, String api, String plat_type, String cate_id) {
        // Both branches send the same three fields to the same endpoint; plat_type "1" only
        // changes how the response is parsed. With "1", data is read as an array and every element
        // becomes an Advotherhome in a list. Any other value reads data as a single object.
        // plat_type must be non-null.
        if (plat_type.equals("1")) {
            Map<String, Object> formdata = new HashMap<>();
            formdata.put("api", api);
            formdata.put("plat_type", plat_type);
            formdata.put("cate_id", cate_id);
            Networking networking = new Networking();
            Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
            setData(message, new ClientService.OnJson() {
                @Override
                public Object setData(JSONObject json) {
                    List<Advotherhome> list = new ArrayList<>();

                    JSONArray arr = json.optJSONArray("data");
                    for (int i = 0; i < arr.length(); i++) {
                        list.add(Advotherhome.getAdvotherhome(arr.optJSONObject(i)));
                    }

                    return list;
                }
            });
            return message;
        } else {
            Map<String, Object> formdata = new HashMap<>();
            formdata.put("api", api);
            formdata.put("plat_type", plat_type);
            formdata.put("cate_id", cate_id);
            Networking networking = new Networking();
            Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
            setData(message, new ClientService.OnJson() {
                @Override
                public Object setData(JSONObject json) {
                    // This branch returns one Advotherhome, while the "1" branch returns a
                    // List<Advotherhome>, so whoever reads the result must know which plat_type
                    // was passed. For example, plat_type "2" yields a single object and "1" yields
                    // a list.
                    Advotherhome advotherhome = Advotherhome.getAdvotherhome(json.optJSONObject("data"));
                    return advotherhome;
                }
            });
            return message;
        }
    }

    @Override
    public Message get_pdd_ad_position(Context context, String api, String plat_type, String cate_id) {
        // The request has the same shape as get_plat_position, but the response is read like
        // get_ad_position: data is an array and only its first element is kept.
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("plat_type", plat_type);
        formdata.put("cate_id", cate_id);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                JSONArray arr = json.optJSONArray("data");
                Advotherhome advotherhome = null;
                // An empty data array returns null instead of an Advotherhome.
                if (arr.length() > 0) {
                    advotherhome = Advotherhome.getAdvotherhome(arr.optJSONObject(0));
                }
                return advotherhome;
            }
        });
        return message;
    }

    @Override
    public Message goodsPromote_time(Context context, String api) {
        Map<String, Object> formdata = new HashMap<>();
        // Only api is sent. The response's data field is returned as a String through optString,
        // which gives an empty string when data is missing.
        formdata.put("api", api);

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                String time = json.optString("data");
                return time;
            }
        });
        return message;
    }

    @Override
    public Message get_goods_info(Context context, String api, String id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("id", id);
        // Besides the goods id, the current user's id and level from Allocation are sent. The data
        // object is parsed by DetailsInfo.getDetailsInfo.
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        formdata.put("level", Allocation.getAllocation(context).getUser().getLevel());
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                DetailsInfo detailsInfo = DetailsInfo.getDetailsInfo(json.optJSONObject("data"));
                return detailsInfo;
            }
        });
        return message;

    }

    @Override
    public Message binding_tb_id(Context context, String api, String taobao_user_id, String user_id, String taobao_user_nick, String access_token) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // Unlike most methods here, user_id comes from the parameter rather than from Allocation,
        // and no Allocation token is sent, only the caller's access_token. The result is just the
        // response's msg text, which is an empty string if msg is absent.
        formdata.put("taobao_user_id", taobao_user_id);
        formdata.put("user_id", user_id);
        formdata.put("taobao_user_nick", taobao_user_nick);
        formdata.put("access_token", access_token);

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                String msg = json.optString("msg");
                return msg;
            }
        });
        return message;
    }

    @Override
    public Message search(Context context, String api, String keyword, String type_id, String plat_type, String sort, String word_type, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // Every field is sent unconditionally, empty strings included. type_id carries the
        // category, and word_type is renamed to price_sort.
        formdata.put("keyword", keyword);
        formdata.put("plat_type", plat_type);
        formdata.put("type_id", type_id);
        formdata.put("sort", sort);
        formdata.put("price_sort", word_type);
        formdata.put("size", size);
        formdata.put("page", page);

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> infos = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                // Every data element becomes a GoodInfo, and the list keeps the server's order.
                // data must be an array for length() to be callable.
                for (int i = 0; i < arr.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(arr.optJSONObject(i));
                    infos.add(goodInfo);
                }
                return infos;
            }
        });
        return message;
    }

    @Override
    public Message relation(Context context, String api) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // Only api and the current user's id from Allocation are sent.
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                // The result is never an empty string, because an empty or missing relation_id
                // gives "0". For data {"relation_id":""} this returns "0", and for
                // {"relation_id":"57"} it returns "57". data itself must be a JSON object, since
                // optJSONObject returns null otherwise and optString is called on the result.
                String relation = "0";
                JSONObject jsonObject = json.optJSONObject("data");
                if (jsonObject.optString("relation_id").equals("")) {
                    relation = "0";
                } else {
                    relation = jsonObject.optString("relation_id");
                }
                return relation;
            }
        });
        return message;
    }

    @Override
    public Message goods_collect(Context context, String api, String id, String goods_id, String goods_name, String volume, String price, String price_coupon, String img, String commission, String commission_sj, String coupon, String type) {
        // Every goods field is forwarded as a string exactly as given, so any formatting of
        // prices, volume or commission is up to the caller. user_id and token are then appended
        // from Allocation.
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("id", id);
        formdata.put("goods_id", goods_id);
        formdata.put("goods_name", goods_name);
        formdata.put("volume", volume);
        formdata.put("price", price);
        formdata.put("price_coupon", price_coupon);
        formdata.put("img", img);
        formdata.put("commission", commission);
        formdata.put("commission_sj", commission_sj);
        formdata.put("coupon", coupon);
        formdata.put("type", type);
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        formdata.put("token", Allocation.getAllocation(context).getUser().getToken());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                // Unlike the other parsers, this one keeps the response status: code, data and msg
                // are copied into an HttpResult. optInt gives 0 for a missing code, and optString
                // gives an empty string for a missing data or msg, so a response with neither
                // field yields code 0 and two empty strings.
                HttpResult result = new HttpResult();
                result.code = json.optInt("code");
                result.data = json.optString("data");
                result.msg = json.optString("msg");
                return result;
            }
        });
        return message;
    }

    @Override
    public Message taobao_authorization(Context context, String api, String id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The given id is sent along with the current user's id. The data field comes back as a
        // plain String, which is empty when data is absent.
        formdata.put("id", id);
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                String authorization = json.optString("data");
                return authorization;
            }
        });
        return message;
    }

    @Override
    public Message notice(Context context, String api, String cate_id, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // cate_id and the paging values are sent, followed by the current user's token and id from
        // Allocation.
        formdata.put("cate_id", cate_id);
        formdata.put("size", size);
        formdata.put("page", page);
        formdata.put("token", Allocation.getAllocation(context).getUser().getToken());
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());


        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<Advotherhome> list = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                return list;
            }
        });
        return message;
    }

    @Override
    public Message get_hot_search(Context context, String api) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // Only api and the current user's token are sent; no user id goes with this request.
        formdata.put("token", Allocation.getAllocation(context).getUser().getToken());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<String> list = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    // Each data element must be a JSON object, because optJSONObject returns null
                    // for other values and optString is then called on it. The result is the list
                    // of name strings: data [{"name":"a"},{"name":"b"}] yields ["a","b"], and an
                    // element without a name contributes an empty string.
                    list.add(arr.optJSONObject(i).optString("name"));
                }
                return list;
            }
        });
        return message;
    }

    @Override
    public Message get_day_share(Context context, String api, String cate_id, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The cate_id argument is sent under the key type, not cate_id.
        formdata.put("type", cate_id);
        formdata.put("size", size);
        formdata.put("page", page);
        formdata.put("token", Allocation.getAllocation(context).getUser().getToken());
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<ComInfo> list = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    // Each element is parsed with ComInfo.getComInfo, giving a List<ComInfo> in
                    // server order.
                    final ComInfo info = ComInfo.getComInfo(arr.optJSONObject(i));
                    list.add(info);
                }
                return list;
            }
        });
        return message;
    }

    @Override
    public Message get_pdd_goods_cate(Context context, String api) {
        Map<String, Object> formdata = new HashMap<>();
        // Only api is sent. The data array is parsed into GoodsCate entries as in get_goods_cate.
        // The length guard is absent here, which changes nothing, because the loop already skips
        // an empty array.
        formdata.put("api", api);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodsCate> cates = new ArrayList<>();
                JSONArray arr = json.optJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    final GoodsCate goodsCate = GoodsCate.getGoodsCate(arr.optJSONObject(i));
                    cates.add(goodsCate);
                }
                return cates;
            }
        });
        return message;
    }

    @Override
    public Message get_pdd_home_list(Context context, String api, String cate_id, String plat_type, String sort, String wordType, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The fields match get_home_list minus cate_two_id and its time-range switch. All fields
        // are sent even when they are empty strings.
        formdata.put("cate_id", cate_id);
        formdata.put("plat_type", plat_type);
        formdata.put("sort", sort);
        formdata.put("price_sort", wordType);
        formdata.put("size", size);
        formdata.put("page", page);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> goodInfos = new ArrayList<>();

                JSONArray jsonArray = json.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(jsonArray.optJSONObject(i));
                    goodInfos.add(goodInfo);
                }

                return goodInfos;
            }
        });
        return message;
    }

    @Override
    public Message get_sn_list(Context context, String api, String id, String type, int size, int page) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The id and type arguments go out as saleCategoryCode and sortType. Only api, these two
        // and the paging values are sent, with no user data.
        formdata.put("saleCategoryCode", id);
        formdata.put("sortType", type);
        formdata.put("size", size);
        formdata.put("page", page);
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                List<GoodInfo> goodInfos = new ArrayList<>();

                JSONArray jsonArray = json.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodInfo goodInfo = GoodInfo.getGoodInfo(jsonArray.optJSONObject(i));
                    goodInfos.add(goodInfo);
                }

                return goodInfos;
            }
        });
        return message;
    }

    @Override
    public Message get_yx_goods_details(Context context, String api, String id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        formdata.put("id", id);
        // The size is fixed at 10 and the page at 1, so this request cannot page. The user's id
        // and level from Allocation are added as in get_goods_info.
        formdata.put("size", 10);
        formdata.put("page", 1);
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        formdata.put("level", Allocation.getAllocation(context).getUser().getLevel());
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                // This method parses with getDetailsInfo02; the other detail requests use
                // getDetailsInfo on the same data object.
                DetailsInfo detailsInfo = DetailsInfo.getDetailsInfo02(json.optJSONObject("data"));
                return detailsInfo;
            }
        });
        return message;

    }

    @Override
    public Message get_pdd_goods_details(Context context, String api, String id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The form matches get_yx_goods_details, with size 10, page 1, and the user's id and
        // level. It differs only in parsing the response with getDetailsInfo.
        formdata.put("id", id);
        formdata.put("size", 10);
        formdata.put("page", 1);
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        formdata.put("level", Allocation.getAllocation(context).getUser().getLevel());
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                DetailsInfo detailsInfo = DetailsInfo.getDetailsInfo(json.optJSONObject("data"));
                return detailsInfo;
            }
        });
        return message;
    }

    @Override
    public Message get_sn_goods_details(Context context, String api, String id, String supplierCode) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // The id goes out as goods_id, not id, and the page goes out as pageIndex with size 10.
        // supplierCode is required alongside them. No level is sent, unlike the other detail
        // requests.
        formdata.put("goods_id", id);
        formdata.put("supplierCode", supplierCode);
        formdata.put("size", 10);
        formdata.put("pageIndex", 1);
        formdata.put("user_id", Allocation.getAllocation(context).getUser().getUser_id());
        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                DetailsInfo detailsInfo = DetailsInfo.getDetailsInfo(json.optJSONObject("data"));
                return detailsInfo;
            }
        });
        return message;
    }

    @Override
    public Message share_count(Context context, String api, String type, String id) {
        Map<String, Object> formdata = new HashMap<>();
        formdata.put("api", api);
        // Only api, id and type are sent, with no user data. The returned value is just the msg
        // text, which is empty if msg is absent.
        formdata.put("id", id);
        formdata.put("type", type);

        Networking networking = new Networking();
        Message message = networking.getHttpPost(context, "https://yxtc.example/index.php/app/index/run", null, formdata);
        setData(message, new ClientService.OnJson() {
            @Override
            public Object setData(JSONObject json) {
                String msg = json.optString("msg");
                return msg;
            }
        });
        return message;
    }
}
