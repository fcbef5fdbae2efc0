/*
 * Holds one country or region name with its dialling code, a fixed list of such entries for the
 * picker, and a JSON round trip through Gson. PickActivity returns toJson() of the chosen entry,
 * and fromCountry turns that string back into an object.
 */
package com.org.kexun.widgit.countrycodepicker.library;

import com.google.gson.Gson;

/** 国家/地区及其电话区号 */
public class CountryCode {
    private String name;
    private int dialCode;

    public CountryCode(String name, int dialCode) {
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** 由 PickActivity 返回的 "country" 数据还原；没有时为中国 +86 */
    public static CountryCode fromCountry(String json) {
        // A null string or a JSON null literal gives the default China +86 entry below; malformed
        // JSON makes Gson throw instead.
        CountryCode country = json == null ? null : new Gson().fromJson(json, CountryCode.class);
        return country != null ? country : new CountryCode("中国", 86);
    }

    /**
     * The picker rows follow this order, and PickActivity maps a tapped row back by its index
     * here; two entries share code 1, so a code alone does not identify an entry.
     */
    static final CountryCode[] ALL = {
            new CountryCode("中国", 86),
            new CountryCode("中国香港", 852),
            new CountryCode("中国澳门", 853),
            new CountryCode("中国台湾", 886),
            new CountryCode("美国", 1),
            new CountryCode("加拿大", 1),
            new CountryCode("英国", 44),
            new CountryCode("德国", 49),
            new CountryCode("法国", 33),
            new CountryCode("俄罗斯", 7),
            new CountryCode("日本", 81),
            new CountryCode("韩国", 82),
            new CountryCode("新加坡", 65),
            new CountryCode("马来西亚", 60),
            new CountryCode("澳大利亚", 61),
            new CountryCode("新西兰", 64),
            new CountryCode("印度", 91),
    };
}
